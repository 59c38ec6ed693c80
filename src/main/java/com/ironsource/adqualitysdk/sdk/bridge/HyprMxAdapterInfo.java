package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.hyprmx.android.sdk.placement.PlacementType;

public final class HyprMxAdapterInfo extends AdSdkAdapter {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static char gridWidth = '\u0005';
    private static char[] encodedTable = {};

    @Override
    public final String getMarkerClassName() {
        int next = secondaryCounter + 79;
        primaryCounter = next % 128;
        int length;
        int shift;
        if (next % 2 != 0) {
            length = 46 - (android.os.Process.myTid() >> 22);
            shift = TextUtils.indexOf("", "", 0) + 24;
        } else {
            length = 107 >> android.os.Process.myTid() % 110;
            shift = 100 % TextUtils.indexOf("", "", 0);
        }
        return decode(length, (byte) shift,
                "")
                .intern();
    }

    @Override
    public final Class getSdkClass() {
        int counter = primaryCounter;
        int next = counter + 65;
        secondaryCounter = next % 128;
        Class<PlacementType> sdkClass = PlacementType.class;
        int after = counter + 57;
        secondaryCounter = after % 128;
        return sdkClass;
    }

    @Override
    public final DispatcherEndpoint createBridge() {
        HyprMxLoader endpoint = new HyprMxLoader(getSdkId());
        int next = secondaryCounter + 31;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            return endpoint;
        }
        try {
            ((HyprMxAdapterInfo) null).superHashCode();
            return endpoint;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSdkId() {
        int next = secondaryCounter + 71;
        primaryCounter = next % 128;
        int length;
        int shift;
        if (next % 2 == 0) {
            length = 72 >> TextUtils.indexOf("", "");
            shift = 75 >> (byte) KeyEvent.getModifierMetaStateMask();
        } else {
            length = 6 - TextUtils.indexOf("", "");
            shift = 77 - (byte) KeyEvent.getModifierMetaStateMask();
        }
        return decode(length, (byte) shift, "").intern();
    }

    // Decodes an obfuscated string pairwise against a square character grid.
    private static String decode(int length, byte shift, String text) {
        char[] input = (char[]) (text != null ? text.toCharArray() : text);
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = HyprMxAdapterInfo.encodedTable;
            char width = gridWidth;
            char[] chars = new char[length];
            if (length % 2 != 0) {
                length--;
                chars[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = input[PairCipherState.index];
                    PairCipherState.second = input[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        chars[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        chars[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
                            PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
                            int firstCell = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            chars[PairCipherState.index] = table[firstCell];
                            chars[PairCipherState.index + 1] = table[secondCell];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                            int firstCell = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            chars[PairCipherState.index] = table[firstCell];
                            chars[PairCipherState.index + 1] = table[secondCell];
                        } else {
                            int firstCell = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int secondCell = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            chars[PairCipherState.index] = table[firstCell];
                            chars[PairCipherState.index + 1] = table[secondCell];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
