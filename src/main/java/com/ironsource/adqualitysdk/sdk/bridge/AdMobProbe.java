package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.MobileAds;

public final class AdMobProbe extends AdSdkAdapter {
    // Counters stepped on each call; their parity selects the branches below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    private static int charShift = 161;
    private static char[] alphabet = {};

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdSdkAdapter
    public final String getSdkName() {
        int i = primaryCounter + 49;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        String str = decode(null, null, 127 - ExpandableListView.getPackedPositionType(0L), "").intern();
        int i2 = primaryCounter + 93;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdSdkAdapter
    public final Class getSdkClass() {
        int i = secondaryCounter + 21;
        int i1 = primaryCounter = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 83;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return MobileAds.class;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdSdkAdapter
    public final BridgeBase createAdapter() {
        int i = primaryCounter + 85;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            if (isSdkPresent()) {
                return new ClassProbe.ClassProbeAlt(getSdkId());
            }
        } else {
            boolean present = isSdkPresent();
            try {
                int i1 = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (present) {
                return new ClassProbe.ClassProbeAlt(getSdkId());
            }
        }
        ClassProbe classProbe = new ClassProbe(getSdkId());
        int i1 = secondaryCounter + 27;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return classProbe;
    }

    private static boolean isSdkPresent() {
        try {
            if (Prode.isEnabled()) {
                int i = secondaryCounter + 57;
                primaryCounter = i % 128;
                int i1 = i % 2;
                return true;
            }
            Class.forName(decode(null, null, (ViewConfiguration.getEdgeSlop() >> 16) + 127, "").intern());
        } catch (Throwable e) {
            return false;
        }
        int i = primaryCounter + 99;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            try {
                ((AdMobProbe) null).superHashCode();
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdSdkAdapter
    public final String getSdkId() {
        int i = secondaryCounter + 1;
        primaryCounter = i % 128;
        int i1 = i % 2;
        String intern = decode(null, null, 127 - (ViewConfiguration.getTouchSlop() >> 8), "").intern();
        int i2 = secondaryCounter + 49;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return intern;
        }
        try {
            ((AdMobProbe) null).superHashCode();
            return intern;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant by reverse lookup in the alphabet table.
    private static String decode(String str, int[] iArr, int i, String str2) {
        try {
            byte[] bytes = (byte[]) (str2 != null ? str2.getBytes("") : str2);
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            String str3;
            synchronized (ArrayDecodeState.lock) {
                char[] cArr = alphabet;
                int i2 = charShift;
                if (decodeFromBytes) {
                    char[] cArr2 = new char[ArrayDecodeState.length = bytes.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        cArr2[ArrayDecodeState.index] = (char) (cArr[i + bytes[(ArrayDecodeState.length - 1) - ArrayDecodeState.index]] - i2);
                        ArrayDecodeState.index = ArrayDecodeState.index + 1;
                    }
                    str3 = new String(cArr2);
                } else if (decodeFromChars) {
                    char[] cArr3 = new char[ArrayDecodeState.length = charArray.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        cArr3[ArrayDecodeState.index] = (char) (cArr[charArray[(ArrayDecodeState.length - 1) - ArrayDecodeState.index] - i] - i2);
                        ArrayDecodeState.index = ArrayDecodeState.index + 1;
                    }
                    str3 = new String(cArr3);
                } else {
                    char[] cArr4 = new char[ArrayDecodeState.length = iArr.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        cArr4[ArrayDecodeState.index] = (char) (cArr[iArr[(ArrayDecodeState.length - 1) - ArrayDecodeState.index] - i] - i2);
                        ArrayDecodeState.index = ArrayDecodeState.index + 1;
                    }
                    str3 = new String(cArr4);
                }
            }
            return str3;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
