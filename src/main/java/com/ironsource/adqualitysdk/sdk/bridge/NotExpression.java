package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.widget.ExpandableListView;

public final class NotExpression extends Expression {
    private static int branchSeed = 1;
    private static int branchState;
    private static char key0 = '\u4d72';
    private static char key2 = '\ua03d';
    private static char key3 = '\ub893';
    private static char key1 = '\u6902';
    private Expression operand;

    public NotExpression(Expression expression, ScriptValue scriptValue) {
        super(scriptValue);
        this.operand = expression;
    }

    @Override
    public final EvaluationResult resolve(Request request, Bindings bindings) {
        int i = branchState + 81;
        branchSeed = i % 128;
        EvaluationResult result;
        if (i % 2 == 0) {
            result = operand.evaluate(request, bindings);
            ((NotExpression) null).superHashCode();
        } else {
            result = operand.evaluate(request, bindings);
        }
        int i1 = branchSeed + 59;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    @Override
    public final String toString() {
        String sb = new StringBuilder()
                .append(decode("", ExpandableListView.getPackedPositionType(0L) + 1).intern()).append(this.operand)
                .append(decode("", -MotionEvent.axisFromString("")).intern()).toString();
        int i = branchState + 5;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            return sb;
        }
        int i2 = 60 / 0;
        return sb;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = branchSeed + 77;
        branchState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NotExpression notExpression = (NotExpression) obj;
        Expression expression = this.operand;
        if (expression == null) {
            return notExpression.operand == null;
        }
        int i2 = branchState + 49;
        branchSeed = i2 % 128;
        boolean equals;
        if (i2 % 2 == 0) {
            equals = expression.equals(notExpression.operand);
            ((NotExpression) null).superHashCode();
        } else {
            equals = expression.equals(notExpression.operand);
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        int i = branchState;
        int i1 = i + 71;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        Expression expression = this.operand;
        if (expression != null) {
            i += 29;
            branchSeed = i % 128;
            int i3 = i % 2;
            return expression.hashCode();
        }
        return 0;
    }

    // Decodes an obfuscated string constant, two characters per block over 16 rounds
    private static String decode(String str, int length) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (CipherStateB.lock) {
            char[] cArr = new char[charArray.length];
            CipherStateB.index = 0;
            char[] block = new char[2];
            while (CipherStateB.index < charArray.length) {
                block[0] = charArray[CipherStateB.index];
                block[1] = charArray[CipherStateB.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key0 ^ (block[0] >>> 5) + key1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key2 ^ (block[1] >>> 5) + key3;
                    sum -= 40503;
                }
                cArr[CipherStateB.index] = block[0];
                cArr[CipherStateB.index + 1] = block[1];
                CipherStateB.index += 2;
            }
            result = new String(cArr, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
