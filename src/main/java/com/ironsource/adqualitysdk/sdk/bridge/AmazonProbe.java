/*
 * Reports the Amazon ads SDK through DTBAdRequest and decodes a marker class name and an id with a
 * position-dependent XOR. createBridge wraps a freshly decoded id in an AmazonAdsBridge. Each
 * method steps the static counters modulo 128, and their parity picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

import com.amazon.device.ads.DTBAdRequest;

public final class AmazonProbe extends AdSdkAdapter {
    // Counters stepped on each call; their parity selects the branches below.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * XORed into every char; the expression is evaluated as a long and cut to its low 16 bits by
     * the char cast.
     */
    private static long xorKey = 8495986259557422373L;

    @Override
    public final String getMarkerClassName() {
        int next = secondaryCounter + 81;
        primaryCounter = next % 128;
        String name = decode("", 7069 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        int after = secondaryCounter + 105;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            return name;
        }
        try {
            ((AmazonProbe) null).superHashCode();
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = secondaryCounter + 91;
        int counter = next % 128;
        primaryCounter = counter;
        Class<DTBAdRequest> sdkClass;
        if (next % 2 != 0) {
            sdkClass = DTBAdRequest.class;
        } else {
            sdkClass = DTBAdRequest.class;
            try {
                int unused = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 23;
        secondaryCounter = counter % 128;
        return sdkClass;
    }

    @Override
    public final BridgeBase createBridge() {
        AmazonAdsBridge bridge = new AmazonAdsBridge(getSdkId());
        int next = secondaryCounter + 95;
        primaryCounter = next % 128;
        return bridge;
    }

    @Override
    public final String getSdkId() {
        int next = primaryCounter + 95;
        secondaryCounter = next % 128;
        // The parity of next picks which key expression is passed; either way the decoded result
        // is interned.
        return (next % 2 == 0
                ? decode("", View.combineMeasuredStates(0, 0) + 35729)
                : decode("", 35729 % View.combineMeasuredStates(1, 0))).intern();
    }

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String decode(String text, int key) {
        // Char i becomes text[i] ^ (i * key) ^ xorKey, since * binds tighter than ^. At i = 0 the
        // product is 0, so the first char is combined only with xorKey. An empty string decodes to
        // an empty string.
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        String result;
        // key and index are static fields of XorDecodeState shared by every caller, so the whole
        // loop runs under its lock.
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
