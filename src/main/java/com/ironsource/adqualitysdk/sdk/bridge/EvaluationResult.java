package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The value a script node gives, with the flags a statement raises: return, break and continue.
 */
public final class EvaluationResult {
    private final Object value;
    private boolean returning;
    private boolean breaking;
    private boolean continuing;

    public EvaluationResult(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    public final boolean asBoolean() {
        // A Boolean stands for itself. Any other value is true unless it is null, so 0 and "" both
        // count as true.
        return value instanceof Boolean ? (Boolean) value : value != null;
    }

    public final Integer asInteger() {
        // Null stays null and a non-Number throws ClassCastException. A Long or Double is
        // narrowed, so 2.9 gives 2.
        return value == null ? null : ((Number) value).intValue();
    }

    /** Return: set by a return statement. */
    public final void setReturn(boolean returning) {
        this.returning = returning;
    }

    public final boolean isReturn() {
        return returning;
    }

    /** Break. */
    public final void markBreak() {
        breaking = true;
    }

    public final boolean isBreak() {
        return breaking;
    }

    /** Continue. */
    public final void markContinue() {
        continuing = true;
    }

    public final boolean isContinue() {
        return continuing;
    }
}
