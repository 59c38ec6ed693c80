package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class SdkInfo extends AdSdkAdapter {
    private static char sKeyA = 60770;
    private static char sKeyB = 23922;
    private static char sKeyC = 56369;
    private static char sKeyD = 40165;
    private static int sCounter = 1;
    private static int sCursor = 0;

    @Override
    public final String getSdkName() {
        int i2 = sCounter + 103;
        sCursor = i2 % 128;
        return decryptString("", (i2 % 2 != 0 ? ')' : '\n') != ')' ? 51 - (ViewConfiguration.getDoubleTapTimeout() >> 16) : 62 % (ViewConfiguration.getDoubleTapTimeout() * 47)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int i2 = sCursor;
        int i3 = i2 + 109;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
        int i5 = i2 + 117;
        sCounter = i5 % 128;
        if (i5 % 2 == 0) {
            try {
                ((SdkInfo) null).superHashCode();
                return IronSourceAdQuality.class;
            } catch (Throwable th) {
                throw th;
            }
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final BridgeBase createAdapter() {
        ProcessGidKey processGidKey = new ProcessGidKey(getSdkId());
        int i2 = sCounter + 31;
        sCursor = i2 % 128;
        int i3 = i2 % 2;
        return processGidKey;
    }

    @Override
    public final String getSdkId() {
        int i2 = sCursor + 33;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String intern = decryptString("", (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 14).intern();
        int i4 = sCounter + 59;
        sCursor = i4 % 128;
        if (i4 % 2 == 0) {
            return intern;
        }
        try {
            int i5 = 73 / 0;
            return intern;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decrypts two chars per block with a 16-round TEA-style cipher
    private static String decryptString(String str, int i2) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CipherStateB.lock) {
            char[] cArr = new char[charArray.length];
            CipherStateB.index = 0;
            char[] cArr2 = new char[2];
            while (CipherStateB.index < charArray.length) {
                cArr2[0] = charArray[CipherStateB.index];
                cArr2[1] = charArray[CipherStateB.index + 1];
                int i3 = 58224;
                int i4 = 16;
                while (i4 > 0) {
                    cArr2[1] = (char) (cArr2[1] - ((((cArr2[0] << 4) + sKeyC) ^ (cArr2[0] + i3)) ^ ((cArr2[0] >>> 5) + sKeyD)));
                    cArr2[0] = (char) (cArr2[0] - ((((cArr2[1] << 4) + sKeyA) ^ (i3 + cArr2[1])) ^ ((cArr2[1] >>> 5) + sKeyB)));
                    i3 -= 40503;
                    i4--;
                }
                cArr[CipherStateB.index] = cArr2[0];
                cArr[CipherStateB.index + 1] = cArr2[1];
                CipherStateB.index += 2;
            }
            str = new String(cArr, 0, i2);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
