/*
 * Builds a JSON object from a map of named expressions each time it is evaluated. The constructor
 * re-keys every entry through Encoder.encode, and resolve evaluates each value expression against
 * the given scope and bindings and stores the value under that encoded key. An entry that
 * JSONObject rejects is logged with this expression's source description and left out, while the
 * remaining entries are still added. toString lists the keys and value expressions between decoded
 * delimiters, and equals and hashCode delegate to the entry map.
 */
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
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Mixed into every character that decode produces.
     */
    private static long salt = -2532575293921918981L;
    private Map<String, Expression> entries;

    public ObjectExpression(Map<String, Expression> map, SourcePosition sourcePosition) {
        super(sourcePosition);
        this.entries = new HashMap<>();
        // Keys are encoded once, here, so resolve and toString only ever see encoded keys; if two
        // source keys encode alike, the one iterated last replaces the other.
        for (String key : map.keySet()) {
            this.entries.put(Encoder.encode(key), map.get(key));
        }
    }

    @Override
    public EvaluationResult resolve(Scope scope, Bindings bindings) {
        JSONObject json = new JSONObject();
        for (String key : this.entries.keySet()) {
            int step = branchSeed + 89;
            branchState = step % 128;
            // Values are evaluated afresh on every resolve, so each call builds a new JSONObject
            // from the current scope and bindings.
            EvaluationResult entryResult = this.entries.get(key).evaluate(scope, bindings);
            try {
                // JSONObject.put throws JSONException for NaN or infinite numbers, and a null
                // value removes the key, so an entry that evaluates to null is absent from the
                // output.
                json.put(key, entryResult.getValue());
            } catch (JSONException e) {
                // The failure is logged with the bindings' tag and this expression's source
                // description, and the loop moves on to the next entry.
                AdQualityLogger.logErrorThrowable(bindings.getTag(), decode("", KeyEvent.keyCodeFromString("") + 41243).intern() + describe(), e);
            }
        }
        EvaluationResult result = new EvaluationResult(json);
        int next = branchSeed + 103;
        branchState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode("", Drawable.resolveOpacity(0, 0) + 36629).intern());
        int next = branchSeed + 113;
        branchState = next % 128;
        boolean first = true;
        for (String key : this.entries.keySet()) {
            int step = branchState + 15;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                ((ObjectExpression) null).superHashCode();
            }
            // The separator is written only before entries after the first, so n entries get n - 1
            // separators; with HashMap the entry order is not the order they were given in.
            if (!first) {
                int separatorStep = branchSeed + 75;
                branchState = separatorStep % 128;
                sb.append(decode("", separatorStep % 2 != 0 ? 20865 / Color.red(0) : 3251 - Color.red(0)).intern());
            }
            // Each key is wrapped in decoded strings before and after it, and the value is written
            // through the expression's own toString.
            sb.append(decode("", 46957 - (android.os.Process.myPid() >> 22)).intern());
            sb.append(key);
            sb.append(decode("", (ViewConfiguration.getTouchSlop() >> 8) + 21577).intern());
            sb.append(this.entries.get(key));
            first = false;
        }
        sb.append(decode("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 21713).intern());
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        int next = branchState + 81;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            ((ObjectExpression) null).superHashCode();
            if (this == other) {
                return true;
            }
        } else if (this == other) {
            return true;
        }
        // Only an exact runtime-class match can be equal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ObjectExpression objectExpression = (ObjectExpression) other;
        Map<String, Expression> map = this.entries;
        if (map != null) {
            int step = branchState + 59;
            branchSeed = step % 128;
            int parity = step % 2;
            // Map.equals matches entries by key and by the expressions' equals, whatever the
            // iteration order.
            boolean equals = map.equals(objectExpression.entries);
            if (parity == 0) {
                ((ObjectExpression) null).superHashCode();
            }
            int after = branchSeed + 121;
            branchState = after % 128;
            return equals;
        }
        // Two null entry maps count as equal; a null map never equals a non-null one.
        if (objectExpression.entries == null) {
            int after = branchState + 77;
            branchSeed = after % 128;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int next = branchState + 119;
        branchSeed = next % 128;
        if (next % 2 != 0) {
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
        // Map.hashCode sums the entry hashes, which keeps it consistent with equals; an empty map
        // also gives 0, as a null one does.
        int hashCode = this.entries.hashCode();
        int after = branchSeed + 27;
        branchState = after % 128;
        if (after % 2 != 0) {
            ((ObjectExpression) null).superHashCode();
            return hashCode;
        }
        return hashCode;
    }

    // Decodes an obfuscated string by XOR with a position-dependent key and the salt.
    private static String decode(String encoded, int key) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // IndexXorState's key and index are shared statics, so the lock serializes callers.
        synchronized (IndexXorState.lock) {
            IndexXorState.key = key;
            char[] result = new char[chars.length];
            IndexXorState.index = 0;
            while (IndexXorState.index < chars.length) {
                // Each char is XORed with index times key and with the salt, then cut to 16 bits;
                // at index 0 the key term is 0, and at index 2 with key 5 it is 10.
                result[IndexXorState.index] = (char) (int) (chars[IndexXorState.index] ^ IndexXorState.index * IndexXorState.key ^ salt);
                IndexXorState.index++;
            }
            return new String(result);
        }
    }

    /**
     * Returns Object's identity hash, bypassing the overridden hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
