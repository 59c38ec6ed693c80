/*
 * Queued task that, when run, adds its listener to the registry's module of that name, and does
 * nothing if the entries map or the module is missing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AttachListenerTask extends BaseTask {
    private ModuleRegistry registry;
    private String name;
    private Module.Listener listener;

    AttachListenerTask(ModuleRegistry registry, String name, Module.Listener listener) {
        this.registry = registry;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Looked up at run time rather than at construction, so the task sees the registry as it
        // is then.
        Module module = registry.entries != null ? registry.entries.get(name) : null;
        if (module != null) {
            module.addListener(listener);
        }
    }


}
