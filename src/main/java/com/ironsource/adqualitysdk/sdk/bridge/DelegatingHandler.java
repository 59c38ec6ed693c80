package com.ironsource.adqualitysdk.sdk.bridge;

/** A statement that evaluates one expression. */
public class DelegatingHandler extends Handler2 {
    private final Expression expression;

    public DelegatingHandler(Expression expression) {
        this.expression = expression;
    }

    @Override
    public EvaluationResult execute(Request request, Bindings bindings) {
        return expression != null ? expression.evaluate(request, bindings) : new EvaluationResult(null);
    }

    final Expression getExpression() {
        return expression;
    }
}
