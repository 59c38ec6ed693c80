/*
 * Evaluates the left operand and then the right in the same scope and bindings, casts each value
 * to Number and hands both to the subclass's calculate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** An arithmetic operator over two numbers. */
public abstract class ArithmeticOperatorBase extends BinaryExpression {
    ArithmeticOperatorBase(Expression left, Expression right, SourcePosition sourcePosition) {
        super(left, right, sourcePosition);
    }

    @Override
    public EvaluationResult resolve(Scope scope, Bindings bindings) {
        // A non-numeric operand value throws a ClassCastException here, while a null value passes
        // through to calculate.
        Number left = (Number) getLeft().evaluate(scope, bindings).getValue();
        Number right = (Number) getRight().evaluate(scope, bindings).getValue();
        return new EvaluationResult(calculate(left, right));
    }

    public abstract Number calculate(Number left, Number right);

    public abstract String getOperator();
}
