package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Hands a named event with its arguments on to the scripts, and holds data under a name for them. */
public abstract class EventDispatcher {
    /**
     * Writes go through the synchronized methods below. A second putData under the same name
     * replaces the earlier list.
     */
    final Map<String, List<?>> data = new HashMap<>();

    public abstract void dispatch(String name, List<Object> args);

    public final synchronized void putData(String name, List<?> values) {
        data.put(name, values);
    }

    public final synchronized void removeData(String name) {
        data.remove(name);
    }
}
