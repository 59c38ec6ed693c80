/*
 * Keeps three strings, keyA, keyB and keyC, each decoded when an instance is built, and builds
 * combined keys from them. buildKeyA and buildKeyB pass keyA or keyB with a caller value to
 * concatKeys, which joins key, a decoded separator and the value. Every string comes from
 * decodeString, a 16-round pairwise cipher keyed by four static chars. initXorKeys sets those
 * chars in the static initializer, before any decode runs. Most methods also step the static
 * counters stateFlag and toggleIndex mod 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class KeyProvider {

    private String keyA;
    
    private String keyB;
    
    private String keyC;

    private static int stateFlag;
    private static int toggleIndex;
/**
 * These are the four round keys. A and B mix into the second char of each pair, D and C into the
 * first.
 */
private static char xorKeyA;
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;

    
    static {
        KeyProvider.stateFlag = 1;
        // Must come before the decode on the next lines, or the round keys would still be zero
        // chars.
        initXorKeys();
        final int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
        decodeString("", 15 + (scrollBarFadeDuration >> 16)).intern();
        final int step = KeyProvider.stateFlag + 89;
        KeyProvider.toggleIndex = step % 128;
    }
    
    public KeyProvider() {
        // The shifted term is zero for timeouts under 65536, giving a length of 35.
        final int keyALength = 35 - (ViewConfiguration.getLongPressTimeout() >> 16);
        this.keyA = decodeString("", keyALength).intern();
        final int keyBLength = 35 - KeyEvent.normalizeMetaState(0);
        this.keyB = decodeString("", keyBLength).intern();
        final int touchSlop = ViewConfiguration.getTouchSlop();
        final int keyCLength = 35 + (touchSlop >> 8);
        this.keyC = decodeString("", keyCLength).intern();
        final int defaultKeyLength = 15 - (KeyEvent.getMaxKeyCode() >> 16);
        decodeString("", defaultKeyLength).intern();
    }
    
    /**
     * Returns keyA, then the separator, then value. A null value becomes empty.
     */
    public final String buildKeyA(final String value) {
        final int step = KeyProvider.toggleIndex + 67;
        KeyProvider.stateFlag = step % 128;
        String key;
        if (step % 2 != 0) {
            key = concatKeys(this.keyA, value);
        }
        else {
            key = concatKeys(this.keyA, value);
            int trap = 63 / 0;
        }
        final int next = KeyProvider.toggleIndex + 63;
        KeyProvider.stateFlag = next % 128;
        if (next % 2 == 0) {
            final int[] array = null;
            final int trap = array.length ^ 0x39;
        }
        return key;
    }
    
    /**
     * Same joining as buildKeyA but with keyB; this path has no parity branch.
     */
    public final String buildKeyB(final String value) {
        final int step = KeyProvider.toggleIndex + 99;
        KeyProvider.stateFlag = step % 128;
        final String key = concatKeys(this.keyB, value);
        final int next = KeyProvider.toggleIndex + 41;
        KeyProvider.stateFlag = next % 128;
        return key;
    }
    
    /**
     * A null key or value becomes "". The result is always key, separator, value in that order;
     * for example key "k" with a null value gives "k" plus the separator.
     */
    private static String concatKeys(String key, String value) {
        final StringBuilder sb = new StringBuilder();
        if (key != null) {
            final int step = KeyProvider.stateFlag + 97;
            KeyProvider.toggleIndex = step % 128;
            if (step % 2 != 0) {
                ((KeyProvider) null).superHashCode();
            }
        }
        else {
            key = "";
        }
        final StringBuilder withKey = sb.append(key);
        final int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
        // The separator length is 1 whenever the fling velocity is under 65536.
        final int separatorLength = 1 + (minimumFlingVelocity >> 16);
        final StringBuilder withSeparator = withKey.append(decodeString("", separatorLength).intern());
        if (value == null) {
            final int step = KeyProvider.toggleIndex + 113;
            KeyProvider.stateFlag = step % 128;
            value = "";
        }
        return withSeparator.append(value).toString();
    }
    
    public final String getKeyC() {
        // Only toggleIndex changes here, to stateFlag + 113 mod 128.
        final int step = KeyProvider.stateFlag + 113;
        KeyProvider.toggleIndex = step % 128;
        String keyC;
        if (step % 2 == 0) {
            keyC = this.keyC;
        }
        else {
            keyC = this.keyC;
            int trap = 46 / 0;
        }
        return keyC;
    }
    
    public final String getKeyA() {
        final int step = KeyProvider.toggleIndex + 13;
        KeyProvider.stateFlag = step % 128;
        final String keyA;
        if (step % 2 != 0) {
            keyA = this.keyA;
        }
        else {
            keyA = this.keyA;
            final int length = ((Object[]) null).length;
        }
        final int next = KeyProvider.stateFlag + 103;
        KeyProvider.toggleIndex = next % 128;
        if (next % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return keyA;
    }
    
    public static String getDefaultKey() {
        final int step = KeyProvider.toggleIndex + 75;
        KeyProvider.stateFlag = step % 128;
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long sign;
        // Takes the sign of the timeout, so the decoded length is 17, 16 or 15 for a negative,
        // zero or positive timeout.
        if (globalActionKeyTimeout < 0L) {
            sign = -1;
        }
        else {
            sign = ((globalActionKeyTimeout == 0L) ? 0 : 1);
        }
        final int length = 16 - (int)sign;
        final String key = decodeString("", length).intern();
        final int next = KeyProvider.toggleIndex + 9;
        KeyProvider.stateFlag = next % 128;
        if (next % 2 == 0) {
            final int trap = 80 / 0;
            return key;
        }
        return key;
    }
    
    // Decrypts the characters pairwise in 16 rounds with the four keys.
    private static String decodeString(final String encoded, final int length) {
        char[] chars;
        if (encoded != null) {
            chars = encoded.toCharArray();
        }
        else {
            chars = null;
        }
        // Locked because the loop index is the shared SharedDecodeState.index field.
        synchronized (SharedDecodeState.lock) {
            final char[] output = new char[chars.length];
            // Each pair of chars is one block, so the input is expected to hold an even number of
            // chars.
            for (SharedDecodeState.index = 0; SharedDecodeState.index < chars.length; SharedDecodeState.index += 2) {
                final char[] block = new char[2];
                block[0] = chars[SharedDecodeState.index];
                block[1] = chars[SharedDecodeState.index + 1];
                // Runs 16 rounds. delta starts at 58224 and drops by 40503 each round, and each
                // subtraction wraps mod 65536 when stored back into the char.
                for (int delta = 58224, round = 0; round < 16; ++round, delta -= 40503) {
                    // + binds tighter than ^, so the term is ((b0 << 4) + A) ^ (b0 + delta) ^ ((b0
                    // >>> 5) + B). The first char is then changed in the same way, using the
                    // updated second char with keys D and C.
                    block[1] -= ((block[0] << 4) + KeyProvider.xorKeyA ^ block[0] + delta ^ (block[0] >>> 5) + KeyProvider.xorKeyB);
                    block[0] -= ((block[1] << 4) + KeyProvider.xorKeyD ^ block[1] + delta ^ (block[1] >>> 5) + KeyProvider.xorKeyC);
                }
                output[SharedDecodeState.index] = block[0];
                output[SharedDecodeState.index + 1] = block[1];
            }
            // Keeps only the first length chars, which drops any trailing padding; length must not
            // exceed the decoded char count.
            return new String(output, 0, length);
        }
    }
    
    /**
     * Sets fixed values; decodeString gives meaningful output only after this has run.
     */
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
