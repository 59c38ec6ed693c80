/*
 * Queued task that, when run, adds its session to the registry's module of that name, and does
 * nothing if the entries map or the module is missing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AttachSessionTask extends BaseTask {
    private ModuleRegistry registry;
    private String name;
    private ScriptSession session;
    private boolean enabled;

    AttachSessionTask(ModuleRegistry registry, String name, ScriptSession session, boolean enabled) {
        this.registry = registry;
        this.name = name;
        this.session = session;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Looked up on the thread running the task, at run time rather than when the task was
        // built.
        Module module = registry.entries != null ? registry.entries.get(name) : null;
        if (module != null) {
            module.addSession(session);
        }
    }


}
