package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectExpression extends Expression {
    private static int index = 1;
    private static int counter;
    private static long salt = -2532575293921918981L;
    private Map<String, Expression> entries;

    public ObjectExpression(Map<String, Expression> map, ScriptValue scriptValue) {
        super(scriptValue);
        this.entries = new HashMap<>();
        for (String str : map.keySet()) {
            this.entries.put(Encoder.encode(str), map.get(str));
        }
    }

    @Override
    public EvaluationResult resolve(Request request, Bindings bindings) {
        JSONObject jSONObject = new JSONObject();
        for (String str : this.entries.keySet()) {
            int i1 = index + 89;
            counter = i1 % 128;
            int i2 = i1 % 2;
            EvaluationResult evaluate = this.entries.get(str).evaluate(request, bindings);
            try {
                jSONObject.put(str, evaluate.getValue());
            } catch (JSONException e) {
                AdQualityLogger.logErrorThrowable(bindings.getTag(), decode("", KeyEvent.keyCodeFromString("") + 41243).intern() + describe(), e);
            }
        }
        EvaluationResult result = new EvaluationResult(jSONObject);
        int i = index + 103;
        counter = i % 128;
        if (!(0 == (i % 2 != 0 ? 1 : 0))) {
            Object[] objects = null;
            int length = objects.length;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode("", Drawable.resolveOpacity(0, 0) + 36629).intern());
        int i = index + 113;
        counter = i % 128;
        int i2 = i % 2;
        boolean first = true;
        for (String str : this.entries.keySet()) {
            int i3 = counter + 15;
            index = i3 % 128;
            if (i3 % 2 == 0) {
                ((ObjectExpression) null).superHashCode();
            }
            if (!first) {
                int i4 = index + 75;
                counter = i4 % 128;
                sb.append(decode("", i4 % 2 != 0 ? 20865 / Color.red(0) : 3251 - Color.red(0)).intern());
            }
            sb.append(decode("", 46957 - (android.os.Process.myPid() >> 22)).intern());
            sb.append(str);
            sb.append(decode("", (ViewConfiguration.getTouchSlop() >> 8) + 21577).intern());
            sb.append(this.entries.get(str));
            first = false;
        }
        sb.append(decode("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 21713).intern());
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        int i = counter + 81;
        index = i % 128;
        if (i % 2 == 0) {
            ((ObjectExpression) null).superHashCode();
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ObjectExpression objectExpression = (ObjectExpression) obj;
        Map<String, Expression> map = this.entries;
        if (map != null) {
            int i5 = counter + 59;
            index = i5 % 128;
            int i6 = i5 % 2;
            boolean equals = map.equals(objectExpression.entries);
            if (i6 == 0) {
                ((ObjectExpression) null).superHashCode();
            }
            int i7 = index + 121;
            counter = i7 % 128;
            int i8 = i7 % 2;
            return equals;
        }
        if (objectExpression.entries == null) {
            int i7 = counter + 77;
            index = i7 % 128;
            int i8 = i7 % 2;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = counter + 119;
        index = i % 128;
        if (i % 2 != 0) {
            if (this.entries == null) {
                return 0;
            }
        } else {
            Map<String, Expression> map = this.entries;
            int length = ((Object[]) null).length;
            if (map == null) {
                return 0;
            }
        }
        int hashCode = this.entries.hashCode();
        int i2 = index + 27;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ((ObjectExpression) null).superHashCode();
            return hashCode;
        }
        return hashCode;
    }

    // Decodes an obfuscated string by XOR with a position-dependent key and the salt.
    private static String decode(String str, int i) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            DecodeState2.key = i;
            char[] result = new char[chars.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < chars.length) {
                result[DecodeState2.index] = (char) (int) (chars[DecodeState2.index] ^ DecodeState2.index * DecodeState2.key ^ salt);
                DecodeState2.index++;
            }
            return new String(result);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
