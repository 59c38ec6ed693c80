package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

import com.amazon.device.ads.DTBAdRequest;

public final class AmazonProbe extends AdSdkAdapter {
    // Counters stepped on each call; their parity selects the branches below.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private static long xorKey = 8495986259557422373L;

    @Override
    public final String getSdkName() {
        int i1 = secondaryCounter + 81;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        String s = decode("", 7069 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        int i3 = secondaryCounter + 105;
        primaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return s;
        }
        try {
            ((AmazonProbe) null).superHashCode();
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int i1 = secondaryCounter + 91;
        int i2 = i1 % 128;
        primaryCounter = i2;
        Class<DTBAdRequest> c;
        if (i1 % 2 != 0) {
            c = DTBAdRequest.class;
        } else {
            c = DTBAdRequest.class;
            try {
                int i3 = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i2 += 23;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return c;
    }

    @Override
    public final BridgeBase createAdapter() {
        AmazonAdsBridge bridge = new AmazonAdsBridge(getSdkId());
        int i1 = secondaryCounter + 95;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return bridge;
    }

    @Override
    public final String getSdkId() {
        int i1 = primaryCounter + 95;
        secondaryCounter = i1 % 128;
        return (i1 % 2 == 0
                ? decode("", View.combineMeasuredStates(0, 0) + 35729)
                : decode("", 35729 % View.combineMeasuredStates(1, 0))).intern();
    }

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String decode(String str, int key) {
        char[] chars = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = key;
            char[] decoded = new char[chars.length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < chars.length) {
                decoded[XorDecodeState.index] = (char) (int) (chars[XorDecodeState.index] ^ XorDecodeState.index * XorDecodeState.key ^ xorKey);
                XorDecodeState.index = XorDecodeState.index + 1;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
