package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;

import org.json.JSONObject;

/** A script listener subscribed to the events of a Bindings, from the scope it subscribed in. */
public final class SdkEvent {
    private final EventListener listener;
    private final Scope scope;
    private final Bindings bindings;

    private SdkEvent(EventListener listener, Scope scope, Bindings bindings) {
        this.listener = listener;
        this.scope = scope;
        this.bindings = bindings;
    }

    /**
     * This is the only way to create an SdkEvent, because the constructor is private.
     */
    public static SdkEvent build(EventListener listener, Scope scope, Bindings bindings) {
        return new SdkEvent(listener, scope, bindings);
    }

    /** Calls the listener with the event's type and data; the data is its state's JSON too. */
    final void fire(String type, JSONObject data) {
        // A new ScriptState is made on every fire, so JSON set for one event never carries over to
        // the next.
        ScriptState state = new ScriptState(scope, bindings.getTag());
        state.setJson(data);
        listener.invoke(scope, state, Arrays.asList(type, data));
    }
}
