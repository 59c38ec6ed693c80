package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexExpression extends BinaryExpression {
    private static int branchState;
    private static char keySize = '\u0005';
    private static int branchSeed = 1;
    private static char[] keyTable = {};

    public IndexExpression(Expression leftExpression, Expression rightExpression, SourcePosition sourcePosition) {
        super(leftExpression, rightExpression, sourcePosition);
    }

    @Override
    public final EvaluationResult resolve(Scope scope, Bindings bindings) {
        int next = branchSeed + 91;
        branchState = next % 128;
        EvaluationResult key = getRight().evaluate(scope, bindings);
        EvaluationResult arrayResult = null;
        try {
            Object target = getLeft().evaluate(scope, bindings).getValue();
            boolean isJsonObject = target instanceof JSONObject;
            if (next % 2 != 0) {
                // Always throws, so this path ends in the error log below
                int length = ((Object[]) null).length;
            }
            if (isJsonObject) {
                return new EvaluationResult(((JSONObject) target).opt((String) key.getValue()));
            }
            if (target instanceof JSONArray) {
                return new EvaluationResult(((JSONArray) target).opt(key.asInteger().intValue()));
            }
            if (target instanceof Map) {
                return new EvaluationResult(((Map) target).get(key.getValue()));
            }
            if (target instanceof List) {
                return new EvaluationResult(((List) target).get(key.asInteger().intValue()));
            }
            if (!target.getClass().isArray()) {
                AdQualityLogger.logErrorThrowable(bindings.getTag(),
                        new StringBuilder()
                        .append(decode(42 - TextUtils.getTrimmedLength(""),
                        (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 104),
                        "")
                        .intern()).append(this).append(describe())
                        .append(decode(Color.argb(0, 0, 0, 0) + 41,
                        (byte) (120 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        "")
                        .intern()).append(target).toString(), null);
            } else {
                arrayResult = new EvaluationResult(((Object[]) target)[key.asInteger().intValue()]);
            }
        } catch (Exception e) {
            AdQualityLogger.logErrorThrowable(bindings.getTag(),
                    new StringBuilder()
                    .append(decode(42 - (ViewConfiguration.getWindowTouchSlop() >> 8), (byte) (104 - Color.red(0)),
                    "")
                    .intern()).append(this).append(describe()).toString(), e);
        }
        if (arrayResult != null) {
            int step = branchSeed + 105;
            branchState = step % 128;
            if (step % 2 != 0) {
                ((IndexExpression) null).superHashCode();
                return arrayResult;
            }
            return arrayResult;
        }
        EvaluationResult empty = new EvaluationResult(null);
        int after = branchState + 55;
        branchSeed = after % 128;
        return empty;
    }

    // Decodes an obfuscated string constant using a grid substitution over the key table
    private static String decode(int length, byte shift, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (DigraphState.lock) {
            char[] table = keyTable;
            char size = keySize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                DigraphState.index = 0;
                while (DigraphState.index < length) {
                    DigraphState.first = chars[DigraphState.index];
                    DigraphState.second = chars[DigraphState.index + 1];
                    if (DigraphState.first == DigraphState.second) {
                        decoded[DigraphState.index] = (char) (DigraphState.first - shift);
                        decoded[DigraphState.index + 1] = (char) (DigraphState.second - shift);
                    } else {
                        DigraphState.firstRow = DigraphState.first / size;
                        DigraphState.firstColumn = DigraphState.first % size;
                        DigraphState.secondRow = DigraphState.second / size;
                        DigraphState.secondColumn = DigraphState.second % size;
                        if (DigraphState.firstColumn == DigraphState.secondColumn) {
                            DigraphState.firstRow = (DigraphState.firstRow + size - 1) % size;
                            DigraphState.secondRow = (DigraphState.secondRow + size - 1) % size;
                            int firstIndex = DigraphState.firstRow * size + DigraphState.firstColumn;
                            int secondIndex = DigraphState.secondRow * size + DigraphState.secondColumn;
                            decoded[DigraphState.index] = table[firstIndex];
                            decoded[DigraphState.index + 1] = table[secondIndex];
                        } else if (DigraphState.firstRow == DigraphState.secondRow) {
                            DigraphState.firstColumn = (DigraphState.firstColumn + size - 1) % size;
                            DigraphState.secondColumn = (DigraphState.secondColumn + size - 1) % size;
                            int firstIndex = DigraphState.firstRow * size + DigraphState.firstColumn;
                            int secondIndex = DigraphState.secondRow * size + DigraphState.secondColumn;
                            decoded[DigraphState.index] = table[firstIndex];
                            decoded[DigraphState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DigraphState.firstRow * size + DigraphState.secondColumn;
                            int secondIndex = DigraphState.secondRow * size + DigraphState.firstColumn;
                            decoded[DigraphState.index] = table[firstIndex];
                            decoded[DigraphState.index + 1] = table[secondIndex];
                        }
                    }
                    DigraphState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
