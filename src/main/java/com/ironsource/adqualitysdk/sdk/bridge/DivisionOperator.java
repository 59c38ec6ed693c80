/*
 * Evaluates division for an expression-tree node: the constructor passes both operand expressions
 * and a source position to ArithmeticOperatorBase, and calculate picks the arithmetic width from
 * the runtime types of the two Number operands. A Double operand leads to floating division, a
 * Long operand without a Double leads to long division, and two other values use int division.
 * getOperator returns the operator text by decoding stored chars through decrypt and interning the
 * result. The static counters are rewritten on every call, and their parity picks between
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class DivisionOperator extends ArithmeticOperatorBase {
    /**
     * branchCounter and branchSeed are counters kept mod 128; each method adds a constant to one,
     * stores the result in the other and branches on its parity.
     */
    private static int branchCounter;
    /**
     * The three masks are XORed into every char that decrypt produces.
     */
    private static char xorMaskChar = '\u473d';
    private static int xorMaskInt;
    private static int branchSeed = 1;
    private static long xorMaskLong;

    public DivisionOperator(Expression left, Expression right, SourcePosition sourcePosition) {
        super(left, right, sourcePosition);
    }

    @Override
    public final Number calculate(Number left, Number right) {
        int seed = branchSeed;
        int next = seed + 101;
        branchCounter = next % 128;
        // A Double left operand skips the labeled block and goes straight to double division
        // below.
        boolean isDouble = left instanceof Double;
        divide: {
            if (!isDouble) {
                int step = seed + 47;
                branchCounter = step % 128;
                if (step % 2 == 0) {
                    if (right instanceof Double) {
                        break divide;
                    }
                } else {
                    boolean rightIsDouble = right instanceof Double;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (rightIsDouble) {
                        break divide;
                    }
                }
                // Int division is used only when neither operand is a Long, so Integer 7 with Long
                // 2 gives 7L / 2L = 3L.
                if (!(left instanceof Long)) {
                    seed += 91;
                    branchCounter = seed % 128;
                    if (!(right instanceof Long)) {
                        // Int division truncates toward zero, so 7 / 2 = 3 and -7 / 2 = -3, and a
                        // zero divisor throws ArithmeticException.
                        return left.intValue() / right.intValue();
                    }
                }
                return left.longValue() / right.longValue();
            }
        }
        // Double division does not throw on zero: 7.0 / 2 gives 3.5, 1.0 / 0 gives Infinity and
        // 0.0 / 0 gives NaN.
        Double quotient = left.doubleValue() / right.doubleValue();
        int after = branchSeed + 81;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            return quotient;
        }
        try {
            ((DivisionOperator) null).superHashCode();
            return quotient;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final String getOperator() {
        int next = branchCounter + 65;
        branchSeed = next % 128;
        // The parity of next selects one of two decrypt calls, which differ only in how the key
        // and carryOffset arguments are built; intern returns the canonical String instance.
        return (next % 2 == 0
                ? decrypt("\0\0\0\0", (char) (14014 >> android.os.Process.myTid() / 125), "\ub391",
                -1594680690 % View.resolveSize(0, 0), "\u8e6f\uf31a\u11a0\uba67")
                : decrypt("\0\0\0\0", (char) ((android.os.Process.myTid() >> 22) + 26385), "\ub391",
                View.resolveSize(0, 0) - 1594680690, "\u8e6f\uf31a\u11a0\uba67")).intern();
    }

    // Decodes `data` with a multiply-with-carry key stream mixed with the class masks.
    private static String decrypt(String carrySeed, char key, String data, int carryOffset, String multiplierSeed) {
        char[] multiplierChars = (char[]) (multiplierSeed != null ? multiplierSeed.toCharArray() : multiplierSeed);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] carryChars = (char[]) (carrySeed != null ? carrySeed.toCharArray() : carrySeed);
        String result;
        // CharCipher.position1 and CharCipher.state are shared static fields, so the whole loop
        // runs under CharCipher.lock to keep concurrent callers from overwriting each other's
        // position.
        synchronized (CharCipher.lock) {
            char[] multipliers = multiplierChars.clone();
            char[] carries = carryChars.clone();
            // The key enters only the first multiplier and carryOffset only the third carry; both
            // seed strings need at least four chars because lanes are indexed mod 4.
            multipliers[0] = (char) (key ^ multipliers[0]);
            carries[2] += (char) carryOffset;
            int length = dataChars.length;
            char[] output = new char[length];
            CharCipher.position1 = 0;
            while (CharCipher.position1 < length) {
                // Four lanes rotate: at position p the carry is read from lane (p+2)%4 and lane
                // (p+3)%4 is rewritten, so p = 0 reads carry lane 2 and writes lane 3.
                int carryIndex = (CharCipher.position1 + 2) % 4;
                int slot = (CharCipher.position1 + 3) % 4;
                // The new lane value is (multiplier * 32718 + carry) mod 65535, and the next line
                // stores the integer quotient of the same kind of sum as the next carry.
                CharCipher.state = (char) ((multipliers[CharCipher.position1 % 4] * 32718 + carries[carryIndex]) % 65535);
                carries[slot] = (char) ((multipliers[slot] * 32718 + carries[carryIndex]) / 65535);
                multipliers[slot] = CharCipher.state;
                int position = CharCipher.position1;
                char dataChar = dataChars[CharCipher.position1];
                // Each output char is the fresh lane value XOR the data char XOR the three masks,
                // truncated to 16 bits.
                output[position] = (char) (int) (multipliers[slot] ^ dataChar ^ xorMaskLong ^ xorMaskInt ^ xorMaskChar);
                CharCipher.position1++;
            }
            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
