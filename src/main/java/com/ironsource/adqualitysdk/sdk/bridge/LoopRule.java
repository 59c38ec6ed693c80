package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class LoopRule extends Handler2 {
    private static int sCounter = 0;
    private static int sCursor = 1;
    private Handler2 body;
    private Expression condition;
    private Expression init;
    private Expression step;
    private static char[] sTable = {};
    private static long sKey = 9049744311462724118L;

    public LoopRule(Expression init, Expression condition, Expression step, Handler2 body) {
        this.init = init;
        this.condition = condition;
        this.step = step;
        this.body = body;
    }

    @Override
    public final EvaluationResult execute(Request request, Bindings bindings) {
        runStep(this.init, request, bindings);
        int i2 = sCounter + 3;
        sCursor = i2 % 128;
        int i3 = i2 % 2;
        while (this.condition.evaluate(request, bindings).asBoolean()) {
            EvaluationResult evaluate = this.body.execute(request, bindings);
            if (evaluate.isNormal()) {
                break;
            }
            if (evaluate.isAbrupt()) {
                int i4 = sCounter + 119;
                sCursor = i4 % 128;
                if (i4 % 2 == 0) {
                    try {
                        int i5 = 96 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return evaluate;
            }
            runStep(this.step, request, bindings);
        }
        EvaluationResult evaluationResult = new EvaluationResult(null);
        int i6 = sCounter + 93;
        sCursor = i6 % 128;
        if (i6 % 2 == 0) {
            try {
                int i7 = 78 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return evaluationResult;
    }

    private static EvaluationResult runStep(Expression expression, Request request, Bindings bindings) {
        if (expression != null) {
            int i2 = sCursor + 55;
            sCounter = i2 % 128;
            int i3 = i2 % 2;
            return expression.evaluate(request, bindings);
        }
        int i4 = sCounter + 103;
        sCursor = i4 % 128;
        if ((i4 % 2 == 0 ? 'H' : 'E') != 'H') {
            return new EvaluationResult(null);
        }
        try {
            ((LoopRule) null).hashCode();
            return new EvaluationResult(null);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        char modifierMetaStateMask = (char) (52564 - (byte) KeyEvent.getModifierMetaStateMask());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        sb.append(decryptString(modifierMetaStateMask, (6 - ((currentThreadTimeMillis > (-1L) ? 1 : (currentThreadTimeMillis == (-1L) ? 0 : -1)))), (android.os.Process.getThreadPriority(0) + 20) >> 6).intern());
        Expression expression = this.init;
        if ((expression != null ? 'Y' : '2') == 'Y') {
            sb.append(expression);
        }
        sb.append(decryptString((char) TextUtils.indexOf("", "", 0, 0), 2 + ExpandableListView.getPackedPositionGroup(0L), 4 - TextUtils.indexOf("", '0')).intern());
        sb.append(this.condition);
        sb.append(decryptString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 2 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 5).intern());
        Expression expression2 = this.step;
        if ((expression2 != null ? 'T' : '&') == 'T') {
            int i2 = sCursor + 63;
            sCounter = i2 % 128;
            sb.append(expression2);
            if (i2 % 2 != 0) {
                try {
                    ((LoopRule) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i3 = sCounter + 117;
            sCursor = i3 % 128;
            int i4 = i3 % 2;
        }
        sb.append(decryptString((char) (20611 - Drawable.resolveOpacity(0, 0)), TextUtils.indexOf("", '0', 0, 0) + 3, (ViewConfiguration.getTapTimeout() >> 16) + 7).intern());
        sb.append(this.body);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i2 = sCounter + 119;
            sCursor = i2 % 128;
            if (i2 % 2 == 0) {
                Class<?> cls = getClass();
                Class<?> cls2 = obj.getClass();
                try {
                    int i3 = 28 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (cls != cls2) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            LoopRule loopRule = (LoopRule) obj;
            Expression expression = this.init;
            if (expression != null) {
                int i4 = sCursor + 33;
                sCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    boolean equals = expression.equals(loopRule.init);
                    try {
                        ((LoopRule) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!equals) {
                        return false;
                    }
                } else if (!expression.equals(loopRule.init)) {
                    return false;
                }
            } else if (loopRule.init != null) {
                return false;
            }
            Expression expression2 = this.condition;
            if (expression2 != null) {
                int i5 = sCursor + 103;
                sCounter = i5 % 128;
                boolean equals2 = expression2.equals(loopRule.condition);
                if (i5 % 2 != 0) {
                    try {
                        int i6 = 34 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (!equals2) {
                    int i7 = sCursor + 59;
                    sCounter = i7 % 128;
                    int i8 = i7 % 2;
                    return false;
                }
            } else if (loopRule.condition != null) {
                int i7 = sCursor + 59;
                sCounter = i7 % 128;
                int i8 = i7 % 2;
                return false;
            }
            Expression expression3 = this.step;
            if (expression3 != null) {
                int i9 = sCursor + 117;
                sCounter = i9 % 128;
                if (i9 % 2 != 0) {
                    boolean equals3 = expression3.equals(loopRule.step);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!equals3) {
                        return false;
                    }
                } else if (!expression3.equals(loopRule.step)) {
                    return false;
                }
            } else if (loopRule.step != null) {
                return false;
            }
            Handler2 handler2 = this.body;
            Handler2 handler22 = loopRule.body;
            if (handler2 != null) {
                return handler2.equals(handler22);
            }
            if (handler22 == null) {
                int i10 = sCursor + 105;
                sCounter = i10 % 128;
                if (i10 % 2 == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i2 = sCursor + 95;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        Expression expression = this.init;
        int i4 = 0;
        int i5 = (expression != null ? expression.hashCode() : 0) * 31;
        Expression expression2 = this.condition;
        int hashCode;
        if (expression2 != null) {
            hashCode = expression2.hashCode();
        } else {
            int i6 = sCursor + 35;
            sCounter = i6 % 128;
            int i7 = i6 % 2;
            hashCode = 0;
        }
        int i8 = (i5 + hashCode) * 31;
        Expression expression3 = this.step;
        int hashCode2 = 0;
        if (expression3 != null) {
            int i9 = sCounter + 67;
            sCursor = i9 % 128;
            hashCode2 = expression3.hashCode();
            if (i9 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int i10 = (i8 + hashCode2) * 31;
        Handler2 handler2 = this.body;
        return i10 + (handler2 != null ? handler2.hashCode() : i4);
    }

    // XOR-decodes chars from the table with a position-dependent key
    private static String decryptString(char c2, int i2, int i3) {
        String str;
        synchronized (CharDecoder.lock) {
            char[] cArr = new char[i2];
            CharDecoder.index = 0;
            while (CharDecoder.index < i2) {
                cArr[CharDecoder.index] = (char) (int) (sTable[CharDecoder.index + i3] ^ CharDecoder.index * sKey ^ c2);
                CharDecoder.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
