package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtSdkProvider extends AdSdkAdapter {
    private static int stateIndex = 1;
    private static int callCounter;
    private static char[] charTable = {};

    @Override
    public final String getSdkName() {
        int i = stateIndex + 89;
        callCounter = i % 128;
        int[] iArr = {};
        return ((i % 2 != 0 ? 56 : 81) != 56
                ? decodeString("", true, iArr)
                : decodeString("", true, iArr)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = stateIndex;
        int i1 = i + 79;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        Class<GDTAdSdk> sdkClass = GDTAdSdk.class;
        int i3 = i + 77;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return sdkClass;
    }

    @Override
    public final BridgeBase createAdapter() {
        GdtMethodRouter router = new GdtMethodRouter(getSdkId());
        int i = stateIndex + 81;
        callCounter = i % 128;
        if ((i % 2 != 0 ? 80 : 57) != 57) {
            // Deliberately dereferences null on this branch.
            ((GdtSdkProvider) null).superHashCode();
            return router;
        }
        return router;
    }

    @Override
    public final String getSdkId() {
        int i = callCounter + 69;
        stateIndex = i % 128;
        String s = ((i % 2 == 0 ? 13 : 25) != 13 ? decodeString("", false, new int[]{})
                : decodeString("", true, new int[]{})).intern();
        int i1 = stateIndex + 79;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        return s;
    }

    private static String decodeString(String str, boolean z, int[] iArr) {
        byte[] bArr;
        char[] cArr;
        char[] cArr3;
        if (str != null) {
            try {
                bArr = str.getBytes("");
            } catch (Throwable th) {
                throw rethrow(th);
            }
        } else {
            bArr = null;
        }
        synchronized (DecodeState.lock) {
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] arrayOfCharTable = charTable;
            char[] cArr4 = new char[i3];
            System.arraycopy(arrayOfCharTable, i2, cArr4, 0, i3);
            if (bArr != null) {
                char[] cArr5 = new char[i3];
                DecodeState.index = 0;
                char c3 = '\u0000';
                while (DecodeState.index < i3) {
                    if (bArr[DecodeState.index] == 1) {
                        cArr5[DecodeState.index] = (char) (((cArr4[DecodeState.index] << 1) + 1) - c3);
                    } else {
                        cArr5[DecodeState.index] = (char) ((cArr4[DecodeState.index] << 1) - c3);
                    }
                    c3 = cArr5[DecodeState.index];
                    DecodeState.index++;
                }
                cArr = cArr5;
            } else {
                cArr = cArr4;
            }
            if (i5 > 0) {
                char[] cArr2 = new char[i3];
                System.arraycopy(cArr, 0, cArr2, 0, i3);
                int i6 = i3 - i5;
                System.arraycopy(cArr2, 0, cArr, i6, i5);
                System.arraycopy(cArr2, i5, cArr, 0, i6);
            }
            if (z) {
                cArr3 = new char[i3];
                DecodeState.index = 0;
                while (DecodeState.index < i3) {
                    cArr3[DecodeState.index] = cArr[(i3 - DecodeState.index) - 1];
                    DecodeState.index++;
                }
            } else {
                cArr3 = cArr;
            }
            if (i4 > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < i3) {
                    int i7 = DecodeState.index;
                    cArr3[i7] = (char) (cArr3[i7] - iArr[2]);
                    DecodeState.index++;
                }
            }
            return new String(cArr3);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
