package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;

import org.json.JSONObject;

/** A script listener subscribed to the events of a Bindings, from the scope it subscribed in. */
public final class SdkEvent {
    private final EventListener listener;
    private final Request request;
    private final Bindings bindings;

    private SdkEvent(EventListener listener, Request request, Bindings bindings) {
        this.listener = listener;
        this.request = request;
        this.bindings = bindings;
    }

    public static SdkEvent build(EventListener listener, Request request, Bindings bindings) {
        return new SdkEvent(listener, request, bindings);
    }

    /** Calls the listener with the event's type and data; the data is its state's JSON too. */
    final void fire(String type, JSONObject data) {
        ScriptState state = new ScriptState(request, bindings.getTag());
        state.setJson(data);
        listener.invoke(request, state, Arrays.asList(type, data));
    }
}
