package com.ironsource.adqualitysdk.sdk.bridge;

/** A literal: its value is fixed when the node is built. */
public class ParamHandler<T> extends Expression {
    private final T value;

    public ParamHandler(T value, ScriptValue scriptValue) {
        super(scriptValue);
        this.value = value;
    }

    @Override
    public EvaluationResult resolve(Request request, Bindings bindings) {
        return new EvaluationResult(value);
    }
}
