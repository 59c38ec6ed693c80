package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ConditionalRule extends Handler2 {
    private static int sCounter = 1;
    private static int sCursor = 0;
    private Expression condition;
    private Handler2 whenFalse;
    private static long sKey = -784270794871588008L;
    private Handler2 whenTrue;

    public ConditionalRule(Expression expression, Handler2 handler2, Handler2 handler22) {
        this.condition = expression;
        this.whenTrue = handler2;
        this.whenFalse = handler22;
    }

    @Override
    public final EvaluationResult execute(Request request, Bindings bindings) {
        int i2 = sCounter + 73;
        sCursor = i2 % 128;
        int i3 = i2 % 2;
        boolean z = true;
        if (this.condition.evaluate(request, bindings).asBoolean()) {
            int i4 = sCounter + 65;
            sCursor = i4 % 128;
            if (i4 % 2 != 0) {
                z = false;
            }
            if (!z) {
                Handler2 handler2 = this.whenTrue;
                EvaluationResult evaluate = handler2.execute(request, bindings);
                int length = ((Object[]) null).length;
                return evaluate;
            }
            return this.whenTrue.execute(request, bindings);
        }
        if (this.whenFalse == null) {
            return new EvaluationResult(Boolean.FALSE);
        }
        int i5 = sCursor + 7;
        sCounter = i5 % 128;
        if (i5 % 2 != 0) {
            z = false;
        }
        EvaluationResult evaluate2 = this.whenFalse.execute(request, bindings);
        if (z) {
            ((ConditionalRule) null).superHashCode();
            return evaluate2;
        }
        return evaluate2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decryptString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47269).intern());
        sb.append(this.condition);
        sb.append(decryptString("", 54323 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
        Handler2 handler2 = this.whenTrue;
        boolean z = handler2 instanceof CompositeHandler;
        if (z) {
            sb.append(decryptString("", 35023 - TextUtils.getCapsMode("", 0, 0)).intern());
            int i2 = sCounter + 85;
            sCursor = i2 % 128;
            int i3 = i2 % 2;
        } else {
            sb.append(decryptString("", 13669 - View.resolveSizeAndState(0, 0, 0)).intern());
        }
        sb.append(handler2);
        Handler2 handler22 = this.whenFalse;
        if (handler22 != null) {
            int i4 = sCursor + 71;
            sCounter = i4 % 128;
            boolean z2 = handler22 instanceof CompositeHandler;
            if (i4 % 2 == 0) {
                try {
                    int i5 = 14 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            if (!z2) {
                sb.append(decryptString("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13669).intern());
            } else {
                sb.append(decryptString("", TextUtils.indexOf("", "", 0, 0) + 35023).intern());
            }
            sb.append(decryptString("", 43188 - ExpandableListView.getPackedPositionChild(0L)).intern());
            if (this.whenFalse instanceof CompositeHandler) {
                sb.append(decryptString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35023).intern());
                int i6 = sCursor + 83;
                sCounter = i6 % 128;
                int i7 = i6 % 2;
            } else {
                sb.append(decryptString("", 13717 - AndroidCharacter.getMirror('0')).intern());
            }
            sb.append(this.whenFalse);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        int i2 = sCursor;
        int i3 = i2 + 95;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
        if (this != obj) {
            if (obj != null) {
                int i5 = i2 + 103;
                sCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    Class<?> cls = getClass();
                    Class<?> cls2 = obj.getClass();
                    boolean sameClass;
                    try {
                        int i6 = 26 / 0;
                        sameClass = cls == cls2;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!sameClass) {
                        int i7 = sCursor + 89;
                        sCounter = i7 % 128;
                        int i8 = i7 % 2;
                        return false;
                    }
                } else if (getClass() != obj.getClass()) {
                    int i7 = sCursor + 89;
                    sCounter = i7 % 128;
                    int i8 = i7 % 2;
                    return false;
                }
                ConditionalRule rule = (ConditionalRule) obj;
                Expression expression = this.condition;
                if (expression != null ? !expression.equals(rule.condition) : rule.condition != null) {
                    return false;
                }
                Handler2 handler2 = this.whenTrue;
                if (handler2 == null ? rule.whenTrue != null : !handler2.equals(rule.whenTrue)) {
                    int i9 = sCursor + 43;
                    sCounter = i9 % 128;
                    if (i9 % 2 == 0) {
                        ((ConditionalRule) null).superHashCode();
                        return false;
                    }
                    return false;
                }
                Handler2 handler22 = this.whenFalse;
                Handler2 handler23 = rule.whenFalse;
                if (handler22 != null) {
                    return handler22.equals(handler23);
                }
                if (handler23 == null) {
                    int i10 = sCursor + 57;
                    sCounter = i10 % 128;
                    return i10 % 2 != 0;
                }
                return false;
            }
            int i11 = sCursor + 89;
            sCounter = i11 % 128;
            int i12 = i11 % 2;
            return false;
        }
        int i13 = i2 + 19;
        sCounter = i13 % 128;
        return i13 % 2 != 0;
    }

    @Override
    public final int hashCode() {
        int i2 = sCursor;
        int i3 = i2 + 61;
        sCounter = i3 % 128;
        int i4 = 0;
        boolean hasCondition;
        if (i3 % 2 == 0) {
            Expression expression = this.condition;
            try {
                int i5 = 65 / 0;
            } catch (Throwable th) {
                throw th;
            }
            hasCondition = expression != null;
        } else {
            hasCondition = this.condition != null;
        }
        int hashCode = 0;
        if (hasCondition) {
            int i6 = i2 + 79;
            sCounter = i6 % 128;
            hashCode = this.condition.hashCode();
            if (i6 % 2 == 0) {
                try {
                    int i7 = 39 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int i8 = hashCode * 31;
        Handler2 handler2 = this.whenTrue;
        int hashCode2;
        if (handler2 != null) {
            hashCode2 = handler2.hashCode();
        } else {
            int i9 = sCounter + 11;
            sCursor = i9 % 128;
            int i10 = i9 % 2;
            hashCode2 = 0;
        }
        int i11 = (i8 + hashCode2) * 31;
        Handler2 handler22 = this.whenFalse;
        if (handler22 != null) {
            int i12 = sCounter + 97;
            sCursor = i12 % 128;
            i4 = handler22.hashCode();
            if (i12 % 2 != 0) {
                try {
                    int i13 = 10 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return i11 + i4;
    }

    // XOR-decodes each char with a position-dependent key
    private static String decryptString(String str, int i2) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (DecodeState2.lock) {
            DecodeState2.key = i2;
            char[] cArr = new char[charArray.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < charArray.length) {
                cArr[DecodeState2.index] = (char) ((int) ((((long) (charArray[DecodeState2.index] ^ (DecodeState2.index * DecodeState2.key))) ^ sKey) & 4294967295L));
                DecodeState2.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
