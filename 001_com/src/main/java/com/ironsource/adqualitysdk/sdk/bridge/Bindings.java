package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

/** The context a script runs in: its log tag and the properties that `a.b` reads. */
public class Bindings {
    private final String tag;
    private final Map<String, Object> properties;

    Bindings(String tag, Map<String, Object> properties) {
        this.tag = tag;
        this.properties = properties;
    }

    public final String getTag() {
        return tag;
    }

    /** Its name, which is its log tag too. */
    public final String getName() {
        return tag;
    }

    public final Object getProperty(String name) {
        return properties.get(name);
    }
}
