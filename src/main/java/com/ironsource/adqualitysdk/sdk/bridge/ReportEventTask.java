/*
 * Assembles one event JSON in three steps: base fields from the reporter, then the event name,
 * then the extra fields. It passes the result to the callback when there is one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Builds one event on the reporter's thread, with its name and extra fields, and hands it to the callback. */
final class ReportEventTask extends BaseTask {
    private final EventReporter reporter;
    private final String eventName;
    private final JSONObject data;
    private final JSONObject extra;
    private final boolean debugMode;
    private final EventReporter.EventCallback callback;

    ReportEventTask(EventReporter reporter, String eventName, JSONObject data, JSONObject extra,
                    boolean debugMode, EventReporter.EventCallback callback) {
        this.reporter = reporter;
        this.eventName = eventName;
        this.data = data;
        this.extra = extra;
        this.debugMode = debugMode;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {
        JSONObject json = reporter.buildEvent(data, debugMode, false, false);
        // The name is set after buildEvent, so it replaces any event key the reporter put; extra
        // is merged after that.
        json.put(JsonKeys.KEY_EVENT, eventName);
        if (extra != null) {
            JsonBuilder.merge(json, extra, true);
        }
        // With no callback the event is built and then dropped. A JSONException from put leaves
        // execute before this point.
        if (callback != null) {
            callback.onEventGenerated(json);
        }
    }
}
