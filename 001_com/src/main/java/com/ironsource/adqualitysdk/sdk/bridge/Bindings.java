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

    // What the SDK API functions read; plain defaults until a session sets them.
    SessionInfo sessionInfo = new SessionInfo(null, null, null, null);
    org.json.JSONObject params;
    RequestInfo requestInfo = new RequestInfo(null);
    android.content.Context context;
    java.util.concurrent.Executor queue = java.util.concurrent.Executors.newSingleThreadExecutor();
    private final java.util.List<SdkEvent> events = new java.util.concurrent.CopyOnWriteArrayList<>();

    public final SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public final org.json.JSONObject getParams() {
        return params;
    }

    public final RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public final android.content.Context getContext() {
        return context;
    }

    /** Runs a task on this bindings' own queue. */
    public final void post(Runnable task) {
        queue.execute(task);
    }

    public final void subscribe(SdkEvent event) {
        events.add(event);
    }

    /** Hands an event to every subscribed listener. */
    public final void dispatch(String type, org.json.JSONObject data) {
        for (SdkEvent event : events) {
            event.fire(type, data);
        }
    }
}
