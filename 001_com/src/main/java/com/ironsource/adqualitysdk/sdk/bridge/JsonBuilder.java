package com.ironsource.adqualitysdk.sdk.bridge;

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
}
