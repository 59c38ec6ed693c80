package com.ironsource.adqualitysdk.sdk.bridge;

/** Keys of the JSON that the script command objects build. */
public final class JsonKeys {
    public static final String CODE = "code";
    public static final String CONTENT_ID = "contentId";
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

    private JsonKeys() {
    }
}
