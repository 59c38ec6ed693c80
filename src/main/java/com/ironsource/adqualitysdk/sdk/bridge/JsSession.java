package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.Map;
import java.util.WeakHashMap;

/** The script session of a bridge's web views: told of each view whose visibility was updated. */
final class JsSession {
    /** The config the sessions run with, set when the session bridge is ready. */
    static volatile AppConfig config;
    private final String name;
    private final boolean timed;
    /** The views notified, each with the uptime of its last notice when the session is timed (else 0). */
    final Map<WebView, Long> views = new WeakHashMap<>();

    JsSession(String name, boolean timed) {
        this.name = name;
        this.timed = timed;
    }

    static void setup(AppConfig appConfig) {
        config = appConfig;
    }

    /**
     * Synchronized because a WeakHashMap is not thread-safe. A view that is garbage-collected
     * drops out of the map, and notifying a view again replaces its time.
     */
    synchronized void notifyView(WebView view) {
        views.put(view, timed ? Clock.uptimeMillis() : 0L);
    }
}
