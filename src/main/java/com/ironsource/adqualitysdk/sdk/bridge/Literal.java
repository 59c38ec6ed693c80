package com.ironsource.adqualitysdk.sdk.bridge;

/** A literal: its value is fixed when the node is built. */
public class Literal<T> extends Expression {
    private final T value;

    public Literal(T value, SourcePosition sourcePosition) {
        super(sourcePosition);
        this.value = value;
    }

    /**
     * Returns a new result holding the same value on every call; scope and bindings are not read.
     */
    @Override
    public EvaluationResult resolve(Scope scope, Bindings bindings) {
        return new EvaluationResult(value);
    }
}
