package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public abstract class Expression {
    private static int mod = 1;
    private static int seed;
    private static char key = '\u0004';
    private static char[] table = {};
    private ScriptValue context;

    public Expression(ScriptValue scriptValue) {
        this.context = scriptValue;
    }

    public abstract EvaluationResult resolve(Request request, Bindings bindings);

    // Resolves this expression and keeps resolving while the result is itself an expression.
    public final EvaluationResult evaluate(Request request, Bindings bindings) {
        Expression expression = this;
        while (true) {
            EvaluationResult result = expression.resolve(request, bindings);
            if (result == null) {
                return result;
            }
            int i = seed + 55;
            mod = i % 128;
            int i1 = i % 2;
            boolean isExpression = result.getValue() instanceof Expression;
            int i2 = 1;
            if (!isExpression) {
                return result;
            }
            int i3 = seed + 63;
            mod = i3 % 128;
            if (i3 % 2 != 0) {
                i2 = 0;
            }
            expression = (Expression) result.getValue();
            if (i2 != 0) {
                int i4 = 53 / 0;
            }
        }
    }

    static String concat(Object[] values) {
        StringBuilder sb = new StringBuilder();
        int length = values.length;
        int i = 0;
        boolean first = true;
        while (!(!(i < length))) {
            int i2 = seed + 59;
            mod = i2 % 128;
            int i3 = i2 % 2;
            Object value = values[i];
            if (!first) {
                float complexToFloat = TypedValue.complexToFloat(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                sb.append(decode((complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 2, (byte) (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)), "").intern());
            }
            if (value instanceof String) {
                int i4 = seed + 109;
                mod = i4 % 128;
                int i5 = i4 % 2;
                sb.append(decode(1 - TextUtils.getOffsetBefore("", 0), (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32), "").intern());
                sb.append(value);
                sb.append(decode(ExpandableListView.getPackedPositionGroup(0L) + 1, (byte) (31 - (byte) KeyEvent.getModifierMetaStateMask()), "").intern());
            } else {
                sb.append(value);
            }
            i++;
            first = false;
        }
        return sb.toString();
    }

    public final int getLength() {
        int i = seed + 123;
        mod = i % 128;
        if (i % 2 != 0) {
            if (this.context == null) {
                return -1;
            }
        } else {
            ScriptValue scriptValue = this.context;
            ((Expression) null).superHashCode();
            if (scriptValue == null) {
                return -1;
            }
        }
        int i2 = seed + 23;
        mod = i2 % 128;
        int i3 = i2 % 2;
        int index = this.context.getIndex();
        int i4 = mod + 11;
        seed = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
            return index;
        }
        return index;
    }

    public final String describe() {
        int i = mod + 35;
        seed = i % 128;
        int i1 = i % 2;
        if (this.context != null) {
            String str = decode(11 - TextUtils.getTrimmedLength(""), (byte) (KeyEvent.normalizeMetaState(0) + 113), "").intern() + this.context;
            int i2 = seed + 81;
            mod = i2 % 128;
            if (i2 % 2 != 0) {
                return str;
            }
            int i3 = 19 / 0;
            return str;
        }
        return "";
    }

    // Decodes an obfuscated string with a digraph substitution over the lookup table.
    private static String decode(int length, byte offset, String str) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (BridgeBase.lock) {
            char[] alphabet = table;
            char c = key;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - offset);
            }
            if (length > 1) {
                BridgeBase.index = 0;
                while (BridgeBase.index < length) {
                    BridgeBase.first = chars[BridgeBase.index];
                    BridgeBase.second = chars[BridgeBase.index + 1];
                    if (BridgeBase.first == BridgeBase.second) {
                        result[BridgeBase.index] = (char) (BridgeBase.first - offset);
                        result[BridgeBase.index + 1] = (char) (BridgeBase.second - offset);
                    } else {
                        BridgeBase.firstRow = BridgeBase.first / c;
                        BridgeBase.firstColumn = BridgeBase.first % c;
                        BridgeBase.secondRow = BridgeBase.second / c;
                        BridgeBase.secondColumn = BridgeBase.second % c;
                        if (BridgeBase.firstColumn == BridgeBase.secondColumn) {
                            BridgeBase.firstRow = (BridgeBase.firstRow + c - 1) % c;
                            BridgeBase.secondRow = (BridgeBase.secondRow + c - 1) % c;
                            int firstPosition = BridgeBase.firstRow * c + BridgeBase.firstColumn;
                            int secondPosition = BridgeBase.secondRow * c + BridgeBase.secondColumn;
                            result[BridgeBase.index] = alphabet[firstPosition];
                            result[BridgeBase.index + 1] = alphabet[secondPosition];
                        } else if (BridgeBase.firstRow == BridgeBase.secondRow) {
                            BridgeBase.firstColumn = (BridgeBase.firstColumn + c - 1) % c;
                            BridgeBase.secondColumn = (BridgeBase.secondColumn + c - 1) % c;
                            int firstPosition = BridgeBase.firstRow * c + BridgeBase.firstColumn;
                            int secondPosition = BridgeBase.secondRow * c + BridgeBase.secondColumn;
                            result[BridgeBase.index] = alphabet[firstPosition];
                            result[BridgeBase.index + 1] = alphabet[secondPosition];
                        } else {
                            int firstPosition = BridgeBase.firstRow * c + BridgeBase.secondColumn;
                            int secondPosition = BridgeBase.secondRow * c + BridgeBase.firstColumn;
                            result[BridgeBase.index] = alphabet[firstPosition];
                            result[BridgeBase.index + 1] = alphabet[secondPosition];
                        }
                    }
                    BridgeBase.index += 2;
                }
            }
            return new String(result);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
