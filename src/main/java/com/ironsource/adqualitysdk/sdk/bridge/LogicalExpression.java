package com.ironsource.adqualitysdk.sdk.bridge;

/** A logical operator over two operands. */
public abstract class LogicalExpression extends BinaryExpression {
    LogicalExpression(Expression left, Expression right, ScriptValue scriptValue) {
        super(left, right, scriptValue);
    }

    public abstract String getOperator();
}
