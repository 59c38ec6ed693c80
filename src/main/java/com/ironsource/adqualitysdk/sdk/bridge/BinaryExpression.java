/*
 * Base for two-operand expression nodes. It holds the left and right subexpressions and exposes
 * them to subclasses through getLeft and getRight, which subclasses call from their resolve
 * methods. It also defines value equality and hashing over the operand pair. toString joins the
 * left text, a separator, the right text and a closing piece. Both pieces come from the private
 * decode helper, which reads the static character table under the shared ArrayDecodeState lock.
 * The static branch counters are rewritten by the getters and the other methods and stay in 0..127
 * because of the modulo.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

public abstract class BinaryExpression extends Expression {
    private static boolean decodeBytes = true;
    private static int branchSeed = 1;
    private static int branchState;
    private static int charOffset = 125;
    private static boolean decodeChars = true;
    private static char[] charTable = {'\u00d8', '\u00da'};
    /**
     * The operands are set only in the constructor and this class has no setter, so equals and
     * hashCode stay stable for the node's lifetime.
     */
    private Expression left;
    private Expression right;

    BinaryExpression(Expression left, Expression right, SourcePosition sourcePosition) {
        super(sourcePosition);
        this.left = left;
        this.right = right;
    }

    final Expression getLeft() {
        int next = branchState + 37;
        int seed = next % 128;
        branchSeed = seed;
        Expression expression;
        if (next % 2 != 0) {
            expression = this.left;
        } else {
            expression = this.left;
            int length = ((Object[]) null).length;
        }
        seed += 35;
        branchState = seed % 128;
        if (seed % 2 != 0) {
            int crash = 48 / 0;
            return expression;
        }
        return expression;
    }

    final Expression getRight() {
        int seed = branchSeed;
        int next = seed + 75;
        branchState = next % 128;
        Expression expression = this.right;
        int after = seed + 61;
        branchState = after % 128;
        if (after % 2 != 0) {
            int crash = 85 / 0;
            return expression;
        }
        return expression;
    }

    @Override
    public String toString() {
        // Both decode calls pass null text and values and an empty Latin-1 string, so only the
        // byte path of decode can produce their output.
        String text = new StringBuilder().append(getLeft().toString())
                .append(decode(null, null, TextUtils.indexOf("", "") + 127, "").intern()).append(getRight().toString())
                .append(decode(null, null, (KeyEvent.getMaxKeyCode() >> 16) + 127, "").intern()).toString();
        int next = branchState + 7;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int crash = 90 / 0;
            return text;
        }
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            int next = branchSeed + 93;
            branchState = next % 128;
            // The comparison uses getClass rather than instanceof, so nodes of different
            // subclasses are unequal even when their operands are equal.
            if (getClass() == other.getClass()) {
                BinaryExpression binaryExpression = (BinaryExpression) other;
                Expression ownLeft = this.left;
                // A null operand matches only a null operand on the other node; a non-null operand
                // delegates to that operand's own equals.
                if (ownLeft != null ? ownLeft.equals(binaryExpression.left) : binaryExpression.left == null) {
                    Expression ownRight = this.right;
                    if (ownRight != null) {
                        int step = branchState + 81;
                        branchSeed = step % 128;
                        return ownRight.equals(binaryExpression.right);
                    }
                    return binaryExpression.right == null;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int next = branchState + 87;
        int seed = next % 128;
        branchSeed = seed;
        Expression ownLeft = this.left;
        int rightHash = 0;
        int leftHash;
        if (ownLeft != null) {
            seed += 85;
            branchState = seed % 128;
            if (seed % 2 == 0) {
                leftHash = ownLeft.hashCode();
            } else {
                leftHash = ownLeft.hashCode();
                ((BinaryExpression) null).superHashCode();
            }
        } else {
            leftHash = 0;
        }
        // This is the usual 31-multiplier combination with a null side counting as 0; for example,
        // left hash 2 and right hash 5 give 2*31 + 5 = 67.
        int scaledLeft = leftHash * 31;
        Expression ownRight = this.right;
        if (ownRight != null) {
            int step = branchSeed + 49;
            branchState = step % 128;
            rightHash = ownRight.hashCode();
        }
        return scaledLeft + rightHash;
    }

    // Decodes an obfuscated string constant by reversed lookup in the character table
    private static String decode(String text, int[] values, int shift, String latin1Text) {
        try {
            byte[] bytes = latin1Text != null ? latin1Text.getBytes("ISO-8859-1") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            // The index and length are shared static fields of ArrayDecodeState, so the lock keeps
            // concurrent decodes from overwriting each other's position.
            synchronized (ArrayDecodeState.lock) {
                char[] table = charTable;
                int offset = charOffset;
                // Exactly one source is used: the bytes when decodeBytes is set, else the chars
                // when decodeChars is set, else values. Each loop reads its input from the last
                // element backwards, so the output order is reversed.
                if (decodeBytes) {
                    char[] decoded = new char[ArrayDecodeState.length = bytes.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        // The byte path adds shift to the table index, while the char and int
                        // paths subtract it. After the lookup, every path subtracts charOffset
                        // from the table char.
                        decoded[ArrayDecodeState.index] = (char) (table[bytes[ArrayDecodeState.length - 1 - ArrayDecodeState.index] + shift] - offset);
                        ArrayDecodeState.index++;
                    }
                    return new String(decoded);
                }
                if (decodeChars) {
                    char[] decoded = new char[ArrayDecodeState.length = chars.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        decoded[ArrayDecodeState.index] = (char) (table[chars[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - shift] - offset);
                        ArrayDecodeState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[ArrayDecodeState.length = values.length];
                ArrayDecodeState.index = 0;
                while (ArrayDecodeState.index < ArrayDecodeState.length) {
                    decoded[ArrayDecodeState.index] = (char) (table[values[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - shift] - offset);
                    ArrayDecodeState.index++;
                }
                result = new String(decoded);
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
