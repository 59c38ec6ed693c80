/*
 * Queued task that, when run, adds its callback to the registry's module of that name, and does
 * nothing if the registry has no entries map or no such module.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AttachCallbackTask extends BaseTask {
    private ModuleRegistry registry;
    private String name;
    private Module.Callback callback;

    AttachCallbackTask(ModuleRegistry registry, String name, Module.Callback callback) {
        this.registry = registry;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Looked up at run time, so a module registered before the task runs is found even if the
        // task was queued earlier.
        Module module = registry.entries != null ? registry.entries.get(name) : null;
        if (module != null) {
            module.addCallback(callback);
        }
    }


}
