/*
 * Records a name and an index for a place in script source. create returns a new one only while
 * AdManager reports itself enabled, and null otherwise. toString joins the name, a decoded string
 * and the index. Each method also advances two static counters modulo 128, and decode turns char
 * pairs back into text while holding TeaPairState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SourcePosition {
    private static char sKey3 = '\u23c5';
    // Counters that steer the branch checks in every method
    private static int sBranchStep;
    private static int sBranchSeed = 1;
    private String mName;
    private int mIndex;
    /**
     * sKey0 and sKey1 feed the update of block[0] in decode, and sKey2 and sKey3 feed the update
     * of block[1].
     */
    private static char sKey0 = '\ubc33';
    private static char sKey2 = '\ub053';
    private static char sKey1 = '\ufa4c';

    /**
     * Returns null when AdManager is disabled, so callers must handle a missing position.
     */
    public static SourcePosition create(String name, int index) {
        int next = sBranchStep + 119;
        // Each call folds the counter into 0..127; for example, a step of 10 gives (10 + 119) %
        // 128 = 1.
        sBranchSeed = next % 128;
        if (AdManager.getInstance().isEnabled()) {
            SourcePosition sourcePosition = new SourcePosition(name, index);
            int after = sBranchStep + 69;
            sBranchSeed = after % 128;
            if (after % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return sourcePosition;
        }
        return null;
    }

    private SourcePosition(String name, int index) {
        this.mName = name;
        this.mIndex = index;
    }

    /**
     * Returns the stored index unchanged; the counter steps around it only touch static state.
     */
    public final int getIndex() {
        int next = sBranchSeed + 29;
        int step = sBranchStep = next % 128;
        int index = this.mIndex;
        int after = step + 101;
        sBranchSeed = after % 128;
        if (after % 2 == 0) {
            int quotient = 9 / 0;
        }
        return index;
    }

    @Override
    public final String toString() {
        String text = new StringBuilder().append(this.mName)
                .append(decode("", -android.os.Process.getGidForName("")).intern()).append(this.mIndex).toString();
        int next = sBranchStep + 95;
        sBranchSeed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    // Block cipher decoding over pairs of chars, 16 rounds per pair
    private static String decode(String encoded, int length) {
        // A null input leaves encodedChars null, so callers must pass a non-null string.
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        // TeaPairState.index is static, so the whole loop runs under its lock; otherwise
        // concurrent decodes would share one position.
        synchronized (TeaPairState.lock) {
            char[] decoded = new char[encodedChars.length];
            TeaPairState.index = 0;
            char[] block = new char[2];
            // Two chars are read per pass, so the input needs an even length, or the second read
            // runs past the end.
            while (TeaPairState.index < encodedChars.length) {
                block[0] = encodedChars[TeaPairState.index];
                block[1] = encodedChars[TeaPairState.index + 1];
                // sum starts at 58224 and falls by 40503 per round, so it is 17721 after the first
                // round and negative from the third round on, all in int arithmetic.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Since + binds tighter than ^, this is (b0 + sum) ^ ((b0 << 4) + sKey2) ^
                    // ((b0 >>> 5) + sKey3), narrowed to 16 bits on store. block[1] changes first,
                    // and block[0] then uses the new block[1].
                    block[1] -= block[0] + sum ^ (block[0] << 4) + sKey2 ^ (block[0] >>> 5) + sKey3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + sKey0 ^ (block[1] >>> 5) + sKey1;
                    sum -= 40503;
                }
                decoded[TeaPairState.index] = block[0];
                decoded[TeaPairState.index + 1] = block[1];
                TeaPairState.index += 2;
            }
            // new String throws IndexOutOfBoundsException if length is negative or larger than the
            // decoded array.
            return new String(decoded, 0, length);
        }
    }
}
