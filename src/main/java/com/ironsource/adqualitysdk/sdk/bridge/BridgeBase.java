package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Base of the SDK bridges. */
public abstract class BridgeBase {
    // State of the hidden-string helper in Expression.
    public static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;

    /** A function a bridge offers to scripts. */
    public interface Handler {
        Object handle(List<Object> args, CallContext ctx);
    }

    /**
     * Every query below answers null, false or an empty map unless a subclass overrides it.
     */
    private final String id;
    private final List<String> registered = new ArrayList<>();

    public BridgeBase(String id) {
        this.id = id;
    }

    /** The SDK's version, or the bridge's key; a bridge that knows neither gives null. */
    public String getSdkVersion() {
        return null;
    }

    /** The SDK class of that name, or null. */
    Class<?> resolveClass(String name) {
        return null;
    }

    /** The functions this bridge offers to scripts, by name. */
    Map<String, Handler> getHandlers() {
        // A new map is built on each call, so changes the caller makes to it are not kept.
        return new HashMap<>();
    }

    public boolean isSupported() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    /** The session bridge: ready to set up its scripts, active to offer its bindings by name. */
    public boolean isReady() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public String getSessionId() {
        return null;
    }

    public String getSessionToken() {
        return null;
    }

    public void register(String name) {
        // Names are kept in call order, and duplicates are not dropped.
        registered.add(name);
    }

    static Object resolveClassOf(BridgeBase bridge, String name) {
        return bridge.resolveClass(name);
    }

    static Object firstArgAs(List<Object> args, Class<?> type) {
        // Throws on an empty list or on a first argument of another type. A null first argument
        // passes through as null.
        return type.cast(args.get(0));
    }

    static Object registeredOf(BridgeBase bridge) {
        // Returns the live list, so callers see later registrations.
        return bridge.registered;
    }
}
