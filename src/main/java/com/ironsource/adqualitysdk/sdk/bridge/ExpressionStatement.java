/*
 * Wraps one expression as a statement. execute returns the expression's result as it is, so its
 * value and any flags reach the caller, and a null expression yields a result whose value is null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** A statement that evaluates one expression. */
public class ExpressionStatement extends Statement {
    private final Expression expression;

    public ExpressionStatement(Expression expression) {
        this.expression = expression;
    }

    @Override
    public EvaluationResult execute(Scope scope, Bindings bindings) {
        return expression != null ? expression.evaluate(scope, bindings) : new EvaluationResult(null);
    }

    final Expression getExpression() {
        return expression;
    }
}
