/*
 * Builds a small script as a tree of expression and statement objects, runs it once with an empty
 * scope and bindings, and prints what it returns; nothing is asserted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The README's example: if (10 - 4 > 5 && "on" == "on") return {"answer": 42}["answer"]; */
public class ScriptExample {

    @Test
    public void run() {
        // The left side computes 10 - 4 = 6 and compares 6 > 5, which holds; the right side
        // compares two equal strings, so both sides of the and are expected to hold.
        Expression condition = new AndExpression(
                new GreaterThanExpression(new SubtractionOperator(literal(10), literal(4), null), literal(5), null),
                new EqualsExpression(literal("on"), literal("on"), null), null);
        Map<String, Expression> object = new HashMap<>();
        object.put("answer", literal(42));
        Statement script = new BlockStatement(Collections.singletonList(new IfStatement(condition,
                new ReturnStatement(new IndexExpression(new ObjectExpression(object, null), literal("answer"), null)),
                null)));
        EvaluationResult result = script.execute(new Scope(null), new Bindings(null, null, null,
                new MethodFinder(new ConfigNode("example", null, false, new HashMap<>()), null), null));
        System.out.println("script returned " + result.getValue());
    }

    /**
     * Wraps any value as a literal node, which keeps the tree-building lines above short.
     */
    private static Expression literal(Object value) {
        return new Literal<>(value, null);
    }
}
