package com.ironsource.adqualitysdk.sdk.bridge;

public final class FieldExpression extends Expression {
    private static int index = 1;
    private static int counter;
    private static char[] table = {23};
    private Expression target;
    private String fieldName;

    public FieldExpression(Expression expression, String str, ScriptValue scriptValue) {
        super(scriptValue);
        this.target = expression;
        this.fieldName = str;
    }

    @Override
    public EvaluationResult resolve(Request request, Bindings bindings) {
        int i = counter + 125;
        index = i % 128;
        Object value = this.target.evaluate(request, bindings).getValue();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (value instanceof Bindings) {
            EvaluationResult result = new EvaluationResult(((Bindings) value).getProperty(this.fieldName));
            int i2 = index + 77;
            counter = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }
        // Fall back to reading a declared field of the object by reflection.
        try {
            return new EvaluationResult(value.getClass().getDeclaredField(this.fieldName).get(value));
        } catch (Exception e) {
            return new EvaluationResult(null);
        }
    }

    @Override
    public String toString() {
        String sb = this.target.toString() + decode("", false, new int[]{}).intern() + this.fieldName;
        int i = counter + 37;
        index = i % 128;
        int i2 = i % 2;
        return sb;
    }

    @Override
    public boolean equals(Object obj) {
        int i = index + 39;
        int i1 = i % 128;
        counter = i1;
        int i2 = i % 2;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            i1 += 105;
            index = i1 % 128;
            int i3 = i1 % 2;
            if (getClass() == obj.getClass()) {
                FieldExpression fieldExpression = (FieldExpression) obj;
                Expression expression = this.target;
                if (expression != null) {
                    int i5 = index + 53;
                    counter = i5 % 128;
                    if (i5 % 2 != 0) {
                        boolean equals = expression.equals(fieldExpression.target);
                        int i6 = 91 / 0;
                        if (!equals) {
                            int i4 = counter + 103;
                            index = i4 % 128;
                            int i7 = i4 % 2;
                            return false;
                        }
                    } else if (!expression.equals(fieldExpression.target)) {
                        int i4 = counter + 103;
                        index = i4 % 128;
                        int i7 = i4 % 2;
                        return false;
                    }
                } else if (fieldExpression.target != null) {
                    int i4 = counter + 103;
                    index = i4 % 128;
                    int i7 = i4 % 2;
                    return false;
                }
                String str = this.fieldName;
                String otherName = fieldExpression.fieldName;
                if (str != null) {
                    return str.equals(otherName);
                }
                if (otherName == null) {
                    int i8 = counter + 45;
                    index = i8 % 128;
                    int i9 = i8 % 2;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Expression expression = this.target;
        int fieldHash = 0;
        int hashCode;
        if (expression != null) {
            int i1 = counter + 105;
            index = i1 % 128;
            int i2 = i1 % 2;
            hashCode = expression.hashCode();
        } else {
            int i1 = index + 15;
            counter = i1 % 128;
            int i2 = i1 % 2;
            hashCode = 0;
        }
        int i = hashCode * 31;
        String str = this.fieldName;
        if (str != null) {
            fieldHash = str.hashCode();
            int i2 = index + 71;
            counter = i2 % 128;
            int i3 = i2 % 2;
        }
        int sum = i + fieldHash;
        int i4 = counter + 11;
        index = i4 % 128;
        int i5 = i4 % 2;
        return sum;
    }

    // Decodes an obfuscated string from the char table using the bit flags, rotation, reversal and shift given.
    private static String decode(String str, boolean reverse, int[] params) {
        try {
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            synchronized (DecodeState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = table;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        if (bytes[DecodeState.index] == 1) {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = decoded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = decoded;
                }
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
                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
