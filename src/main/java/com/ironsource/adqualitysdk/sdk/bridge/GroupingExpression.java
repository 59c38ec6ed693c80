/*
 * Expression node for a parenthesized sub-expression. resolve evaluates the single wrapped operand
 * with the same scope and bindings and returns its result unchanged. toString places the operand's
 * text between two decoded fragments. equals and hashCode depend only on the operand, so groupings
 * of equal operands compare equal. Two static counters step modulo 128 across calls. decode keeps
 * its loop index in the shared TeaPairState fields under TeaPairState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.widget.ExpandableListView;

public final class GroupingExpression extends Expression {
    private static int branchSeed = 1;
    private static int branchState;
    private static char key0 = '\u4d72';
    private static char key2 = '\ua03d';
    private static char key3 = '\ub893';
    private static char key1 = '\u6902';
    /**
     * This is the wrapped expression. equals and hashCode treat two null operands as equal and
     * give a null operand a hash of 0.
     */
    private Expression operand;

    public GroupingExpression(Expression operand, SourcePosition sourcePosition) {
        super(sourcePosition);
        this.operand = operand;
    }

    @Override
    public final EvaluationResult resolve(Scope scope, Bindings bindings) {
        int next = branchState + 81;
        branchSeed = next % 128;
        EvaluationResult result;
        if (next % 2 == 0) {
            // Both branches evaluate the operand the same way; only the counter parity differs.
            result = operand.evaluate(scope, bindings);
            ((GroupingExpression) null).superHashCode();
        } else {
            result = operand.evaluate(scope, bindings);
        }
        int after = branchSeed + 59;
        branchState = after % 128;
        return result;
    }

    @Override
    public final String toString() {
        // The operand's own toString sits between two decoded fragments. Each fragment is interned
        // so repeated calls share instances.
        String text = new StringBuilder()
                .append(decode("", ExpandableListView.getPackedPositionType(0L) + 1).intern()).append(this.operand)
                .append(decode("", -MotionEvent.axisFromString("")).intern()).toString();
        int next = branchState + 5;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            return text;
        }
        int crash = 60 / 0;
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        int next = branchSeed + 77;
        branchState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            if (this == other) {
                return true;
            }
        } else if (this == other) {
            return true;
        }
        // The exact class must match, and null is never equal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        GroupingExpression groupingExpression = (GroupingExpression) other;
        Expression ownOperand = this.operand;
        // Two null operands count as equal, while null against a non-null operand does not.
        if (ownOperand == null) {
            return groupingExpression.operand == null;
        }
        int step = branchState + 49;
        branchSeed = step % 128;
        boolean equals;
        if (step % 2 == 0) {
            // Equality is delegated entirely to the operand's equals.
            equals = ownOperand.equals(groupingExpression.operand);
            ((GroupingExpression) null).superHashCode();
        } else {
            equals = ownOperand.equals(groupingExpression.operand);
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        int state = branchState;
        int next = state + 71;
        branchSeed = next % 128;
        Expression ownOperand = this.operand;
        // The hash is the operand's own hash, which matches equals comparing only the operand; a
        // null operand hashes to 0.
        if (ownOperand != null) {
            state += 29;
            branchSeed = state % 128;
            return ownOperand.hashCode();
        }
        return 0;
    }

    // Decodes an obfuscated string constant, two characters per block over 16 rounds
    private static String decode(String encoded, int length) {
        // Two chars are processed per block, reading index and index+1, so the input is expected
        // to have even length.
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The loop index lives in shared TeaPairState fields, so the lock keeps concurrent decodes
        // from interfering.
        synchronized (TeaPairState.lock) {
            char[] decoded = new char[encodedChars.length];
            TeaPairState.index = 0;
            char[] block = new char[2];
            while (TeaPairState.index < encodedChars.length) {
                block[0] = encodedChars[TeaPairState.index];
                block[1] = encodedChars[TeaPairState.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. For example,
                // after the first round it is 17721.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Because + binds tighter than ^, each term is (word+sum) ^ ((word<<4)+key) ^
                    // ((word>>>5)+key). The second word is updated before the first, and -= on a
                    // char truncates to 16 bits.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key0 ^ (block[0] >>> 5) + key1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key2 ^ (block[1] >>> 5) + key3;
                    sum -= 40503;
                }
                decoded[TeaPairState.index] = block[0];
                decoded[TeaPairState.index + 1] = block[1];
                TeaPairState.index += 2;
            }
            // Only the first length decoded chars are returned.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Returns the superclass hashCode, bypassing the operand-based override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
