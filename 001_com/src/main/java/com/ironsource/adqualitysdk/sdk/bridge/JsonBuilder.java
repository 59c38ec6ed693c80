package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

/** JSON helpers. */
public final class JsonBuilder {
    private JsonBuilder() {
    }

    /** Turns the element at an index of a JSON array into a value. */
    public interface Converter {
        Object convert(JSONArray array, int index);
    }
}
