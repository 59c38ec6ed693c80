package com.ironsource.adqualitysdk.sdk.bridge;

/** A relational operator: compares its operands, then asks the subclass whether the order fits. */
public abstract class StringDecoderBase extends BinaryExpression {
    StringDecoderBase(Expression left, Expression right, ScriptValue scriptValue) {
        super(left, right, scriptValue);
    }

    @Override
    public EvaluationResult resolve(Request request, Bindings bindings) {
        Object left = getLeft().evaluate(request, bindings).getValue();
        Object right = getRight().evaluate(request, bindings).getValue();
        int order = left instanceof Number && right instanceof Number
                ? ComparisonExpression.compareNumbers((Number) left, (Number) right)
                : ((Comparable<Object>) left).compareTo(right);
        return new EvaluationResult(checkRange(order));
    }

    abstract boolean checkRange(int value);

    public abstract String getDecodedString();
}
