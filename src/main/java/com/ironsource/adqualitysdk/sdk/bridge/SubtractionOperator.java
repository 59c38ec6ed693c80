package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class SubtractionOperator extends ArithmeticOperatorBase {
    private static long xorMask = -2278175146553347009L;
    private static int branchSeed = 1;
    private static int branchCounter;
    private static char[] encoded = {'-'};

    public SubtractionOperator(Expression expression, Expression expression2, ScriptValue scriptValue) {
        super(expression, expression2, scriptValue);
    }

    @Override
    public final Number calculate(Number number, Number number2) {
        int next = branchSeed + 5;
        branchCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity != 0 ? 1 : 0) != 0) {
            boolean isDouble = number instanceof Double;
            int marker;
            try {
                ((SubtractionOperator) null).superHashCode();
                marker = !isDouble ? 69 : 67;
            } catch (Throwable error) {
                throw error;
            }
            if (marker != 69) {
                return number.doubleValue() - number2.doubleValue();
            }
        } else if (number instanceof Double) {
            return number.doubleValue() - number2.doubleValue();
        }
        if ((number2 instanceof Double ? 0 : 1) == 1) {
            if ((!(number instanceof Long) ? 28 : 97) != 97) {
                int step = branchCounter + 97;
                branchSeed = step % 128;
                if ((step % 2 != 0 ? 1 : zero) != 1) {
                    boolean secondIsLong = number2 instanceof Long;
                    try {
                        ((SubtractionOperator) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (secondIsLong) {
                        return number.longValue() - number2.longValue();
                    }
                } else if (number2 instanceof Long) {
                    return number.longValue() - number2.longValue();
                }
                // An int subtraction wraps on overflow, for example Integer.MIN_VALUE - 1 gives
                // Integer.MAX_VALUE.
                Integer difference = number.intValue() - number2.intValue();
                int after = branchCounter + 37;
                branchSeed = after % 128;
                if ((after % 2 == 0 ? 3 : 62) != 3) {
                    return difference;
                }
                try {
                    int length = ((Object[]) null).length;
                    return difference;
                } catch (Throwable error) {
                    throw error;
                }
            }
            // Reached when exactly the first operand is a Long, or when the second one is. Both
            // are widened to long.
            return number.longValue() - number2.longValue();
        }
        return number.doubleValue() - number2.doubleValue();
    }

    @Override
    public final String getDecodedString() {
        int next = branchCounter + 77;
        branchSeed = next % 128;
        int parity = next % 2;
        char key = (char) TextUtils.getTrimmedLength("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The length is the sign of elapsedRealtime, -1, 0 or 1. A negative length makes the array
        // allocation throw.
        String result = decrypt(key, elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1,
                ViewConfiguration.getScrollBarSize() >> 8).intern();
        int after = branchSeed + 21;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    // XORs `length` encoded chars from `offset` with a position-dependent mask.
    private static String decrypt(char key, int length, int offset) {
        String result;
        // The shared position field is guarded by CharDecoder.lock.
        synchronized (CharDecoder.lock) {
            char[] output = new char[length];
            CharDecoder.position = 0;
            while (CharDecoder.position < length) {
                // The mask varies with the position: p * xorMask is computed in long, then
                // truncated to 16 bits along with the key.
                output[CharDecoder.position] = (char) (int) (encoded[CharDecoder.position + offset] ^ CharDecoder.position * xorMask ^ key);
                CharDecoder.position++;
            }
            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
