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

    public IndexExpression(Expression leftExpression, Expression rightExpression, ScriptValue scriptValue) {
        super(leftExpression, rightExpression, scriptValue);
    }

    @Override
    public final EvaluationResult resolve(Request request, Bindings bindings) {
        int abs = branchSeed + 91;
        branchState = abs % 128;
        EvaluationResult indexObject = getRight().evaluate(request, bindings);
        EvaluationResult arrayResult = null;
        try {
            Object object = getLeft().evaluate(request, bindings).getValue();
            boolean isJsonObject = object instanceof JSONObject;
            if (abs % 2 != 0) {
                // Always throws, so this path ends in the error log below
                int length = ((Object[]) null).length;
            }
            if (isJsonObject) {
                return new EvaluationResult(((JSONObject) object).opt((String) indexObject.getValue()));
            }
            if (object instanceof JSONArray) {
                return new EvaluationResult(((JSONArray) object).opt(indexObject.asInteger().intValue()));
            }
            if (object instanceof Map) {
                return new EvaluationResult(((Map) object).get(indexObject.getValue()));
            }
            if (object instanceof List) {
                return new EvaluationResult(((List) object).get(indexObject.asInteger().intValue()));
            }
            if (!object.getClass().isArray()) {
                AdQualityLogger.logErrorThrowable(bindings.getTag(),
                        new StringBuilder()
                        .append(decode(42 - TextUtils.getTrimmedLength(""),
                        (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 104),
                        "")
                        .intern()).append(this).append(describe())
                        .append(decode(Color.argb(0, 0, 0, 0) + 41,
                        (byte) (120 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        "")
                        .intern()).append(object).toString(), null);
            } else {
                arrayResult = new EvaluationResult(((Object[]) object)[indexObject.asInteger().intValue()]);
            }
        } catch (Exception e) {
            AdQualityLogger.logErrorThrowable(bindings.getTag(),
                    new StringBuilder()
                    .append(decode(42 - (ViewConfiguration.getWindowTouchSlop() >> 8), (byte) (104 - Color.red(0)),
                    "")
                    .intern()).append(this).append(describe()).toString(), e);
        }
        if (arrayResult != null) {
            int abs3 = branchSeed + 105;
            branchState = abs3 % 128;
            if (abs3 % 2 != 0) {
                ((IndexExpression) null).superHashCode();
                return arrayResult;
            }
            return arrayResult;
        }
        EvaluationResult evaluationResult = new EvaluationResult(null);
        int abs2 = branchState + 55;
        branchSeed = abs2 % 128;
        int i = abs2 % 2;
        return evaluationResult;
    }

    // Decodes an obfuscated string constant using a grid substitution over the key table
    private static String decode(int length, byte shift, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CipherState3.lock) {
            char[] table = keyTable;
            char size = keySize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                CipherState3.index = 0;
                while (CipherState3.index < length) {
                    CipherState3.first = chars[CipherState3.index];
                    CipherState3.second = chars[CipherState3.index + 1];
                    if (CipherState3.first == CipherState3.second) {
                        decoded[CipherState3.index] = (char) (CipherState3.first - shift);
                        decoded[CipherState3.index + 1] = (char) (CipherState3.second - shift);
                    } else {
                        CipherState3.firstRow = CipherState3.first / size;
                        CipherState3.firstColumn = CipherState3.first % size;
                        CipherState3.secondRow = CipherState3.second / size;
                        CipherState3.secondColumn = CipherState3.second % size;
                        if (CipherState3.firstColumn == CipherState3.secondColumn) {
                            CipherState3.firstRow = (CipherState3.firstRow + size - 1) % size;
                            CipherState3.secondRow = (CipherState3.secondRow + size - 1) % size;
                            int firstIndex = CipherState3.firstRow * size + CipherState3.firstColumn;
                            int secondIndex = CipherState3.secondRow * size + CipherState3.secondColumn;
                            decoded[CipherState3.index] = table[firstIndex];
                            decoded[CipherState3.index + 1] = table[secondIndex];
                        } else if (CipherState3.firstRow == CipherState3.secondRow) {
                            CipherState3.firstColumn = (CipherState3.firstColumn + size - 1) % size;
                            CipherState3.secondColumn = (CipherState3.secondColumn + size - 1) % size;
                            int firstIndex = CipherState3.firstRow * size + CipherState3.firstColumn;
                            int secondIndex = CipherState3.secondRow * size + CipherState3.secondColumn;
                            decoded[CipherState3.index] = table[firstIndex];
                            decoded[CipherState3.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = CipherState3.firstRow * size + CipherState3.secondColumn;
                            int secondIndex = CipherState3.secondRow * size + CipherState3.firstColumn;
                            decoded[CipherState3.index] = table[firstIndex];
                            decoded[CipherState3.index + 1] = table[secondIndex];
                        }
                    }
                    CipherState3.index += 2;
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
