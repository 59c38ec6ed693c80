/*
 * Computes subtraction for a binary operator node: calculate chooses double, long or int
 * subtraction from the operand types, with a Double on either side taking priority over a Long.
 * getOperator decodes its operator text from a static char array and interns it. The static
 * counters change on each call and choose between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class SubtractionOperator extends ArithmeticOperatorBase {
    private static long xorMask = -2278175146553347009L;
    private static int branchSeed = 1;
    private static int branchCounter;
    /**
     * Source chars that decrypt reads by offset and length; offset + length must not exceed this
     * array's size.
     */
    private static char[] encoded = {'-'};

    public SubtractionOperator(Expression left, Expression right, SourcePosition sourcePosition) {
        super(left, right, sourcePosition);
    }

    @Override
    public final Number calculate(Number left, Number right) {
        int next = branchSeed + 5;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            boolean isDouble = left instanceof Double;
            try {
                ((SubtractionOperator) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
            if (isDouble) {
                // Double subtraction is used once the left operand is a Double, whatever the right
                // one is.
                return left.doubleValue() - right.doubleValue();
            }
        } else if (left instanceof Double) {
            return left.doubleValue() - right.doubleValue();
        }
        // A Double right operand skips to the double subtraction at the end.
        if (!(right instanceof Double)) {
            if (!(left instanceof Long)) {
                int step = branchCounter + 97;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    boolean rightIsLong = right instanceof Long;
                    try {
                        ((SubtractionOperator) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (rightIsLong) {
                        // An Integer left operand with a Long right one is widened: 5 - 7L gives
                        // -2L.
                        return left.longValue() - right.longValue();
                    }
                } else if (right instanceof Long) {
                    return left.longValue() - right.longValue();
                }
                // Int subtraction wraps on overflow: Integer.MAX_VALUE - (-1) yields
                // Integer.MIN_VALUE.
                Integer difference = left.intValue() - right.intValue();
                int after = branchCounter + 37;
                branchSeed = after % 128;
                if (after % 2 != 0) {
                    return difference;
                }
                try {
                    int length = ((Object[]) null).length;
                    return difference;
                } catch (Throwable error) {
                    throw error;
                }
            }
            // Reached when the first operand is a Long; both are widened to long.
            return left.longValue() - right.longValue();
        }
        return left.doubleValue() - right.doubleValue();
    }

    @Override
    public final String getOperator() {
        int next = branchCounter + 77;
        branchSeed = next % 128;
        char key = (char) TextUtils.getTrimmedLength("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The length argument is the sign of elapsedRealtime (1 if positive, 0 if zero, -1 if
        // negative), and the offset is the scroll bar size shifted right by 8.
        String result = decrypt(key, elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1,
                ViewConfiguration.getScrollBarSize() >> 8).intern();
        int after = branchSeed + 21;
        branchCounter = after % 128;
        return result;
    }

    // XORs `length` encoded chars from `offset` with a position-dependent mask.
    private static String decrypt(char key, int length, int offset) {
        String result;
        // CharDecoder.position is shared static state, so the loop holds CharDecoder.lock for its
        // whole run.
        synchronized (CharDecoder.lock) {
            char[] output = new char[length];
            CharDecoder.position = 0;
            while (CharDecoder.position < length) {
                // Output char p is encoded[p + offset] ^ (p * mask) ^ key; at p = 0 the mask term
                // is zero, leaving the source char XOR the key.
                output[CharDecoder.position] = (char) (int) (encoded[CharDecoder.position + offset] ^ CharDecoder.position * xorMask ^ key);
                CharDecoder.position++;
            }
            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        // Returns Object's hash code through super, bypassing any override in
        // ArithmeticOperatorBase.
        return super.hashCode();
    }
}
