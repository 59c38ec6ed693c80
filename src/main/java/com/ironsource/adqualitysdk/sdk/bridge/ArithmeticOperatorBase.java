package com.ironsource.adqualitysdk.sdk.bridge;

/** An arithmetic operator over two numbers. */
public abstract class ArithmeticOperatorBase extends BinaryExpression {
    ArithmeticOperatorBase(Expression left, Expression right, ScriptValue scriptValue) {
        super(left, right, scriptValue);
    }

    @Override
    public EvaluationResult resolve(Request request, Bindings bindings) {
        Number left = (Number) getLeft().evaluate(request, bindings).getValue();
        Number right = (Number) getRight().evaluate(request, bindings).getValue();
        return new EvaluationResult(calculate(left, right));
    }

    public abstract Number calculate(Number left, Number right);

    public abstract String getDecodedString();
}
