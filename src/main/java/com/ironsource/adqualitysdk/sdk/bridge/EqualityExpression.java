/*
 * Evaluates both operands, left before right, then picks a hook by their runtime types. Two
 * Numbers go through compareNumbers and then acceptsOrder, two Strings go to equalStrings, and any
 * other pair, including a null or mixed types, goes to equalObjects. Subclasses supply the three
 * hooks and the operator text, and each hook's boolean becomes the result value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** An equality operator: numbers compare by value, strings by content, other objects by the hook. */
public abstract class EqualityExpression extends BinaryExpression {
    EqualityExpression(Expression left, Expression right, SourcePosition sourcePosition) {
        super(left, right, sourcePosition);
    }

    @Override
    public EvaluationResult resolve(Scope scope, Bindings bindings) {
        // Both operands are evaluated before any type check, so the side effects of each happen
        // even when the comparison falls to equalObjects.
        Object left = getLeft().evaluate(scope, bindings).getValue();
        Object right = getRight().evaluate(scope, bindings).getValue();
        if (left instanceof Number && right instanceof Number) {
            // acceptsOrder receives compareNumbers' result: negative, zero or positive as left is
            // less than, equal to or greater than right.
            return new EvaluationResult(acceptsOrder(compareNumbers((Number) left, (Number) right)));
        }
        if (left instanceof String && right instanceof String) {
            return new EvaluationResult(equalStrings((String) left, (String) right));
        }
        return new EvaluationResult(equalObjects(left, right));
    }

    /** Orders two numbers after promoting both to double, long or int, as the operators do. */
    static int compareNumbers(Number left, Number right) {
        // Example: Integer 3 and Double 3.0 compare as doubles and give 0, while Integer 3 and
        // Long 3 compare as longs. Double.compare counts NaN as equal to itself and -0.0 as less
        // than 0.0. Other Number types such as Float go through intValue unless paired with a
        // Double or Long, so 2.5f and 2 compare as 2 and 2.
        if (left instanceof Double || right instanceof Double) {
            return Double.compare(left.doubleValue(), right.doubleValue());
        }
        if (left instanceof Long || right instanceof Long) {
            return Long.compare(left.longValue(), right.longValue());
        }
        return Integer.compare(left.intValue(), right.intValue());
    }

    abstract boolean acceptsOrder(int value);

    abstract boolean equalStrings(String left, String right);

    abstract boolean equalObjects(Object left, Object right);

    public abstract String getOperator();
}
