package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The value a script node gives, with the flags a statement raises: return (stopped), break
 * (probed) and continue (skipped).
 */
public final class EvaluationResult {
    private final Object value;
    private boolean stopped;
    private boolean probed;
    private boolean skipped;

    public EvaluationResult(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    public final boolean asBoolean() {
        return value instanceof Boolean ? (Boolean) value : value != null;
    }

    public final Integer asInteger() {
        return value == null ? null : ((Number) value).intValue();
    }

    /** Return: set by a return statement. */
    public final void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public final boolean isStopped() {
        return stopped;
    }

    public final boolean isAbrupt() {
        return stopped;
    }

    /** Break. */
    public final void markProbed() {
        probed = true;
    }

    public final boolean isNormal() {
        return probed;
    }

    public final boolean isHandled() {
        return probed;
    }

    /** Continue. */
    public final void markSkipped() {
        skipped = true;
    }

    public final boolean isPending() {
        return skipped;
    }
}
