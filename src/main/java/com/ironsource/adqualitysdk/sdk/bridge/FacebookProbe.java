package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

import com.facebook.ads.AdSettings;

public final class FacebookProbe extends AdSdkAdapter {
    // Counters stepped on each call; their parity selects the branches below.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private static int[] cipherKey = {};

    // Decodes an obfuscated string constant with a 16-round Feistel cipher.
    private static String decode(int[] iArr, int i) {
        String str;
        synchronized (CipherState.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[(iArr.length << 1)];
            int[] iArr2 = (int[]) cipherKey.clone();
            CipherState.index = 0;
            while (CipherState.index < iArr.length) {
                cArr[0] = (char) (iArr[CipherState.index] >> 16);
                cArr[1] = (char) iArr[CipherState.index];
                cArr[2] = (char) (iArr[CipherState.index + 1] >> 16);
                cArr[3] = (char) iArr[CipherState.index + 1];
                CipherState.left = (cArr[0] << 16) + cArr[1];
                CipherState.right = (cArr[2] << 16) + cArr[3];
                CipherState.expandKey(iArr2);
                for (int i3 = 0; i3 < 16; i3++) {
                    CipherState.left ^= iArr2[i3];
                    CipherState.right ^= CipherState.feistel(CipherState.left);
                    int i4 = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = i4;
                }
                int i5 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = i5;
                CipherState.right = i5 ^ iArr2[16];
                CipherState.left ^= iArr2[17];
                int i6 = CipherState.left;
                int i7 = CipherState.right;
                cArr[0] = (char) (CipherState.left >>> 16);
                cArr[1] = (char) CipherState.left;
                cArr[2] = (char) (CipherState.right >>> 16);
                cArr[3] = (char) CipherState.right;
                CipherState.expandKey(iArr2);
                cArr2[CipherState.index << 1] = cArr[0];
                cArr2[(CipherState.index << 1) + 1] = cArr[1];
                cArr2[(CipherState.index << 1) + 2] = cArr[2];
                cArr2[(CipherState.index << 1) + 3] = cArr[3];
                CipherState.index += 2;
            }
            str = new String(cArr2, 0, i);
        }
        return str;
    }

    @Override
    public final String getSdkName() {
        int i = primaryCounter + 93;
        secondaryCounter = i % 128;
        return (i % 2 == 0
                ? decode(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 28)
                : decode(new int[]{}, 92 % ExpandableListView.getPackedPositionChild(1L))).intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = primaryCounter + 23;
        secondaryCounter = i % 128;
        Class<AdSettings> cls;
        if (i % 2 == 0) {
            cls = AdSettings.class;
        } else {
            cls = AdSettings.class;
            try {
                int i1 = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cls;
    }

    @Override
    public final BridgeBase createAdapter() {
        FacebookDetector detector = new FacebookDetector(getSdkId());
        int i = primaryCounter + 25;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        return detector;
    }

    @Override
    public final String getSdkId() {
        int i = primaryCounter + 49;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        String a = decode(new int[]{}, (android.os.Process.myPid() >> 22) + 8).intern();
        int i2 = primaryCounter + 111;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return a;
    }
}
