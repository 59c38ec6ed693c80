package com.ironsource.adqualitysdk.sdk.bridge;

public final class AndExpression extends LogicalExpression {
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] charTable = {'&', 'L'};

    public AndExpression(Expression expression, Expression expression2, ScriptValue scriptValue) {
        super(expression, expression2, scriptValue);
    }

    @Override
    public final EvaluationResult resolve(Request request, Bindings bindings) {
        return new EvaluationResult(getLeft().evaluate(request, bindings).asBoolean() && getRight().evaluate(request, bindings).asBoolean());
    }

    @Override
    public final String getOperator() {
        int i = branchSeed + 55;
        branchState = i % 128;
        int i1 = i % 2;
        String s = decode("\0\0", false, new int[]{}).intern();
        int i2 = branchSeed + 83;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            ((AndExpression) null).superHashCode();
            return s;
        }
        return s;
    }

    // Decodes an obfuscated string constant from the character table using the given parameters
    private static String decode(String str, boolean reverse, int[] params) {
        try {
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (DecodeState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] cArr = new char[length];
                System.arraycopy(table, start, cArr, 0, length);
                if (bytes != null) {
                    char[] cArr2 = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        if (bytes[DecodeState.index] == 1) {
                            cArr2[DecodeState.index] = (char) ((cArr[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            cArr2[DecodeState.index] = (char) ((cArr[DecodeState.index] << 1) - previous);
                        }
                        previous = cArr2[DecodeState.index];
                        DecodeState.index++;
                    }
                    cArr = cArr2;
                }
                if (rotation > 0) {
                    char[] cArr4 = new char[length];
                    System.arraycopy(cArr, 0, cArr4, 0, length);
                    int i10 = length - rotation;
                    System.arraycopy(cArr4, 0, cArr, i10, rotation);
                    System.arraycopy(cArr4, rotation, cArr, 0, i10);
                }
                if (reverse) {
                    char[] cArr5 = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        cArr5[DecodeState.index] = cArr[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    cArr = cArr5;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(cArr);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
