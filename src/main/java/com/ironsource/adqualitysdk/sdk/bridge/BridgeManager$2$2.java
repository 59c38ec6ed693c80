package com.ironsource.adqualitysdk.sdk.bridge;

/** Hands the setting that BridgeManager$2 read to that task's callback. */
final class BridgeManager$2$2 extends BaseTask {
    private final BridgeManager$2 task;
    private final int value;

    BridgeManager$2$2(BridgeManager$2 task, int value) {
        this.task = task;
        this.value = value;
    }

    @Override
    public final void execute() {
        task.callback.onResult(value);
    }
}
