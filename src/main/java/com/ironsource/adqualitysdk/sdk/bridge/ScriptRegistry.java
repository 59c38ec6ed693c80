package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/** The objects scripts reach by name: the session's bridge here, the nodes' bindings in the map. */
public final class ScriptRegistry {
    /**
     * A plain HashMap. Writes go through the synchronized register, and a second register of the
     * same name replaces the earlier value.
     */
    final Map<String, Object> entries = new HashMap<>();
    private ScriptRegistry map;

    public final synchronized void register(String name, Object value) {
        entries.put(name, value);
    }

    public final synchronized ScriptRegistry getMap() {
        // Created lazily once under the lock, and every later call returns that same nested
        // registry.
        if (map == null) {
            map = new ScriptRegistry();
        }
        return map;
    }
}
