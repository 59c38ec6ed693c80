package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.view.View;

import com.yandex.mobile.ads.common.MobileAds;

public final class YandexAdsProvider extends AdSdkAdapter {
    private static int stateIndex = 1;
    private static int callCounter;

    @Override
    public final String getSdkName() {
        int i = callCounter + 57;
        stateIndex = i % 128;
        return decodeTea("",
                (i % 2 == 0 ? 50 : 21) != 50 ? View.MeasureSpec.getMode(0) + 38 : 35 << View.MeasureSpec.getMode(0))
                .intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = stateIndex + 35;
        callCounter = i % 128;
        if ((i % 2 != 0 ? 25 : 71) != 71) {
            // Deliberately divides by zero on this branch.
            int i1 = 46 / 0;
        }
        return MobileAds.class;
    }

    @Override
    public final BridgeBase createAdapter() {
        ClassNameProvider provider = new ClassNameProvider(getSdkId());
        int i = callCounter + 107;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
            return provider;
        }
        return provider;
    }

    @Override
    public final String getSdkId() {
        int i = callCounter + 9;
        stateIndex = i % 128;
        int i1 = i % 2;
        String s = decodeTea("", 5 - Process.getGidForName("")).intern();
        int i2 = stateIndex + 109;
        callCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return s;
        }
        int i3 = 22 / 0;
        return s;
    }

    private static String decodeTea(String str, int i2) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (CipherStateB.lock) {
            char[] cArr = new char[charArray.length];
            CipherStateB.index = 0;
            char[] cArr2 = new char[2];
            while (CipherStateB.index < charArray.length) {
                cArr2[0] = charArray[CipherStateB.index];
                cArr2[1] = charArray[CipherStateB.index + 1];
                char c2 = 58224;
                int i3 = 0;
                while (i3 < 16) {
                    cArr2[1] =
                            (char) (cArr2[1] - ((((((char) (cArr2[0] << 4)) + key0) ^ (cArr2[0] + c2)) ^ (((char) (cArr2[0] >>> 5)) + key1))));
                    cArr2[0] =
                            (char) (cArr2[0] - ((((((char) (cArr2[1] << 4)) + key2) ^ (cArr2[1] + c2)) ^ (((char) (cArr2[1] >>> 5)) + key3))));
                    c2 = (char) (c2 - 40503);
                    i3++;
                }
                cArr[CipherStateB.index] = cArr2[0];
                cArr[CipherStateB.index + 1] = cArr2[1];
                CipherStateB.index += 2;
            }
            return new String(cArr, 0, i2);
        }
    }

    private static char key0 = '\u59d6';
    private static char key1 = '\u0121';
    private static char key2 = '\u1ccd';
    private static char key3 = '\ud3d1';
}
