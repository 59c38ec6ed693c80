/*
 * Named holder for a registry entry, with lists of listeners, callbacks and script sessions plus a
 * busy flag. The add methods only append, with no duplicate check. The lists and busy are
 * package-visible, so other classes in the package can read or change them directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/** A unit registered by name in the ModuleRegistry, with the listeners and callbacks attached to it. */
final class Module {
    private final String name;
    final List<Listener> listeners = new ArrayList<>();
    final List<Callback> callbacks = new ArrayList<>();
    final List<ScriptSession> sessions = new ArrayList<>();
    /**
     * Nothing in this class sets busy, and isBusy only reports what other code stored.
     */
    boolean busy;

    interface Listener {
    }

    interface Callback {
    }

    Module(String name) {
        this.name = name;
    }

    boolean isBusy() {
        return busy;
    }

    String getName() {
        return name;
    }

    /**
     * The list is a plain ArrayList, so duplicates are kept and concurrent adds need outside
     * locking.
     */
    void addListener(Listener listener) {
        listeners.add(listener);
    }

    void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    void addSession(ScriptSession session) {
        sessions.add(session);
    }
}
