package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class ModuloOperator extends ArithmeticOperatorBase {
    private static long xorMask = -8451600952936787627L;
    private static int branchSeed = 1;
    private static int branchCounter;

    public ModuloOperator(Expression expression, Expression expression2, ScriptValue scriptValue) {
        super(expression, expression2, scriptValue);
    }

    @Override
    public final Number calculate(Number number, Number number2) {
        int seed = branchSeed;
        int next = seed + 11;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            boolean isDouble = number instanceof Double;
            try {
                int trap = 65 / 0;
            } catch (Throwable error) {
                throw error;
            }
            if (isDouble) {
                // A Double remainder never throws: x % 0.0 gives NaN.
                return number.doubleValue() % number2.doubleValue();
            }
        } else if ((!(number instanceof Double) ? 1 : 0) == 0) {
            return number.doubleValue() % number2.doubleValue();
        }
        seed += 97;
        int counter = seed % 128;
        branchCounter = counter;
        if (seed % 2 != 0) {
            boolean secondIsDouble = number2 instanceof Double;
            try {
                int trap = 82 / 0;
            } catch (Throwable error) {
                throw error;
            }
            if (secondIsDouble) {
                return number.doubleValue() % number2.doubleValue();
            }
        } else if ((number2 instanceof Double ? 40 : 12) == 40) {
            return number.doubleValue() % number2.doubleValue();
        }
        // Integer operands use int %. When either operand is a Long, long % is used, which throws
        // ArithmeticException on a zero divisor, as int % does.
        if (!(number instanceof Long)) {
            counter += 7;
            branchSeed = counter % 128;
            int counterParity = counter % 2;
            if ((number2 instanceof Long ? 54 : 10) != 54) {
                return number.intValue() % number2.intValue();
            }
        }
        return number.longValue() % number2.longValue();
    }

    @Override
    public final String getDecodedString() {
        int next = branchSeed + 71;
        branchCounter = next % 128;
        // getOffsetAfter("", 0) returns 0 for the empty string, so the division branch would
        // divide by zero.
        String result = decrypt("\u9170",
                (next % 2 != 0 ? 0 : 1) != 0 ? 55897 - TextUtils.getOffsetAfter("", 0)
                : 55897 / TextUtils.getOffsetAfter("", 0)).intern();
        int after = branchSeed + 65;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 57 : 77) != 57) {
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
        // The multiplier and index are shared static fields in DecodeState2, so they are set and
        // read only under DecodeState2.lock.
        synchronized (DecodeState2.lock) {
            DecodeState2.multiplier = multiplier;
            char[] output = new char[dataChars.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < dataChars.length) {
                // index * multiplier is widened to long for the XOR with xorMask, then truncated
                // to 16 bits.
                output[DecodeState2.index] = (char) (int) (dataChars[DecodeState2.index] ^ DecodeState2.index * DecodeState2.multiplier ^ xorMask);
                DecodeState2.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
