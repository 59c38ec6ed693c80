/*
 * Describes the MaioAds SDK to the adapter layer. It exposes MaioAds.class and creates a
 * MaioBridge tagged with getSdkId(), and it returns the marker class name and the SDK id as
 * strings rebuilt by decode. The branchCounter and branchState counters are stepped modulo 128 on
 * each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.view.KeyEvent;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapterInfo extends AdSdkAdapter {
    private static long key = 6922223754332135385L;
    // Counters that drive the opaque branch checks below.
    private static int branchCounter = 1;
    private static int branchState = 0;

    @Override
    public final String getMarkerClassName() {
        int step = branchCounter + 61;
        branchState = step % 128;
        // PointF.length(0, 0) is 0, so the sign term is 0 and the multiplier is 27733.
        float distance = PointF.length(0.0F, 0.0F);
        String name = decode("", (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 27733).intern();
        int next = branchCounter + 67;
        branchState = next % 128;
        if (next % 2 == 0) {
            return name;
        }
        int unused = 4 / 0;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = branchCounter + 57;
        branchState = step % 128;
        boolean odd = step % 2 != 0;
        Class<MaioAds> sdkClass = MaioAds.class;
        if (!odd) {
            return sdkClass;
        }
        try {
            int unused = 96 / 0;
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final BridgeBase createBridge() {
        // The bridge carries the id that getSdkId returns, so both share whatever decode produces.
        MaioBridge bridge = new MaioBridge(getSdkId());
        int step = branchCounter + 97;
        branchState = step % 128;
        if (step % 2 == 0) {
            return bridge;
        }
        int length = ((Object[]) null).length;
        return bridge;
    }

    @Override
    public final String getSdkId() {
        int step = branchCounter + 59;
        branchState = step % 128;
        // In the even branch, any key code below 65536 shifts to 0, giving a multiplier of 56249.
        return decode("", step % 2 == 0 ? 56249 - (KeyEvent.getMaxKeyCode() >> 16)
                : 56249 / (KeyEvent.getMaxKeyCode() >> 18)).intern();
    }

    // Rebuilds a string by XOR-ing each character with a position-dependent key.
    private static String decode(String text, int multiplier) {
        String result;
        // A null text leaves charArray null, so reading its length throws NullPointerException.
        char[] charArray = text != null ? text.toCharArray() : null;
        // IndexXorState fields are static and shared, so the loop runs under its lock.
        synchronized (IndexXorState.lock) {
            IndexXorState.position = multiplier;
            char[] chars = new char[charArray.length];
            IndexXorState.index = 0;
            while (IndexXorState.index < charArray.length) {
                int pos = IndexXorState.index;
                // The XOR is done in long arithmetic and the char cast keeps only the low 16 bits.
                // At position 0 the product term vanishes and only the key's low bits apply.
                chars[pos] = (char) (charArray[pos] ^ pos * IndexXorState.position ^ key);
                IndexXorState.index = IndexXorState.index + 1;
            }
            result = new String(chars);
        }
        return result;
    }
}
