/*
 * Each constant is the exact literal used as a JSON key, and VALUE_BRIDGE is a value rather than a
 * key. JsonBuilder reads MODEL, OS_VERSION, MANUFACTURER and BRAND when describing the device.
 * Renaming a literal changes the keys the SDK emits.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The JSON keys and values the SDK writes. */
public final class JsonKeys {
    public static final String CODE = "code";
    public static final String CONTENT_ID = "contentId";
    /**
     * DATA and KEY_DATA hold the same string, as do ID and KEY_ID, URL and KEY_URL, and PAYLOAD
     * and KEY_PAYLOAD. Putting both of a pair into one JSONObject leaves a single entry, with the
     * later put replacing the earlier.
     */
    public static final String DATA = "data";
    public static final String DESCRIPTION = "description";
    public static final String FLAG = "flag";
    public static final String ID = "id";
    public static final String LABEL = "label";
    public static final String NAME = "name";
    public static final String PAGE_TITLE = "pageTitle";
    public static final String PAYLOAD = "payload";
    public static final String PRIMARY_INFO = "primaryInfo";
    public static final String RATIO = "ratio";
    public static final String SECONDARY_INFO = "secondaryInfo";
    public static final String SESSION = "session";
    public static final String TAGS = "tags";
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String VERSION = "version";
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
    /**
     * JsonBuilder.build and buildDeviceInfo both write MODEL and OS_VERSION. buildDeviceInfo
     * writes startTime and density as inline literals that are not defined here.
     */
    public static final String MODEL = "model";
    public static final String OS_VERSION = "osVersion";
    public static final String MANUFACTURER = "manufacturer";
    public static final String BRAND = "brand";

    /**
     * The private constructor means the class is only a holder of constants and is never
     * instantiated.
     */
    private JsonKeys() {
    }
}
