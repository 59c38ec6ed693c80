/*
 * Abstract node for logical operators that passes both operands and the position to
 * BinaryExpression, while each subclass supplies getOperator.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** A logical operator over two operands. */
public abstract class LogicalExpression extends BinaryExpression {
    LogicalExpression(Expression left, Expression right, SourcePosition sourcePosition) {
        super(left, right, sourcePosition);
    }

    public abstract String getOperator();
}
