package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public abstract class Expression {
    private static int branchSeed = 1;
    private static int branchState;
    private static char gridWidth = '\u0004';
    private static char[] grid = {};
    private SourcePosition context;

    public Expression(SourcePosition sourcePosition) {
        this.context = sourcePosition;
    }

    public abstract EvaluationResult resolve(Scope scope, Bindings bindings);

    // Resolves this expression and keeps resolving while the result is itself an expression.
    public final EvaluationResult evaluate(Scope scope, Bindings bindings) {
        Expression expression = this;
        while (true) {
            EvaluationResult result = expression.resolve(scope, bindings);
            if (result == null) {
                return result;
            }
            int next = branchState + 55;
            branchSeed = next % 128;
            boolean isExpression = result.getValue() instanceof Expression;
            int trap = 1;
            if (!isExpression) {
                return result;
            }
            int step = branchState + 63;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                trap = 0;
            }
            expression = (Expression) result.getValue();
            if (trap != 0) {
                int crash = 53 / 0;
            }
        }
    }

    static String concat(Object[] values) {
        StringBuilder sb = new StringBuilder();
        int length = values.length;
        int i = 0;
        boolean first = true;
        while (i < length) {
            int step = branchState + 59;
            branchSeed = step % 128;
            Object value = values[i];
            if (!first) {
                float complexToFloat = TypedValue.complexToFloat(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                sb.append(decode((complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 2, (byte) (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)), "").intern());
            }
            if (value instanceof String) {
                int quoteStep = branchState + 109;
                branchSeed = quoteStep % 128;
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
        int next = branchState + 123;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            if (this.context == null) {
                return -1;
            }
        } else {
            SourcePosition sourcePosition = this.context;
            ((Expression) null).superHashCode();
            if (sourcePosition == null) {
                return -1;
            }
        }
        int step = branchState + 23;
        branchSeed = step % 128;
        int index = this.context.getIndex();
        int after = branchSeed + 11;
        branchState = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
            return index;
        }
        return index;
    }

    public final String describe() {
        int next = branchSeed + 35;
        branchState = next % 128;
        if (this.context != null) {
            String description = decode(11 - TextUtils.getTrimmedLength(""), (byte) (KeyEvent.normalizeMetaState(0) + 113), "").intern() + this.context;
            int after = branchState + 81;
            branchSeed = after % 128;
            if (after % 2 != 0) {
                return description;
            }
            int crash = 19 / 0;
            return description;
        }
        return "";
    }

    // Decodes an obfuscated string with a digraph substitution over the lookup table.
    private static String decode(int length, byte offset, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (BridgeBase.lock) {
            char[] alphabet = grid;
            char width = gridWidth;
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
                        BridgeBase.firstRow = BridgeBase.first / width;
                        BridgeBase.firstColumn = BridgeBase.first % width;
                        BridgeBase.secondRow = BridgeBase.second / width;
                        BridgeBase.secondColumn = BridgeBase.second % width;
                        if (BridgeBase.firstColumn == BridgeBase.secondColumn) {
                            BridgeBase.firstRow = (BridgeBase.firstRow + width - 1) % width;
                            BridgeBase.secondRow = (BridgeBase.secondRow + width - 1) % width;
                            int firstPosition = BridgeBase.firstRow * width + BridgeBase.firstColumn;
                            int secondPosition = BridgeBase.secondRow * width + BridgeBase.secondColumn;
                            result[BridgeBase.index] = alphabet[firstPosition];
                            result[BridgeBase.index + 1] = alphabet[secondPosition];
                        } else if (BridgeBase.firstRow == BridgeBase.secondRow) {
                            BridgeBase.firstColumn = (BridgeBase.firstColumn + width - 1) % width;
                            BridgeBase.secondColumn = (BridgeBase.secondColumn + width - 1) % width;
                            int firstPosition = BridgeBase.firstRow * width + BridgeBase.firstColumn;
                            int secondPosition = BridgeBase.secondRow * width + BridgeBase.secondColumn;
                            result[BridgeBase.index] = alphabet[firstPosition];
                            result[BridgeBase.index + 1] = alphabet[secondPosition];
                        } else {
                            int firstPosition = BridgeBase.firstRow * width + BridgeBase.secondColumn;
                            int secondPosition = BridgeBase.secondRow * width + BridgeBase.firstColumn;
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
