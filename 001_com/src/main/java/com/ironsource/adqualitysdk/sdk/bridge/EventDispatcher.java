package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds data under a name for the events it dispatches. */
public class EventDispatcher {
    final Map<String, List<?>> data = new HashMap<>();

    public final synchronized void putData(String name, List<?> values) {
        data.put(name, values);
    }

    public final synchronized void removeData(String name) {
        data.remove(name);
    }
}
