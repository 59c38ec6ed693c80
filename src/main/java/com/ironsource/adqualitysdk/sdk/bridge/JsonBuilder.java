package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers. */
public final class JsonBuilder {
    private JsonBuilder() {
    }

    /** The device's description. */
    public static JSONObject build(String model, String osVersion, String manufacturer, String brand) {
        try {
            // A JSONException cannot arise from these string puts with constant keys, so the wrap
            // only keeps the checked exception out of the signature.
            return new JSONObject().put(JsonKeys.MODEL, model).put(JsonKeys.OS_VERSION, osVersion)
                    .put(JsonKeys.MANUFACTURER, manufacturer).put(JsonKeys.BRAND, brand);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Turns the element at an index of a JSON array into a value. */
    public interface Converter {
        Object convert(JSONArray array, int index);
    }

    /** Puts the entries of src into dest; a key dest already holds is replaced only if asked. */
    public static void merge(JSONObject dest, JSONObject src, boolean replaceValues) {
        try {
            for (Iterator<String> keys = src.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Without replaceValues, a key already in dest keeps its value. Values are put as
                // the same instances, so nested objects stay shared with src.
                if (replaceValues || !dest.has(key)) {
                    dest.put(key, src.get(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A deep copy; on failure null, or an empty object if nullOnFail is false. */
    public static JSONObject copy(JSONObject json, boolean nullOnFail) {
        try {
            // Round-trips through text so that nested objects and arrays become new instances. A
            // null json fails here and takes the fallback.
            return new JSONObject(json.toString());
        } catch (Exception e) {
            return nullOnFail ? null : new JSONObject();
        }
    }

    /** A copy of json, or an empty object if there is none. */
    public static JSONObject build(JSONObject json) {
        return copy(json, false);
    }

    public static JSONObject buildJson(Map<String, Object> values) {
        return new JSONObject(values);
    }

    public static JSONObject buildDeviceInfo(String model, String osVersion, long startTime, float density) {
        try {
            // put(String, double) rejects NaN and infinity, so such a density surfaces as an
            // IllegalStateException.
            return new JSONObject().put(JsonKeys.MODEL, model).put(JsonKeys.OS_VERSION, osVersion)
                    .put("startTime", startTime).put("density", density);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
