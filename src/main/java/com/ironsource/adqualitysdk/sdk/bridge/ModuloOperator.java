/*
 * Computes the remainder for a binary operator node: calculate checks the left operand and then
 * the right one for Double, then checks for Long, and uses double, long or int remainder to match.
 * getOperator decodes its operator text from a one-char string with an index-based XOR and interns
 * it. The static counters shift on every call and steer which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class ModuloOperator extends ArithmeticOperatorBase {
    /**
     * Only the low 16 bits of this mask survive the char cast in decrypt.
     */
    private static long xorMask = -8451600952936787627L;
    private static int branchSeed = 1;
    private static int branchCounter;

    public ModuloOperator(Expression left, Expression right, SourcePosition sourcePosition) {
        super(left, right, sourcePosition);
    }

    @Override
    public final Number calculate(Number left, Number right) {
        int seed = branchSeed;
        int next = seed + 11;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            boolean isDouble = left instanceof Double;
            try {
                int trap = 65 / 0;
            } catch (Throwable error) {
                throw error;
            }
            if (isDouble) {
                // Java's double remainder keeps the sign of the dividend: -7.5 % 2 gives -1.5.
                return left.doubleValue() % right.doubleValue();
            }
        } else if (left instanceof Double) {
            return left.doubleValue() % right.doubleValue();
        }
        // The counter chain continues from the saved seed, so the parity test for the right
        // operand differs from the one for the left.
        seed += 97;
        int counter = seed % 128;
        branchCounter = counter;
        if (seed % 2 != 0) {
            boolean rightIsDouble = right instanceof Double;
            try {
                int trap = 82 / 0;
            } catch (Throwable error) {
                throw error;
            }
            if (rightIsDouble) {
                return left.doubleValue() % right.doubleValue();
            }
        } else if (right instanceof Double) {
            return left.doubleValue() % right.doubleValue();
        }
        if (!(left instanceof Long)) {
            counter += 7;
            branchSeed = counter % 128;
            if (!(right instanceof Long)) {
                // The int remainder follows the dividend's sign, -7 % 3 = -1, and a zero divisor
                // throws ArithmeticException.
                return left.intValue() % right.intValue();
            }
        }
        // Any Long operand widens both values, so Long 10 % Integer 4 gives 2L.
        return left.longValue() % right.longValue();
    }

    @Override
    public final String getOperator() {
        int next = branchSeed + 71;
        branchCounter = next % 128;
        // Counter parity selects how the multiplier argument is computed; the decoded text is
        // interned so callers get one shared instance.
        String result = decrypt("\u9170",
                (next % 2 != 0 ? 0 : 1) != 0 ? 55897 - TextUtils.getOffsetAfter("", 0)
                : 55897 / TextUtils.getOffsetAfter("", 0)).intern();
        int after = branchSeed + 65;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        try {
            int trap = 45 / 0;
            return result;
        } catch (Throwable error) {
            throw error;
        }
    }

    // XORs each char with its position times `multiplier` and the class mask.
    private static String decrypt(String data, int multiplier) {
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        // The multiplier and index are shared static fields in IndexXorState, so they are set and
        // read only under IndexXorState.lock.
        synchronized (IndexXorState.lock) {
            // The multiplier and index live in shared static fields, so they are set here and read
            // only while the lock is held.
            IndexXorState.multiplier = multiplier;
            char[] output = new char[dataChars.length];
            IndexXorState.index = 0;
            while (IndexXorState.index < dataChars.length) {
                // Char i becomes data[i] ^ (i * multiplier) ^ mask; for a one-char input only i =
                // 0 runs, so the multiplier term is zero.
                output[IndexXorState.index] = (char) (int) (dataChars[IndexXorState.index] ^ IndexXorState.index * IndexXorState.multiplier ^ xorMask);
                IndexXorState.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
