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
    private Expression left;
    private Expression right;

    BinaryExpression(Expression expression, Expression expression2, ScriptValue scriptValue) {
        super(scriptValue);
        this.left = expression;
        this.right = expression2;
    }

    final Expression getLeft() {
        int i = branchState + 37;
        int i1 = i % 128;
        branchSeed = i1;
        Expression expression;
        if (i % 2 != 0) {
            expression = this.left;
        } else {
            expression = this.left;
            int length = ((Object[]) null).length;
        }
        i1 += 35;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 48 / 0;
            return expression;
        }
        return expression;
    }

    final Expression getRight() {
        int i = branchSeed;
        int i1 = i + 75;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Expression expression = this.right;
        int i3 = i + 61;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 85 / 0;
            return expression;
        }
        return expression;
    }

    @Override
    public String toString() {
        String sb = new StringBuilder().append(getLeft().toString())
                .append(decode(null, null, TextUtils.indexOf("", "") + 127, "").intern()).append(getRight().toString())
                .append(decode(null, null, (KeyEvent.getMaxKeyCode() >> 16) + 127, "").intern()).toString();
        int i = branchState + 7;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 90 / 0;
            return sb;
        }
        return sb;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i = branchSeed + 93;
            branchState = i % 128;
            int i1 = i % 2;
            if (getClass() == obj.getClass()) {
                BinaryExpression binaryExpression = (BinaryExpression) obj;
                Expression expression = this.left;
                if (expression != null ? expression.equals(binaryExpression.left) : binaryExpression.left == null) {
                    Expression expression2 = this.right;
                    if (expression2 != null) {
                        int i2 = branchState + 81;
                        branchSeed = i2 % 128;
                        int i3 = i2 % 2;
                        return expression2.equals(binaryExpression.right);
                    }
                    return binaryExpression.right == null;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = branchState + 87;
        int i1 = i % 128;
        branchSeed = i1;
        int i2 = i % 2;
        Expression expression = this.left;
        int rightHash = 0;
        int leftHash;
        if (expression != null) {
            i1 += 85;
            branchState = i1 % 128;
            if (i1 % 2 == 0) {
                leftHash = expression.hashCode();
            } else {
                leftHash = expression.hashCode();
                ((BinaryExpression) null).superHashCode();
            }
        } else {
            leftHash = 0;
        }
        int i4 = leftHash * 31;
        Expression expression2 = this.right;
        if (expression2 != null) {
            int i5 = branchSeed + 49;
            branchState = i5 % 128;
            int i6 = i5 % 2;
            rightHash = expression2.hashCode();
        }
        return i4 + rightHash;
    }

    // Decodes an obfuscated string constant by reversed lookup in the character table
    private static String decode(String text, int[] values, int shift, String latin1Text) {
        try {
            byte[] bytes = latin1Text != null ? latin1Text.getBytes("ISO-8859-1") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            synchronized (ArrayDecodeState.lock) {
                char[] cArr = charTable;
                int offset = charOffset;
                if (decodeBytes) {
                    char[] decoded = new char[ArrayDecodeState.length = bytes.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        decoded[ArrayDecodeState.index] = (char) (cArr[bytes[ArrayDecodeState.length - 1 - ArrayDecodeState.index] + shift] - offset);
                        ArrayDecodeState.index++;
                    }
                    return new String(decoded);
                }
                if (decodeChars) {
                    char[] decoded = new char[ArrayDecodeState.length = chars.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        decoded[ArrayDecodeState.index] = (char) (cArr[chars[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - shift] - offset);
                        ArrayDecodeState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[ArrayDecodeState.length = values.length];
                ArrayDecodeState.index = 0;
                while (ArrayDecodeState.index < ArrayDecodeState.length) {
                    decoded[ArrayDecodeState.index] = (char) (cArr[values[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - shift] - offset);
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
