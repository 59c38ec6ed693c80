/*
 * Reports the AppLovin SDK through AppLovinSdk and decodes its marker class name and id with the
 * same position-dependent XOR scheme as AmazonProbe, keyed by this class's own xorKey.
 * createBridge wraps a freshly decoded id in an AppLovinDetector. The two static counters are
 * stepped modulo 128 on each call, and their parity picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinProbe extends AdSdkAdapter {
    // Counters stepped on each call; their parity selects the branches below.
    private static int primaryCounter = 1;
    private static long xorKey = -197088441985218007L;
    private static int secondaryCounter;

    @Override
    public final String getMarkerClassName() {
        int next = secondaryCounter + 73;
        primaryCounter = next % 128;
        // The parity of next chooses between two key expressions for the same empty input.
        String name = decode("",
                next % 2 != 0 ? 64090 - MotionEvent.axisFromString("")
                : 64090 / MotionEvent.axisFromString("")).intern();
        int after = secondaryCounter + 63;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            return name;
        }
        try {
            int unused = 78 / 0;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String decode(String text, int key) {
        // For each position i, the output char is text[i] ^ (i * key) ^ xorKey, truncated to 16
        // bits. key and index sit in XorDecodeState's shared static fields, which is why the loop
        // holds the lock.
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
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

    @Override
    public final Class getSdkClass() {
        int next = secondaryCounter + 11;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            try {
                int unused = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return AppLovinSdk.class;
    }

    @Override
    public final BridgeBase createBridge() {
        // getSdkId decodes and interns the id again on each call, so each detector receives the
        // canonical String instance.
        AppLovinDetector detector = new AppLovinDetector(getSdkId());
        int next = primaryCounter + 29;
        secondaryCounter = next % 128;
        return detector;
    }

    @Override
    public final String getSdkId() {
        int next = primaryCounter + 1;
        secondaryCounter = next % 128;
        // TextUtils.getTrimmedLength("") is 0, so the key passed is 12689.
        String id = decode("", TextUtils.getTrimmedLength("") + 12689).intern();
        int after = secondaryCounter + 37;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            return id;
        }
        try {
            int length = ((Object[]) null).length;
            return id;
        } catch (Throwable e) {
            throw e;
        }
    }
}
