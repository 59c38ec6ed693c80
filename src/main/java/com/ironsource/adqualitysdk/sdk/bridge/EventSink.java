package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Receives the events of a watched object (key) under its root, each with its JSON data. */
public interface EventSink<K, T> {
    /**
     * K is the watched object and T is its root. Every callback receives the event's JSON data
     * first.
     */
    void reportStart(JSONObject data, K key, T root);

    void reportFinish(JSONObject data, K key, T root);

    /**
     * Progress, error and custom events carry an extra info object that the other callbacks lack.
     */
    void reportProgress(JSONObject data, K key, Object info, T root);

    void reportError(JSONObject data, K key, Object info, T root);

    void reportRedirect(JSONObject data, K key, T root);

    void reportResource(JSONObject data, K key, T root);

    void reportCustom(JSONObject data, K key, Object info, T root);

    void reportTimeout(JSONObject data, K key, T root);
}
