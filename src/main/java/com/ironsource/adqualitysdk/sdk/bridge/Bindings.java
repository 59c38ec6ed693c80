package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/** The bindings of one config node in a session: scripts run with them, and `a.b` reads the node's members. */
public class Bindings {
    private final ScriptSession session;
    private final EventSender eventSender;
    private final BridgeBase bridge;
    private final MethodFinder chain;
    private final ScriptRegistry registry;
    /**
     * This is volatile so that release() on one thread is seen by the next invoke() on another.
     */
    private volatile boolean released;

    Bindings(ScriptSession session, EventSender eventSender, BridgeBase bridge, MethodFinder chain,
             ScriptRegistry registry) {
        this.session = session;
        this.eventSender = eventSender;
        this.bridge = bridge;
        this.chain = chain;
        this.registry = registry;
    }

    /** The node these bindings run. */
    public final ConfigNode getTask() {
        return chain.getNode();
    }

    /** The log tag: the node's name. */
    public final String getTag() {
        return getTask().getName();
    }

    /** Its name, which is its log tag too. */
    public final String getName() {
        return getTag();
    }

    /** A member of the node, or of the nodes it extends. */
    public final Object getProperty(String name) {
        return chain.find(name);
    }

    /** Runs the node's function of that name with the arguments; nothing once released. */
    public final Object invoke(String name, List<Object> args) {
        Object member = chain.find(name);
        // Unknown names and non-function members give null, the same as a released binding.
        if (released || !(member instanceof ConfigNode.Function)) {
            return null;
        }
        ConfigNode.Function function = (ConfigNode.Function) member;
        Map<String, Object> scope = new HashMap<>();
        // Missing arguments are bound to null and extra ones are ignored. args itself must not be
        // null.
        for (int i = 0; i < function.params.size(); i++) {
            scope.put(function.params.get(i), i < args.size() ? args.get(i) : null);
        }
        return function.body.execute(new Scope(scope, null), this).getValue();
    }

    public final void release() {
        released = true;
    }

    // What the SDK API functions read; plain defaults until a session sets them.
    SessionInfo sessionInfo = new SessionInfo(null, null, null, null);
    JSONObject params;
    RequestInfo requestInfo = new RequestInfo(null);
    /**
     * A single thread runs posted tasks one at a time, in the order they were posted.
     */
    Executor queue = Executors.newSingleThreadExecutor();
    /**
     * Copy-on-write makes dispatch iterate a snapshot. A listener subscribed during a dispatch is
     * not called for that event, and a listener added twice fires twice.
     */
    private final List<SdkEvent> events = new CopyOnWriteArrayList<>();

    public final SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public final JSONObject getParams() {
        return params;
    }

    public final RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public final Context getContext() {
        return session.getContext();
    }

    /** Runs a task on this bindings' own queue. */
    public final void post(Runnable task) {
        queue.execute(task);
    }

    public final void subscribe(SdkEvent event) {
        events.add(event);
    }

    /** Hands an event to every subscribed listener. */
    public final void dispatch(String type, JSONObject data) {
        for (SdkEvent event : events) {
            event.fire(type, data);
        }
    }
}
