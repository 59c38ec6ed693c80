/*
 * Runs a list of statements as a block and stops at the first return, break or continue, handing
 * that result back; otherwise it gives the last statement's result, or an empty one if there are
 * no statements. Static step counters shared by every instance advance on each execute, equals,
 * hashCode and toString call, and their parity picks between two branches within each of these
 * methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

public final class BlockStatement extends Statement {

    private static int lastStep;
    private static int nextStep = 1;
    private static long seedKey = 7731456265627742861L;

    /**
     * Copied out of the list at construction, so later changes to that list do not affect the
     * block.
     */
    private Statement[] handlers;

    public BlockStatement(List<Statement> children) {
        this.handlers = new Statement[children.size()];
        children.toArray(this.handlers);
    }

    @Override
    public final EvaluationResult execute(Scope scope, Bindings bindings) {
        EvaluationResult result = new EvaluationResult(null);
        // Every statement runs in this one Scope built from the caller's, so a variable set by one
        // statement is seen by the next.
        Scope copy = new Scope(scope);
        int step = nextStep + 61;
        lastStep = step % 128;

        for (Statement handler : handlers) {
            // Recomputed from lastStep for each statement, so the branch taken depends on every
            // earlier call to any BlockStatement method; e.g. with nextStep 1, step is 62,
            // lastStep 62, then 77 here, which is odd and takes the else branch.
            step = lastStep + 15;
            nextStep = step % 128;
            // Step-counter branches; the even one deliberately fails with a NullPointerException.
            if (step % 2 == 0) {
                result = handler.execute(copy, bindings);
                boolean stopped = result.isReturn();
                int length = ((Object[]) null).length;
                if (stopped) {
                    return result;
                }
            } else {
                result = handler.execute(copy, bindings);
                if (result.isReturn()) {
                    return result;
                }
            }

            // Break and continue also end the block and are returned as they are, so they reach
            // whichever statement ran this block.
            if (result.isBreak() || result.isContinue()) {
                return result;
            }
        }

        // With no statements this is still the empty result made at the start.
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        int step = nextStep + 73;
        lastStep = step % 128;
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        step = lastStep + 71;
        nextStep = step % 128;
        if (step % 2 == 0) {
            boolean sameClass = getClass() == o.getClass();
            int crash = 61 / 0;
            if (!sameClass) {
                return false;
            }
        } else if (getClass() != o.getClass()) {
            return false;
        }
        BlockStatement other = (BlockStatement) o;
        Statement[] handlers = this.handlers;
        if (handlers == null) {
            if (other.handlers == null) {
                step = nextStep + 119;
                lastStep = step % 128;
                return true;
            }
            step = lastStep + 61;
            nextStep = step % 128;
            return false;
        }
        step = lastStep + 89;
        nextStep = step % 128;
        if (step % 2 == 0) {
            boolean equal = Arrays.equals(handlers, other.handlers);
            ((BlockStatement) null).superHashCode();
            return equal;
        }
        return Arrays.equals(handlers, other.handlers);
    }

    @Override
    public final int hashCode() {
        int step = lastStep + 7;
        nextStep = step % 128;
        if (step % 2 == 0) {
            Statement[] handlers = this.handlers;
            ((BlockStatement) null).superHashCode();
            if (handlers == null) {
                return 0;
            }
        } else if (this.handlers == null) {
            return 0;
        }
        // Combines each statement's hashCode in order, matching the element-wise Arrays.equals
        // used in equals.
        int hashCode = Arrays.hashCode(this.handlers);
        step = lastStep + 27;
        nextStep = step % 128;
        if (step % 2 == 0) {
            ((BlockStatement) null).superHashCode();
        }
        return hashCode;
    }

    /**
     * Builds its text from decoded pieces: a leading piece, then each statement's own text between
     * two pieces, then a closing piece.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decodeString("", 41333 - Gravity.getAbsoluteGravity(0, 0)).intern());
        Statement[] handlers = this.handlers;
        int step = lastStep + 107;
        nextStep = step % 128;
        for (Statement handler : handlers) {
            step = nextStep + 79;
            lastStep = step % 128;
            builder.append(decodeString("", (ViewConfiguration.getPressedStateDuration() >> 16) + 33997)
                    .intern());
            builder.append(handler.toString());
            builder.append(decodeString("", 4157 - View.resolveSizeAndState(0, 0, 0)).intern());
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        return builder.append(decodeString("", 2222 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
                .intern()).toString();
    }

    // Decodes an obfuscated string literal with a position-dependent XOR key.
    private static String decodeString(String data, int key) {
        // With null data, the length read inside the lock throws a NullPointerException.
        char[] dataChars = (data != null) ? data.toCharArray() : null;

        // The key and loop index live in IndexXorState statics, so the lock keeps concurrent
        // decodes from overwriting each other's index.
        synchronized (IndexXorState.lock) {
            IndexXorState.key = key;
            int length = dataChars.length;
            char[] buf = new char[length];

            IndexXorState.index = 0;
            while (IndexXorState.index < length) {
                // Each char is XORed with index times key and with seedKey, and the cast to char
                // keeps only the low 16 bits of that long result.
                buf[IndexXorState.index] = (char) (dataChars[IndexXorState.index]
                                                   ^ IndexXorState.index * IndexXorState.key
                                                   ^ seedKey);

                IndexXorState.index++;
            }

            return new String(buf);
        }
    }

    /**
     * Gives Object's identity hash rather than the override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
