/*
 * Statement node for if/else. execute evaluates the condition once and runs the then-statement
 * when it is true; otherwise it runs the else-statement, or returns a Boolean.FALSE result when
 * there is none. toString rebuilds source text from decoded fragments, picking separators by
 * whether each branch is a BlockStatement. equals and hashCode combine the condition and both
 * branches. Two static counters step modulo 128 across calls. decryptString writes its index and
 * key into shared IndexXorState fields under IndexXorState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class IfStatement extends Statement {
    private static int sCounter = 1;
    private static int sCursor = 0;
    private Expression condition;
    /**
     * The else branch may be null, in which case a false condition produces a FALSE result.
     */
    private Statement whenFalse;
    /**
     * sKey is a 64-bit mask XORed into each decoded char, but only its low 16 bits survive the
     * char cast.
     */
    private static long sKey = -784270794871588008L;
    private Statement whenTrue;

    public IfStatement(Expression condition, Statement whenTrue, Statement whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final EvaluationResult execute(Scope scope, Bindings bindings) {
        int next = sCounter + 73;
        sCursor = next % 128;
        boolean evenStep = true;
        // The condition is evaluated once and read through asBoolean, so EvaluationResult decides
        // which values count as true.
        if (this.condition.evaluate(scope, bindings).asBoolean()) {
            int step = sCounter + 65;
            sCursor = step % 128;
            if (step % 2 != 0) {
                evenStep = false;
            }
            if (!evenStep) {
                // The then-branch runs once with the same scope and bindings, and its result is
                // returned as is.
                EvaluationResult result = this.whenTrue.execute(scope, bindings);
                int length = ((Object[]) null).length;
                return result;
            }
            return this.whenTrue.execute(scope, bindings);
        }
        // With no else branch the statement still returns an EvaluationResult holding FALSE rather
        // than null.
        if (this.whenFalse == null) {
            return new EvaluationResult(Boolean.FALSE);
        }
        int step = sCursor + 7;
        sCounter = step % 128;
        if (step % 2 != 0) {
            evenStep = false;
        }
        // The else branch runs with the same scope and bindings, and its result is returned
        // unchanged.
        EvaluationResult result = this.whenFalse.execute(scope, bindings);
        if (evenStep) {
            ((IfStatement) null).superHashCode();
            return result;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each fragment comes from decryptString with a key built from a fixed base plus a
        // framework call, and is interned.
        sb.append(decryptString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47269).intern());
        sb.append(this.condition);
        sb.append(decryptString("", 54323 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
        Statement thenBranch = this.whenTrue;
        // A block then-branch gets the separator decoded with base 35023, and any other statement
        // gets the one with base 13669. The else part below chooses between the same two bases.
        if (thenBranch instanceof BlockStatement) {
            sb.append(decryptString("", 35023 - TextUtils.getCapsMode("", 0, 0)).intern());
            int step = sCounter + 85;
            sCursor = step % 128;
        } else {
            sb.append(decryptString("", 13669 - View.resolveSizeAndState(0, 0, 0)).intern());
        }
        sb.append(thenBranch);
        // The else part is appended only when an else branch exists.
        Statement elseBranch = this.whenFalse;
        if (elseBranch != null) {
            int step = sCursor + 71;
            sCounter = step % 128;
            boolean elseIsBlock = elseBranch instanceof BlockStatement;
            if (step % 2 == 0) {
                try {
                    int crash = 14 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            // Before the fixed middle fragment, the separator depends on whether the else branch
            // is a block. After that fragment, the same test chooses again.
            if (!elseIsBlock) {
                sb.append(decryptString("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13669).intern());
            } else {
                sb.append(decryptString("", TextUtils.indexOf("", "", 0, 0) + 35023).intern());
            }
            sb.append(decryptString("", 43188 - ExpandableListView.getPackedPositionChild(0L)).intern());
            if (this.whenFalse instanceof BlockStatement) {
                sb.append(decryptString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35023).intern());
                int blockStep = sCursor + 83;
                sCounter = blockStep % 128;
            } else {
                sb.append(decryptString("", 13717 - AndroidCharacter.getMirror('0')).intern());
            }
            sb.append(this.whenFalse);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        int cursor = sCursor;
        int next = cursor + 95;
        sCounter = next % 128;
        if (this != other) {
            if (other != null) {
                int step = cursor + 103;
                sCounter = step % 128;
                if (step % 2 == 0) {
                    Class<?> ownClass = getClass();
                    Class<?> otherClass = other.getClass();
                    boolean sameClass;
                    try {
                        int crash = 26 / 0;
                        sameClass = ownClass == otherClass;
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (!sameClass) {
                        int after = sCursor + 89;
                        sCounter = after % 128;
                        return false;
                    }
                } else if (getClass() != other.getClass()) {
                    int after = sCursor + 89;
                    sCounter = after % 128;
                    return false;
                }
                // From here other is an IfStatement of the same class. The condition, then-branch
                // and else-branch are compared in turn with null-safe checks, and the first
                // mismatch returns false.
                IfStatement rule = (IfStatement) other;
                Expression ownCondition = this.condition;
                // A null condition equals only another null condition.
                if (ownCondition != null ? !ownCondition.equals(rule.condition) : rule.condition != null) {
                    return false;
                }
                Statement ownWhenTrue = this.whenTrue;
                if (ownWhenTrue == null ? rule.whenTrue != null : !ownWhenTrue.equals(rule.whenTrue)) {
                    int after = sCursor + 43;
                    sCounter = after % 128;
                    if (after % 2 == 0) {
                        ((IfStatement) null).superHashCode();
                        return false;
                    }
                    return false;
                }
                Statement ownWhenFalse = this.whenFalse;
                Statement otherWhenFalse = rule.whenFalse;
                // A non-null else branch decides through its own equals. That call receives null
                // when the other statement has no else branch.
                if (ownWhenFalse != null) {
                    return ownWhenFalse.equals(otherWhenFalse);
                }
                if (otherWhenFalse == null) {
                    int after = sCursor + 57;
                    sCounter = after % 128;
                    return after % 2 != 0;
                }
                return false;
            }
            int after = sCursor + 89;
            sCounter = after % 128;
            return false;
        }
        int after = cursor + 19;
        sCounter = after % 128;
        return after % 2 != 0;
    }

    @Override
    public final int hashCode() {
        int cursor = sCursor;
        int next = cursor + 61;
        sCounter = next % 128;
        int whenFalseHash = 0;
        boolean hasCondition;
        if (next % 2 == 0) {
            Expression ownCondition = this.condition;
            try {
                int crash = 65 / 0;
            } catch (Throwable error) {
                throw error;
            }
            hasCondition = ownCondition != null;
        } else {
            hasCondition = this.condition != null;
        }
        int conditionHash = 0;
        if (hasCondition) {
            int step = cursor + 79;
            sCounter = step % 128;
            conditionHash = this.condition.hashCode();
            if (step % 2 == 0) {
                try {
                    int crash = 39 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }
        // The hash is ((conditionHash*31) + whenTrueHash)*31 + whenFalseHash, with 0 for each null
        // part. For example, hashes 2, 3 and 5 give (62+3)*31+5 = 2020.
        int scaledCondition = conditionHash * 31;
        Statement ownWhenTrue = this.whenTrue;
        int whenTrueHash;
        if (ownWhenTrue != null) {
            whenTrueHash = ownWhenTrue.hashCode();
        } else {
            int step = sCounter + 11;
            sCursor = step % 128;
            whenTrueHash = 0;
        }
        int scaledBranches = (scaledCondition + whenTrueHash) * 31;
        Statement ownWhenFalse = this.whenFalse;
        if (ownWhenFalse != null) {
            int step = sCounter + 97;
            sCursor = step % 128;
            whenFalseHash = ownWhenFalse.hashCode();
            if (step % 2 != 0) {
                try {
                    int crash = 10 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }
        // Large hashes wrap around on int overflow, which is harmless for hashing.
        return scaledBranches + whenFalseHash;
    }

    // XOR-decodes each char with a position-dependent key
    private static String decryptString(String data, int key) {
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        // The key and index are stored in shared IndexXorState fields, so the lock keeps
        // concurrent decodes from overwriting them.
        synchronized (IndexXorState.lock) {
            IndexXorState.key = key;
            char[] decoded = new char[dataChars.length];
            IndexXorState.index = 0;
            while (IndexXorState.index < dataChars.length) {
                // For index i the char becomes c ^ (i*key), widened to long, XORed with sKey and
                // masked to 32 bits. The char cast keeps 16 bits, so at i=0 only sKey's low 16
                // bits act on c.
                decoded[IndexXorState.index] = (char) ((int) ((((long) (dataChars[IndexXorState.index] ^ (IndexXorState.index * IndexXorState.key))) ^ sKey) & 4294967295L));
                IndexXorState.index++;
            }
            // The parameter is reused to hold the result, which has the same length as the input.
            data = new String(decoded);
        }
        return data;
    }

    /**
     * Exposes the superclass hashCode, bypassing the field-based override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
