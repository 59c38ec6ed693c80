/*
 * Keeps Module objects in a map keyed by name: register adds one, replacing any earlier entry
 * under the same name, and lookup returns the stored module's name, or null for an unknown name.
 * isIdle reports whether no registered module is busy. register and isIdle synchronize on the
 * registry, while lookup reads the map unlocked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ModuleRegistry {
    Map<String, Module> entries = new HashMap<>();
    public interface ModuleListener extends EventSink {

    }

    public ModuleRegistry() {
        new Handler(Looper.getMainLooper());
    }
    public final synchronized boolean isIdle() {
        // Scans a copy of the values and returns false at the first busy module; an empty registry
        // yields true.
        List<Module> modules = new ArrayList(entries.values());
        Iterator iterator = modules.iterator();

        Module module;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            module = (Module)iterator.next();
        } while(!module.isBusy());

        return false;
    }
    final synchronized void register(String name) {
        entries.put(name, new Module(name));
    }

    final String lookup(String name) {
        Module module = entries != null ? entries.get(name) : null;
        return module != null ? module.getName() : null;
    }

    }
