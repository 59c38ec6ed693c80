/*
 * Equality node that answers the comparison hooks of its EqualityExpression parent. acceptsOrder
 * is true only for a comparison value of 0, equalStrings compares text with String.equals, and
 * equalObjects falls back to reference identity. getOperator builds the operator text with the
 * XOR-based decode helper under the shared CharDecoder lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class EqualsExpression extends EqualityExpression {
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] charTable = {'\ub978', '\u51ab'};
    private static long xorKey = -8699880640656250669L;

    public EqualsExpression(Expression left, Expression right, SourcePosition sourcePosition) {
        super(left, right, sourcePosition);
    }

    @Override
    final boolean acceptsOrder(int value) {
        int state = branchState;
        int next = state + 29;
        branchSeed = next % 128;
        // Any nonzero value, whether negative or positive, yields false.
        if (value != 0) {
            return false;
        }
        state += 121;
        branchSeed = state % 128;
        return true;
    }

    @Override
    final boolean equalStrings(String left, String right) {
        int next = branchState + 77;
        branchSeed = next % 128;
        // left must be non-null because it is the receiver of equals; a null right simply gives
        // false.
        boolean equals = left.equals(right);
        int after = branchSeed + 109;
        branchState = after % 128;
        return equals;
    }

    @Override
    final boolean equalObjects(Object left, Object right) {
        // Only the identical reference counts, so two distinct objects with equal content are
        // unequal here.
        if (left == right) {
            int next = branchSeed + 55;
            branchState = next % 128;
            return true;
        }
        int step = branchSeed + 13;
        branchState = step % 128;
        if (step % 2 != 0) {
            int crash = 74 / 0;
            return false;
        }
        return false;
    }

    @Override
    public final String getOperator() {
        int next = branchState + 83;
        branchSeed = next % 128;
        String operator = decode((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 47429),
                2 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern();
        int after = branchSeed + 29;
        branchState = after % 128;
        return operator;
    }

    // Decodes an obfuscated string constant by XOR with the position-scaled key
    private static String decode(char key, int length, int offset) {
        String result;
        // Each output char is charTable[index + offset] XORed with index times xorKey and with
        // key, then cast to char so only the low 16 bits remain. At index 0 only key is applied.
        // The lock protects the shared static CharDecoder.index.
        synchronized (CharDecoder.lock) {
            char[] decoded = new char[length];
            CharDecoder.index = 0;
            while (CharDecoder.index < length) {
                decoded[CharDecoder.index] = (char) (int) (charTable[CharDecoder.index + offset] ^ CharDecoder.index * xorKey ^ key);
                CharDecoder.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
