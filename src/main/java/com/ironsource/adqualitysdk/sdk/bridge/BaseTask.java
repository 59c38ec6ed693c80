package com.ironsource.adqualitysdk.sdk.bridge;

/** A task for a thread's queue: subclasses override run, or execute where the work may throw. */
public abstract class BaseTask implements Runnable {
    @Override
    public void run() {
        // Exceptions are reported, not rethrown. Errors are not caught and still propagate.
        try {
            execute();
        } catch (Exception e) {
            ErrorReporter.report(getClass().getName(), String.valueOf(e), e, false);
        }
    }

    public void execute() throws Exception {
    }
}
