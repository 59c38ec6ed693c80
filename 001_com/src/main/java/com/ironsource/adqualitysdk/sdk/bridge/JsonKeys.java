package com.ironsource.adqualitysdk.sdk.bridge;

/** The JSON keys and values the SDK writes. */
public final class JsonKeys {
    public static final String ELAPSED_KEY = "elapsed";
    public static final String TARGET = "target";
    public static final String TIMESTAMP = "timestamp";
    public static final String KEY_DATA = "data";
    public static final String KEY_EVENT = "event";
    public static final String KEY_ID = "id";
    public static final String KEY_URL = "url";
    public static final String KEY_SUCCESS = "success";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_TYPE = "type";
    public static final String VALUE_BRIDGE = "bridge";
    public static final String KEY_PAYLOAD = "payload";
    public static final String KEY_ATTACHED = "attached";
    public static final String NAME = "name";
    public static final String RATIO = "ratio";
    public static final String LABEL = "label";
    public static final String FLAG = "flag";
    public static final String DATA = "data";
    public static final String MODEL = "model";
    public static final String OS_VERSION = "osVersion";
    public static final String MANUFACTURER = "manufacturer";
    public static final String BRAND = "brand";

    private JsonKeys() {
    }
}
