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
    public final String getSdkName() {
        int i1 = secondaryCounter + 73;
        primaryCounter = i1 % 128;
        String var1 = decode("",
                i1 % 2 != 0 ? 64090 - MotionEvent.axisFromString("")
                : 64090 / MotionEvent.axisFromString("")).intern();
        int i2 = secondaryCounter + 63;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return var1;
        }
        try {
            int i3 = 78 / 0;
            return var1;
        } catch (Throwable e) {
            throw e;
        }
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

    @Override
    public final Class getSdkClass() {
        int i1 = secondaryCounter + 11;
        primaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            try {
                int i2 = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return AppLovinSdk.class;
    }

    @Override
    public final BridgeBase createAdapter() {
        AppLovinDetector detector = new AppLovinDetector(getSdkId());
        int i1 = primaryCounter + 29;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return detector;
    }

    @Override
    public final String getSdkId() {
        int i1 = primaryCounter + 1;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        String var1 = decode("", TextUtils.getTrimmedLength("") + 12689).intern();
        int i3 = secondaryCounter + 37;
        primaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return var1;
        }
        try {
            int length = ((Object[]) null).length;
            return var1;
        } catch (Throwable e) {
            throw e;
        }
    }
}
