/*
 * Checks ModuleRegistry's table of named modules and the attach tasks that add a listener,
 * callback or session to a registered module by name. A registry is idle until some entry is
 * marked busy, and lookup gives the registered name or null. Attaching to an unregistered name
 * creates no entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleRegistryTest {
    @Test
    public void registersLooksUpAndAttachesToKnownNames() {
        ModuleRegistry registry = new ModuleRegistry();
        // An empty registry is idle, and it stays idle after registering entries that are not
        // busy.
        assertTrue(registry.isIdle());
        registry.register("a");
        registry.register("b");
        assertEquals("a", registry.lookup("a"));
        assertNull(registry.lookup("c"));
        assertTrue(registry.isIdle());
        // Marking one entry busy directly is enough to make the whole registry not idle.
        registry.entries.get("b").busy = true;
        assertFalse(registry.isIdle());

        Module.Listener listener = new Module.Listener() { };
        Module.Callback callback = new Module.Callback() { };
        ScriptSession session = new ScriptSession(RuntimeEnvironment.getApplication(), null, null, null, null);
        // Name c was never registered, so its three tasks must do nothing. Registered a gets one
        // of each, and b, never attached to, stays empty.
        for (String name : List.of("a", "c")) {
            new AttachListenerTask(registry, name, listener).run();
            new AttachCallbackTask(registry, name, callback).run();
            new AttachSessionTask(registry, name, session, true).run();
        }
        Module a = registry.entries.get("a");
        Module b = registry.entries.get("b");
        assertEquals(List.of(List.of(listener), List.of(callback), List.of(session), List.of(), List.of(), List.of()),
                List.of(a.listeners, a.callbacks, a.sessions, b.listeners, b.callbacks, b.sessions));
        assertNull(registry.entries.get("c"));
    }
}
