/*
 * Tests the interpreter's expression and statement nodes by building syntax trees by hand and
 * running them against a fresh root Scope and a Bindings holding only a config node of members.
 * lit wraps a constant and node wraps a lambda, so a test can observe evaluation order, throw on
 * demand or read loop state from an AtomicInteger. Expressions run through evaluate and statements
 * through execute. The returned EvaluationResult carries the value and the return, break and
 * continue flags that the control-flow tests check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class InterpreterTest {
    /**
     * Shared by the test methods. Its members map is empty, so property lookups through it find
     * nothing.
     */
    private final Bindings bindings = bindings(new HashMap<>());

    /**
     * Only the MethodFinder argument is set. Its ConfigNode named test holds the given members,
     * which FieldExpression reads as properties.
     */
    static Bindings bindings(Map<String, Object> members) {
        return new Bindings(null, null, null, new MethodFinder(new ConfigNode("test", null, false, members), null), null);
    }

    static Expression lit(Object value) {
        return new Literal<>(value, null);
    }

    /** A node whose value the test computes from the scope it runs in. */
    static Expression node(Function<Scope, Object> body) {
        // Overrides resolve. evaluate, which eval calls, reaches this body, and the tests below
        // rely on that.
        return new Expression(null) {
            @Override
            public EvaluationResult resolve(Scope scope, Bindings bindings) {
                return new EvaluationResult(body.apply(scope));
            }
        };
    }

    /**
     * Each call gets a new Scope with a null parent, so no variables carry over between
     * evaluations.
     */
    private Object eval(Expression expression) {
        return expression.evaluate(new Scope(null), bindings).getValue();
    }

    private EvaluationResult run(Statement statement) {
        return statement.execute(new Scope(null), bindings);
    }

    @Test
    public void andShortCircuits() {
        Expression fails = node(r -> {
            throw new AssertionError("right side evaluated");
        });
        assertEquals(true, eval(new AndExpression(lit(true), lit(true), null)));
        assertEquals(false, eval(new AndExpression(lit(true), lit(false), null)));
        // The right operand throws if it is evaluated, so a plain false here proves it was
        // skipped.
        assertEquals(false, eval(new AndExpression(lit(false), fails, null)));
    }

    @Test
    public void equalsComparesNumbersStringsAndObjects() {
        Object same = new Object();
        // Numbers compare by value across Integer, Long and Double, strings by content rather than
        // identity, other objects by identity, and two nulls are equal.
        assertEquals(true, eval(new EqualsExpression(lit(2), lit(2L), null)));
        assertEquals(true, eval(new EqualsExpression(lit(2), lit(2.0), null)));
        assertEquals(false, eval(new EqualsExpression(lit(2), lit(3), null)));
        assertEquals(true, eval(new EqualsExpression(lit("ab"), lit(new String("ab")), null)));
        assertEquals(false, eval(new EqualsExpression(lit("ab"), lit("ac"), null)));
        assertEquals(true, eval(new EqualsExpression(lit(same), lit(same), null)));
        assertEquals(false, eval(new EqualsExpression(lit(same), lit(new Object()), null)));
        assertEquals(true, eval(new EqualsExpression(lit(null), lit(null), null)));
    }

    @Test
    public void relationalOperators() {
        assertEquals(true, eval(new GreaterThanExpression(lit(3), lit(2), null)));
        assertEquals(false, eval(new GreaterThanExpression(lit(2), lit(2), null)));
        assertEquals(true, eval(new GreaterOrEqualExpression(lit(2), lit(2), null)));
        // Mixed int and long operands compare numerically.
        assertEquals(false, eval(new GreaterOrEqualExpression(lit(1), lit(2L), null)));
        assertEquals(true, eval(new LessThanExpression(lit(1), lit(2), null)));
        assertEquals(false, eval(new LessThanExpression(lit(2), lit(2), null)));
        assertEquals(true, eval(new LessOrEqualExpression(lit(2), lit(2), null)));
        assertEquals(false, eval(new LessOrEqualExpression(lit(3), lit(2), null)));
        // A double compares numerically with an int, and strings compare in lexical order.
        assertEquals(true, eval(new GreaterThanExpression(lit(2.5), lit(2), null)));
        assertEquals(true, eval(new GreaterThanExpression(lit("b"), lit("a"), null)));
    }

    @Test
    public void arithmeticPromotesIntLongDouble() {
        // The result type follows the widest operand: int with int stays int, a long on either
        // side gives long, and a double gives double.
        assertEquals(2, eval(new SubtractionOperator(lit(5), lit(3), null)));
        assertEquals(2L, eval(new SubtractionOperator(lit(5L), lit(3), null)));
        assertEquals(2L, eval(new SubtractionOperator(lit(5), lit(3L), null)));
        assertEquals(2.5, eval(new SubtractionOperator(lit(5.5), lit(3), null)));
        // int subtraction wraps on overflow: MIN_VALUE minus 1 becomes MAX_VALUE instead of
        // widening to long.
        assertEquals(Integer.MAX_VALUE, eval(new SubtractionOperator(lit(Integer.MIN_VALUE), lit(1), null)));
        assertEquals(3, eval(new DivisionOperator(lit(7), lit(2), null)));
        // Integer division truncates toward zero, so -7 / 2 is -3.
        assertEquals(-3, eval(new DivisionOperator(lit(-7), lit(2), null)));
        assertEquals(3L, eval(new DivisionOperator(lit(7L), lit(2), null)));
        assertEquals(3.5, eval(new DivisionOperator(lit(7), lit(2.0), null)));
        // Floating division by zero gives infinity, unlike the integer case in the next test.
        assertEquals(Double.POSITIVE_INFINITY, eval(new DivisionOperator(lit(1.0), lit(0), null)));
        assertEquals(1, eval(new ModuloOperator(lit(7), lit(3), null)));
        assertEquals(1L, eval(new ModuloOperator(lit(7), lit(3L), null)));
        // Modulo also works on doubles: 7.5 % 2 is 1.5.
        assertEquals(1.5, eval(new ModuloOperator(lit(7.5), lit(2), null)));
    }

    @Test
    public void integerDivisionByZeroThrows() {
        // Division and modulo by zero throw ArithmeticException for both int and long operands.
        assertThrows(ArithmeticException.class, () -> eval(new DivisionOperator(lit(1), lit(0), null)));
        assertThrows(ArithmeticException.class, () -> eval(new DivisionOperator(lit(1L), lit(0), null)));
        assertThrows(ArithmeticException.class, () -> eval(new ModuloOperator(lit(1), lit(0), null)));
        assertThrows(ArithmeticException.class, () -> eval(new ModuloOperator(lit(1), lit(0L), null)));
    }

    @Test
    public void indexReadsEveryContainerKind() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("k", "map");
        // Indexing reads a JSONObject by key, a JSONArray, List or Object array by position, and a
        // Map by key. A long index is accepted for arrays.
        assertEquals(1, eval(new IndexExpression(lit(new JSONObject("{\"a\":1}")), lit("a"), null)));
        assertEquals(6, eval(new IndexExpression(lit(new JSONArray("[5,6]")), lit(1), null)));
        assertEquals("y", eval(new IndexExpression(lit(Arrays.asList("x", "y")), lit(1), null)));
        assertEquals("z", eval(new IndexExpression(lit(new Object[]{"w", "z"}), lit(1L), null)));
        assertEquals("map", eval(new IndexExpression(lit(map), lit("k"), null)));
        // A missing JSONObject key gives null instead of throwing.
        assertNull(eval(new IndexExpression(lit(new JSONObject()), lit("missing"), null)));
    }

    /**
     * Its public field is the plain-field target read by FieldExpression below.
     */
    public static class Holder {
        public String name = "held";
    }

    @Test
    public void fieldReadsBindingsPropertyAndPlainField() {
        Bindings withProperty = bindings(Collections.singletonMap("p", 42));
        // When the target is a Bindings, the name is looked up among its config members. Otherwise
        // a public field is read, and an unknown name gives null.
        assertEquals(42, eval(new FieldExpression(lit(withProperty), "p", null)));
        assertEquals("held", eval(new FieldExpression(lit(new Holder()), "name", null)));
        assertNull(eval(new FieldExpression(lit(new Holder()), "absent", null)));
    }

    @Test
    public void groupingNullStringAndObjectLiterals() throws Exception {
        // Grouping passes the inner value through unchanged.
        assertEquals(true, eval(new GroupingExpression(lit(true), null)));
        assertEquals(5, eval(new GroupingExpression(lit(5), null)));
        assertNull(eval(NullLiteral.getInstance()));
        assertEquals("text", eval(new StringLiteral("text", null)));
        Map<String, Expression> entries = new LinkedHashMap<>();
        entries.put("a", lit(1));
        entries.put("b", new SubtractionOperator(lit(5), lit(3), null));
        // Each entry's expression is evaluated before it is stored, so b holds 2 and not the
        // expression itself.
        JSONObject object = (JSONObject) eval(new ObjectExpression(entries, null));
        assertEquals(1, object.get("a"));
        assertEquals(2, object.get("b"));
    }

    /** for (i = 0; i < 5; i++) { if (i == 1) continue; if (i == 3) break; seen.add(i); } */
    @Test
    public void loopBreaksAndContinues() {
        // The loop variable lives outside the interpreter and is read through value, so its final
        // state can be checked after the loop.
        AtomicInteger i = new AtomicInteger();
        List<Integer> seen = new ArrayList<>();
        Expression value = node(r -> i.get());
        Statement body = new BlockStatement(Arrays.asList(
                new IfStatement(new EqualsExpression(value, lit(1), null), new ContinueStatement(), null),
                new IfStatement(new EqualsExpression(value, lit(3), null), new BreakStatement(), null),
                new ExpressionStatement(node(r -> seen.add(i.get())))));
        // The init node resets i to 0. The update node increments i after each run of the body,
        // including one ended by continue.
        EvaluationResult result = run(new ForStatement(node(r -> {
            i.set(0);
            return null;
        }), new LessThanExpression(value, lit(5), null), node(r -> i.incrementAndGet()), body));
        // Trace: 0 is added, 1 hits continue, 2 is added and 3 hits break. So seen is [0, 2], and
        // i stays 3 because break skips the update.
        assertEquals(Arrays.asList(0, 2), seen);
        assertEquals(3, i.get());
        // The loop consumes break and continue, so neither flag reaches the result.
        assertFalse(result.isReturn() || result.isBreak() || result.isContinue());
    }

    @Test
    public void returnLeavesBlockAndLoop() {
        AtomicInteger i = new AtomicInteger();
        List<Object> seen = new ArrayList<>();
        Statement body = new BlockStatement(Arrays.asList(
                new IfStatement(new EqualsExpression(node(r -> i.get()), lit(2), null),
                        new ReturnStatement(lit("done")), new ExpressionStatement(node(r -> seen.add(i.get())))),
                new ExpressionStatement(node(r -> seen.add("after")))));
        // The init is null and the condition is always true, so the loop can only end through the
        // return.
        EvaluationResult result = run(new ForStatement(null, lit(true), node(r -> i.incrementAndGet()), body));
        assertTrue(result.isReturn());
        assertEquals("done", result.getValue());
        // Trace: at i 0 and 1, the else branch adds i and then after runs. At 2 the return fires,
        // which skips the rest of the block and ends the loop.
        assertEquals(Arrays.asList(0, "after", 1, "after"), seen);
    }

    @Test
    public void ifRunsOneBranch() {
        assertEquals("yes", run(new IfStatement(lit(true), new ExpressionStatement(lit("yes")),
                new ExpressionStatement(lit("no")))).getValue());
        assertEquals("no", run(new IfStatement(lit(false), new ExpressionStatement(lit("yes")),
                new ExpressionStatement(lit("no")))).getValue());
        // With a false condition and no else branch, the if statement's value is false, not null.
        assertEquals(false, run(new IfStatement(lit(false), new ExpressionStatement(lit("yes")), null)).getValue());
    }

    @Test
    public void catchRunsFallbackWithTheThrowableInScope() {
        RuntimeException error = new RuntimeException("boom");
        BlockStatement failing = new BlockStatement(Collections.singletonList(new ExpressionStatement(node(r -> {
            throw error;
        }))));
        BlockStatement fallback = new BlockStatement(Collections.singletonList(
                new ReturnStatement(node(r -> Arrays.asList(r.get("e"), r.get("outer"))))));
        // Scope made from a map of initial variables and a null parent.
        Scope outer = new Scope(Collections.singletonMap("outer", "o"), null);
        EvaluationResult caught = new TryStatement(failing, fallback, new ErrorSource("e"))
                .execute(outer, bindings);
        assertEquals(Arrays.asList(error, "o"), caught.getValue());
    }

    @Test
    public void tryWithoutErrorOrWithoutFallback() {
        BlockStatement ok = new BlockStatement(Collections.singletonList(new ReturnStatement(lit(7))));
        BlockStatement failing = new BlockStatement(Collections.singletonList(new ExpressionStatement(node(r -> {
            throw new IllegalStateException();
        }))));
        // Without an error, the block's returned 7 comes through and the fallback is not used.
        assertEquals(7, run(new TryStatement(ok, null, new ErrorSource("e"))).getValue());
        // An error with no fallback is swallowed, and the result value is null.
        assertNull(run(new TryStatement(failing, null, new ErrorSource("e"))).getValue());
        // With a null ErrorSource, the fallback still runs and its 7 is returned.
        assertEquals(7, run(new TryStatement(failing, ok, null)).getValue());
    }
}
