package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** The scope a script callback runs in: the object it runs on, its log tag and its JSON data. */
public class ScriptState {
    private final Object target;
    private final String tag;
    /**
     * This stays null until setJson is called.
     */
    private JSONObject json;

    public ScriptState(Object target, String tag) {
        this.target = target;
        this.tag = tag;
    }

    public final Object getTarget() {
        return target;
    }

    public final String getTag() {
        return tag;
    }

    public final JSONObject getJson() {
        return json;
    }

    public final void setJson(JSONObject json) {
        this.json = json;
    }
}
