package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class KeyProvider {

    private String keyA;
    
    private String keyB;
    
    private String keyC;

    private static int stateFlag;
    private static int toggleIndex;
private static char xorKeyA;
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;

    
    static {
        KeyProvider.stateFlag = 1;
        initXorKeys();
        final int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
        decodeString("", 15 + (scrollBarFadeDuration >> 16)).intern();
        final int stateFlag = KeyProvider.stateFlag + 89;
        KeyProvider.toggleIndex = stateFlag % 128;
        final int n = stateFlag % 2;
    }
    
    public KeyProvider() {
        final int n = 35 - (ViewConfiguration.getLongPressTimeout() >> 16);
        this.keyA = decodeString("", n).intern();
        final int n2 = 35 - KeyEvent.normalizeMetaState(0);
        this.keyB = decodeString("", n2).intern();
        final int touchSlop = ViewConfiguration.getTouchSlop();
        final int n3 = 35 + (touchSlop >> 8);
        this.keyC = decodeString("", n3).intern();
        final int n4 = 15 - (KeyEvent.getMaxKeyCode() >> 16);
        decodeString("", n4).intern();
    }
    
    public final String buildKeyA(final String s) {
        final int stateFlag = KeyProvider.toggleIndex + 67;
        KeyProvider.stateFlag = stateFlag % 128;
        final int keyProvider = stateFlag % 2;
        String concatKeys;
        if (keyProvider != 0) {
            concatKeys = concatKeys(this.keyA, s);
        }
        else {
            concatKeys = concatKeys(this.keyA, s);
            int n = 63 / 0;
        }
        final int stateFlag2 = KeyProvider.toggleIndex + 63;
        KeyProvider.stateFlag = stateFlag2 % 128;
        if (stateFlag2 % 2 == 0) {
            final int[] array = null;
            final int keyProvider2 = array.length ^ 0x39;
        }
        return concatKeys;
    }
    
    public final String buildKeyB(final String s) {
        final int stateFlag = KeyProvider.toggleIndex + 99;
        KeyProvider.stateFlag = stateFlag % 128;
        final int n = stateFlag % 2;
        final String concatKeys = concatKeys(this.keyB, s);
        final int stateFlag2 = KeyProvider.toggleIndex + 41;
        KeyProvider.stateFlag = stateFlag2 % 128;
        final int n2 = stateFlag2 % 2;
        return concatKeys;
    }
    
    private static String concatKeys(String s, String string) {
        final StringBuilder sb = new StringBuilder();
        if (s != null) {
            final int stateFlag = KeyProvider.stateFlag + 97;
            KeyProvider.toggleIndex = stateFlag % 128;
            if (stateFlag % 2 != 0) {
                ((KeyProvider) null).superHashCode();
            }
        }
        else {
            s = "";
        }
        final StringBuilder append = sb.append(s);
        final int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
        final int n = 1 + (minimumFlingVelocity >> 16);
        final String intern = decodeString("", n).intern();
        final StringBuilder sb2 = append.append(intern);
        if (string == null) {
            final int stateFlag2 = KeyProvider.toggleIndex + 113;
            KeyProvider.stateFlag = stateFlag2 % 128;
            final int n2 = stateFlag2 % 2;
            string = "";
        }
        final StringBuilder sb3 = sb2.append(string);
        return sb3.toString();
    }
    
    public final String getKeyC() {
        final int stateFlag = KeyProvider.stateFlag + 113;
        KeyProvider.toggleIndex = stateFlag % 128;
        int n = 0;
        if (stateFlag % 2 == 0) {
            n = 1;
        }
        String keyC;
        if (n == 1) {
            keyC = this.keyC;
        }
        else {
            keyC = this.keyC;
            int n2 = 46 / 0;
        }
        return keyC;
    }
    
    public final String getKeyA() {
        final int stateFlag = KeyProvider.toggleIndex + 13;
        KeyProvider.stateFlag = stateFlag % 128;
        final String keyA;
        if (stateFlag % 2 != 0) {
            keyA = this.keyA;
        }
        else {
            keyA = this.keyA;
            final int length = ((Object[]) null).length;
        }
        final int toggleIndex = KeyProvider.stateFlag + 103;
        KeyProvider.toggleIndex = toggleIndex % 128;
        if (toggleIndex % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return keyA;
    }
    
    public static String getDefaultKey() {
        final int stateFlag = KeyProvider.toggleIndex + 75;
        KeyProvider.stateFlag = stateFlag % 128;
        final int keyProvider = stateFlag % 2;
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long n;
        if (globalActionKeyTimeout < 0L) {
            n = -1;
        }
        else {
            n = ((globalActionKeyTimeout == 0L) ? 0 : 1);
        }
        final int n2 = 16 - (int)n;
        final String s = decodeString("", n2).intern();
        final int stateFlag2 = KeyProvider.toggleIndex + 9;
        KeyProvider.stateFlag = stateFlag2 % 128;
        if (stateFlag2 % 2 == 0) {
            final int n3 = 80 / 0;
            return s;
        }
        return s;
    }
    
    // Decrypts the characters pairwise in 16 rounds with the four keys.
    private static String decodeString(final String s, final int n) {
        char[] chars;
        if (s != null) {
            chars = s.toCharArray();
        }
        else {
            chars = null;
        }
        synchronized (DecodeState3.lock) {
            final char[] array = new char[chars.length];
            for (DecodeState3.index = 0; DecodeState3.index < chars.length; DecodeState3.index += 2) {
                final char[] array2 = new char[2];
                array2[0] = chars[DecodeState3.index];
                array2[1] = chars[DecodeState3.index + 1];
                for (int i = 58224, n3 = 0; n3 < 16; ++n3, i -= 40503) {
                    array2[1] -= ((array2[0] << 4) + KeyProvider.xorKeyA ^ array2[0] + i ^ (array2[0] >>> 5) + KeyProvider.xorKeyB);
                    array2[0] -= ((array2[1] << 4) + KeyProvider.xorKeyD ^ array2[1] + i ^ (array2[1] >>> 5) + KeyProvider.xorKeyC);
                }
                array[DecodeState3.index] = array2[0];
                array[DecodeState3.index + 1] = array2[1];
            }
            return new String(array, 0, n);
        }
    }
    
    static void initXorKeys() {
        KeyProvider.xorKeyA = '\ucf18';
        KeyProvider.xorKeyC = '\u5e8d';
        KeyProvider.xorKeyB = '\u609f';
        KeyProvider.xorKeyD = '\u1e95';
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
}
