/*
 * Runs a script for loop and gives it value equality. execute evaluates init once, then repeats:
 * test the condition, run the body, stop on a break flag, hand back a return result, and otherwise
 * evaluate step. runStep skips a null init or step, but the condition and body are used without a
 * null check. toString joins the four parts with separators made by decryptString under
 * CharDecoder.lock, and equals and hashCode take init, condition, step and body in that order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ForStatement extends Statement {
    /**
     * sCounter and sCursor are static, shared by every ForStatement and advanced modulo 128
     * without locking.
     */
    private static int sCounter = 0;
    private static int sCursor = 1;
    /**
     * The constructor accepts null for any part; a null init or step is skipped, while a null
     * condition or body makes execute throw a NullPointerException.
     */
    private Statement body;
    private Expression condition;
    private Expression init;
    private Expression step;
    private static char[] sTable = {};
    private static long sKey = 9049744311462724118L;

    public ForStatement(Expression init, Expression condition, Expression step, Statement body) {
        this.init = init;
        this.condition = condition;
        this.step = step;
        this.body = body;
    }

    @Override
    public final EvaluationResult execute(Scope scope, Bindings bindings) {
        // init runs once, before the first test, with the same scope and bindings that the
        // condition, body and step use.
        runStep(this.init, scope, bindings);
        int next = sCounter + 3;
        sCursor = next % 128;
        // The test uses asBoolean: a Boolean counts as itself, any other non-null value counts as
        // true, and null counts as false. Example: a condition giving Integer 0 counts as true.
        while (this.condition.evaluate(scope, bindings).asBoolean()) {
            EvaluationResult result = this.body.execute(scope, bindings);
            // A break ends the loop without running the step, and the break result itself is
            // dropped.
            if (result.isBreak()) {
                break;
            }
            // A return result is handed back unchanged, so the caller sees isReturn and the
            // returned value.
            if (result.isReturn()) {
                int returnStep = sCounter + 119;
                sCursor = returnStep % 128;
                if (returnStep % 2 == 0) {
                    try {
                        int crash = 96 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return result;
            }
            // Normal and continue results both reach this point, so a continue still runs the step
            // before the next test.
            runStep(this.step, scope, bindings);
        }
        // When the loop ends on a false condition or a break, its result has a null value and no
        // flags set.
        EvaluationResult empty = new EvaluationResult(null);
        int after = sCounter + 93;
        sCursor = after % 128;
        if (after % 2 == 0) {
            try {
                int crash = 78 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return empty;
    }

    /**
     * Evaluates an optional init or step expression, and a null expression gives a result with a
     * null value; execute ignores the returned result.
     */
    private static EvaluationResult runStep(Expression expression, Scope scope, Bindings bindings) {
        if (expression != null) {
            int next = sCursor + 55;
            sCounter = next % 128;
            return expression.evaluate(scope, bindings);
        }
        int next = sCounter + 103;
        sCursor = next % 128;
        if (next % 2 != 0) {
            return new EvaluationResult(null);
        }
        try {
            ((ForStatement) null).hashCode();
            return new EvaluationResult(null);
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final String toString() {
        // Four separators alternate with init, condition, step and body in that order; a null init
        // or step adds nothing, while a null condition or body appends the text "null" through
        // StringBuilder.
        StringBuilder sb = new StringBuilder();
        char modifierMetaStateMask = (char) (52564 - (byte) KeyEvent.getModifierMetaStateMask());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        sb.append(decryptString(modifierMetaStateMask, (6 - ((currentThreadTimeMillis > (-1L) ? 1 : (currentThreadTimeMillis == (-1L) ? 0 : -1)))), (android.os.Process.getThreadPriority(0) + 20) >> 6).intern());
        Expression initExpression = this.init;
        if (initExpression != null) {
            sb.append(initExpression);
        }
        sb.append(decryptString((char) TextUtils.indexOf("", "", 0, 0), 2 + ExpandableListView.getPackedPositionGroup(0L), 4 - TextUtils.indexOf("", '0')).intern());
        sb.append(this.condition);
        sb.append(decryptString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 2 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 5).intern());
        Expression stepExpression = this.step;
        if (stepExpression != null) {
            int next = sCursor + 63;
            sCounter = next % 128;
            sb.append(stepExpression);
            if (next % 2 != 0) {
                try {
                    ((ForStatement) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
            int after = sCounter + 117;
            sCursor = after % 128;
        }
        sb.append(decryptString((char) (20611 - Drawable.resolveOpacity(0, 0)), TextUtils.indexOf("", '0', 0, 0) + 3, (ViewConfiguration.getTapTimeout() >> 16) + 7).intern());
        sb.append(this.body);
        return sb.toString();
    }

    /**
     * The other object must have the same runtime class, and then the parts are compared pairwise
     * with equals; for init, condition and step, two nulls count as equal and a null against a
     * non-null does not.
     */
    @Override
    public final boolean equals(Object other) {
        // The identity check returns true early without touching the counters or the parts.
        if (this == other) {
            return true;
        }
        if (other != null) {
            int next = sCounter + 119;
            sCursor = next % 128;
            if (next % 2 == 0) {
                Class<?> ownClass = getClass();
                Class<?> otherClass = other.getClass();
                try {
                    int crash = 28 / 0;
                } catch (Throwable error) {
                    throw error;
                }
                if (ownClass != otherClass) {
                    return false;
                }
            } else if (getClass() != other.getClass()) {
                return false;
            }
            // The cast cannot fail, because the runtime classes were found equal above.
            ForStatement forStatement = (ForStatement) other;
            Expression ownInit = this.init;
            if (ownInit != null) {
                int step = sCursor + 33;
                sCounter = step % 128;
                if (step % 2 != 0) {
                    boolean initEqual = ownInit.equals(forStatement.init);
                    try {
                        ((ForStatement) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (!initEqual) {
                        return false;
                    }
                } else if (!ownInit.equals(forStatement.init)) {
                    return false;
                }
            } else if (forStatement.init != null) {
                return false;
            }
            Expression ownCondition = this.condition;
            if (ownCondition != null) {
                int step = sCursor + 103;
                sCounter = step % 128;
                boolean conditionEqual = ownCondition.equals(forStatement.condition);
                if (step % 2 != 0) {
                    try {
                        int crash = 34 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                if (!conditionEqual) {
                    int after = sCursor + 59;
                    sCounter = after % 128;
                    return false;
                }
            } else if (forStatement.condition != null) {
                int after = sCursor + 59;
                sCounter = after % 128;
                return false;
            }
            Expression ownStep = this.step;
            if (ownStep != null) {
                int step = sCursor + 117;
                sCounter = step % 128;
                if (step % 2 != 0) {
                    boolean stepEqual = ownStep.equals(forStatement.step);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (!stepEqual) {
                        return false;
                    }
                } else if (!ownStep.equals(forStatement.step)) {
                    return false;
                }
            } else if (forStatement.step != null) {
                return false;
            }
            Statement ownBody = this.body;
            Statement otherBody = forStatement.body;
            if (ownBody != null) {
                // A non-null body settles the rest of the comparison through its own equals.
                return ownBody.equals(otherBody);
            }
            if (otherBody == null) {
                int step = sCursor + 105;
                sCounter = step % 128;
                if (step % 2 == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Combines the parts in a chain that multiplies by 31, using 0 for a null part: ((h(init)*31 +
     * h(condition))*31 + h(step))*31 + h(body). The int arithmetic wraps on overflow, and the
     * parts are the same ones equals compares.
     */
    @Override
    public final int hashCode() {
        int next = sCursor + 95;
        sCounter = next % 128;
        Expression ownInit = this.init;
        int emptyHash = 0;
        int scaledInit = (ownInit != null ? ownInit.hashCode() : 0) * 31;
        Expression ownCondition = this.condition;
        int conditionHash;
        if (ownCondition != null) {
            conditionHash = ownCondition.hashCode();
        } else {
            int step = sCursor + 35;
            sCounter = step % 128;
            conditionHash = 0;
        }
        int scaledCondition = (scaledInit + conditionHash) * 31;
        Expression ownStep = this.step;
        int stepHash = 0;
        if (ownStep != null) {
            int step = sCounter + 67;
            sCursor = step % 128;
            stepHash = ownStep.hashCode();
            if (step % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }
        int scaledStep = (scaledCondition + stepHash) * 31;
        Statement ownBody = this.body;
        // Example: part hashes 1, 2, 3 and 4 give 31, then 33*31 = 1023, then 1026*31 = 31806, and
        // finally 31806 + 4 = 31810.
        return scaledStep + (ownBody != null ? ownBody.hashCode() : emptyHash);
    }

    // XOR-decodes chars from the table with a position-dependent key
    private static String decryptString(char key, int length, int offset) {
        String result;
        // The lock is held because CharDecoder.index is a shared static loop counter that another
        // decode could reset in the middle of this loop.
        synchronized (CharDecoder.lock) {
            char[] decoded = new char[length];
            CharDecoder.index = 0;
            while (CharDecoder.index < length) {
                // Output char i is sTable[i+offset] XOR i*sKey XOR key, computed as a long and
                // narrowed to char so that only the low 16 bits remain; offset plus length must
                // not run past the end of sTable.
                decoded[CharDecoder.index] = (char) (int) (sTable[CharDecoder.index + offset] ^ CharDecoder.index * sKey ^ key);
                CharDecoder.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Calls the superclass hashCode, which skips this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
