/*
 * Logical AND node of the expression tree. resolve evaluates the left operand as a boolean and
 * wraps the combined result in an EvaluationResult. getOperator gets its text from the private
 * decode helper, which builds a string from the static character table under the shared
 * DecodeState lock. The static branch counters are rewritten on each getOperator call and stay in
 * 0..127 because of the modulo.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AndExpression extends LogicalExpression {
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] charTable = {'&', 'L'};

    public AndExpression(Expression left, Expression right, SourcePosition sourcePosition) {
        super(left, right, sourcePosition);
    }

    @Override
    public final EvaluationResult resolve(Scope scope, Bindings bindings) {
        // Java's && short-circuits, so when the left side is false the right expression is never
        // evaluated and any side effects or errors it would raise are skipped.
        return new EvaluationResult(getLeft().evaluate(scope, bindings).asBoolean() && getRight().evaluate(scope, bindings).asBoolean());
    }

    @Override
    public final String getOperator() {
        int next = branchSeed + 55;
        branchState = next % 128;
        String operator = decode("\0\0", false, new int[]{}).intern();
        int after = branchSeed + 83;
        branchState = after % 128;
        if (after % 2 != 0) {
            ((AndExpression) null).superHashCode();
            return operator;
        }
        return operator;
    }

    // Decodes an obfuscated string constant from the character table using the given parameters
    private static String decode(String flags, boolean reverse, int[] params) {
        try {
            byte[] bytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            String result;
            // The loop index lives in the shared static DecodeState.index, so every pass runs
            // under DecodeState.lock to keep concurrent callers from corrupting each other's
            // position.
            synchronized (DecodeState.lock) {
                // params is read as start offset into charTable, output length, subtraction shift
                // and rotation count, in that order.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        if (bytes[DecodeState.index] == 1) {
                            // Each output char is twice the table char, plus one when the flag
                            // byte is 1, minus the previous output char; for example 2*5 + 1 - 3 =
                            // 8.
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = decoded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = decoded;
                }
                // This is a left rotation: with length 5 and rotation 2, the first two chars move
                // to the end and the other three move to the front.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets decode rethrow checked exceptions, such as an encoding
     * failure, without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
