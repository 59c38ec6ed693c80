package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A script callback, handed in by the script that calls a built-in function. */
public interface EventListener {
    /**
     * Receives the target, the caller's state and the script's arguments, and returns what the
     * callback evaluates to.
     */
    EvaluationResult invoke(Object target, ScriptState state, List<Object> params);
}
