package com.ironsource.adqualitysdk.sdk.bridge;

/** Hands the setting that ReadSettingTask read to that task's callback. */
final class SettingResultTask extends BaseTask {
    private final ReadSettingTask task;
    private final int value;

    SettingResultTask(ReadSettingTask task, int value) {
        this.task = task;
        this.value = value;
    }

    @Override
    public final void execute() {
        // Reads task.callback when this runs, not when the task was built.
        task.callback.onResult(value);
    }
}
