/*
 * Evaluates both operands, left first, before any comparison. Subclasses turn the int order into a
 * boolean and name their operator.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** A relational operator: compares its operands, then asks the subclass whether the order fits. */
public abstract class RelationalExpression extends BinaryExpression {
    RelationalExpression(Expression left, Expression right, SourcePosition sourcePosition) {
        super(left, right, sourcePosition);
    }

    @Override
    public EvaluationResult resolve(Scope scope, Bindings bindings) {
        Object left = getLeft().evaluate(scope, bindings).getValue();
        Object right = getRight().evaluate(scope, bindings).getValue();
        // Two Numbers go through EqualityExpression.compareNumbers. Anything else uses left's
        // compareTo, which throws NullPointerException on a null left and ClassCastException when
        // left is not Comparable.
        int order = left instanceof Number && right instanceof Number
                ? EqualityExpression.compareNumbers((Number) left, (Number) right)
                : ((Comparable<Object>) left).compareTo(right);
        return new EvaluationResult(acceptsOrder(order));
    }

    abstract boolean acceptsOrder(int value);

    public abstract String getOperator();
}
