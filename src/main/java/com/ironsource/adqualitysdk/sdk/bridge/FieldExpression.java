/*
 * Evaluates a field access on the value another expression yields and wraps what it reads in an
 * EvaluationResult. The target is evaluated first; a Bindings value is read by property name, any
 * other value through reflection on a field its own class declares, and any failure there yields a
 * null value. equals and hashCode depend only on the target and the field name, and toString joins
 * the two around a separator built by decode from the static table. The static branchSeed and
 * branchState counters are shared by every instance and are rewritten as the methods run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class FieldExpression extends Expression {
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Character source that decode slices, from the start and length given in its params array.
     */
    private static char[] table = {23};
    private Expression target;
    private String fieldName;

    public FieldExpression(Expression target, String fieldName, SourcePosition sourcePosition) {
        super(sourcePosition);
        this.target = target;
        this.fieldName = fieldName;
    }

    @Override
    public EvaluationResult resolve(Scope scope, Bindings bindings) {
        int next = branchState + 125;
        branchSeed = next % 128;
        // evaluate is used rather than resolve, so a target whose result is itself an expression
        // is resolved again until a plain value comes out.
        Object value = this.target.evaluate(scope, bindings).getValue();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // A Bindings value is always read through getProperty and never reaches the reflection
        // path below.
        if (value instanceof Bindings) {
            EvaluationResult result = new EvaluationResult(((Bindings) value).getProperty(this.fieldName));
            int after = branchSeed + 77;
            branchState = after % 128;
            return result;
        }
        // Fall back to reading a declared field of the object by reflection.
        try {
            // getDeclaredField searches only the runtime class itself, so a field inherited from a
            // superclass throws NoSuchFieldException, and a non-public field throws
            // IllegalAccessException; a null target value throws NullPointerException, which
            // Exception also catches.
            return new EvaluationResult(value.getClass().getDeclaredField(this.fieldName).get(value));
        } catch (Exception e) {
            // A missing field, an inaccessible field and a null target all give the same result as
            // a field that holds null.
            return new EvaluationResult(null);
        }
    }

    @Override
    public String toString() {
        // The text is the target's own toString, the decoded separator, then the field name; the
        // separator is interned.
        String text = this.target.toString() + decode("", false, new int[]{}).intern() + this.fieldName;
        int next = branchState + 37;
        branchSeed = next % 128;
        return text;
    }

    /**
     * Equality requires the same runtime class, then a target comparison that treats two null
     * targets as equal, then the same null-safe comparison of field names.
     */
    @Override
    public boolean equals(Object other) {
        int next = branchSeed + 39;
        int seed = next % 128;
        branchState = seed;
        if (this == other) {
            return true;
        }
        if (other != null) {
            seed += 105;
            branchSeed = seed % 128;
            if (getClass() == other.getClass()) {
                FieldExpression fieldExpression = (FieldExpression) other;
                Expression ownTarget = this.target;
                if (ownTarget != null) {
                    int step = branchSeed + 53;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        boolean equals = ownTarget.equals(fieldExpression.target);
                        int crash = 91 / 0;
                        if (!equals) {
                            int after = branchState + 103;
                            branchSeed = after % 128;
                            return false;
                        }
                    } else if (!ownTarget.equals(fieldExpression.target)) {
                        int after = branchState + 103;
                        branchSeed = after % 128;
                        return false;
                    }
                } else if (fieldExpression.target != null) {
                    int after = branchState + 103;
                    branchSeed = after % 128;
                    return false;
                }
                // When both names are null the expressions are equal; when only one is null they
                // are not.
                String ownName = this.fieldName;
                String otherName = fieldExpression.fieldName;
                if (ownName != null) {
                    return ownName.equals(otherName);
                }
                if (otherName == null) {
                    int after = branchState + 45;
                    branchSeed = after % 128;
                    return true;
                }
            }
        }
        // A null argument, a different class or a differing null name ends here.
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the target's hash plus the name's hash, with null counting as 0, so
        // equal expressions hash alike; for example, a null target with name "a" gives 0 * 31 + 97
        // = 97.
        Expression ownTarget = this.target;
        int fieldHash = 0;
        int targetHash;
        if (ownTarget != null) {
            int step = branchState + 105;
            branchSeed = step % 128;
            targetHash = ownTarget.hashCode();
        } else {
            int step = branchSeed + 15;
            branchState = step % 128;
            targetHash = 0;
        }
        int scaledTarget = targetHash * 31;
        String name = this.fieldName;
        if (name != null) {
            fieldHash = name.hashCode();
            int step = branchSeed + 71;
            branchState = step % 128;
        }
        int sum = scaledTarget + fieldHash;
        int after = branchState + 11;
        branchSeed = after % 128;
        return sum;
    }

    // Decodes an obfuscated string from the char table using the bit flags, rotation, reversal and shift given.
    private static String decode(String flags, boolean reverse, int[] params) {
        try {
            // ISO-8859-1 maps each char to one byte, so flag byte i lines up with character i.
            byte[] bytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            // DecodeState's index is a shared static, so the lock keeps concurrent callers from
            // moving each other's loop counter.
            synchronized (DecodeState.lock) {
                // params holds the start offset, the length, the shift and the rotation, in that
                // order; start plus length must lie inside the table or arraycopy throws.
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
                        // Each output char is the input doubled, plus the flag bit, minus the
                        // previous output; for inputs {3, 5} with flags {1, 0}, the first is 6 + 1
                        // - 0 = 7 and the second is 10 - 7 = 3.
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
                // This rotates left by rotation places: with length 5 and rotation 2, "abcde"
                // becomes "cdeab"; a rotation above the length makes remaining negative and
                // arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                }
                // The steps run in a fixed order of bit step, rotation, reversal, then shift, and
                // the characters come out different if that order changes.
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
            // Checked exceptions such as UnsupportedEncodingException leave here unwrapped, as the
            // original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is, and the declared
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
