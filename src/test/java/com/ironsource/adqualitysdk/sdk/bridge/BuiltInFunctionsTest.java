/*
 * Tests the script's built-in function groups (array, string, JSON, field, reflection and error
 * reporting) by calling each function with a plain argument list made by args, a helper that other
 * tests in the package also import. Small fixture classes give the field and method searches known
 * targets. Ad has fields of different types and modifiers plus an inherited one; Node has
 * overloaded and private methods and a next link. Field filters are built through ClassFilter's
 * builder, and the filter helper also writes two ClassFilter fields by reflection.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class BuiltInFunctionsTest {
    /**
     * Copies the values into an ArrayList, so the result can be changed, unlike the fixed-size
     * list from Arrays.asList. Varargs also let one call nest another list, as in args("x") inside
     * args.
     */
    static List<Object> args(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    static class AdBase {
        protected String baseName = "base";
    }

    /**
     * Ad declares four fields of its own: public, private, package-private and private final.
     * baseName is inherited, so the tests can tell own fields from superclass ones.
     */
    static class Ad extends AdBase {
        public String title = "t";
        private String id = "i";
        CharSequence text = "x";
        private final Integer count = 1;
    }

    /**
     * Node forms a chain through next, which queryList walks. Its two public size overloads and
     * its private name method give the method searches both a shared name and a non-public target.
     */
    static class Node {
        String label;
        Node next;

        Node(String label, Node next) {
            this.label = label;
            this.next = next;
        }

        public int size(int extra) {
            return 1 + extra;
        }

        public int size(int a, int b) {
            return 2;
        }

        private String name() {
            return label;
        }
    }

    @Test
    public void arrayFunctionsRunTheCallbackOverEachElement() {
        ScriptState state = new ScriptState("target", "tag");
        List<Object> seen = new ArrayList<>();
        // Records each element it receives and returns that element doubled. The same listener
        // serves both map and forEach, so seen shows every call.
        EventListener twice = (t, s, p) -> {
            seen.add(p.get(0));
            return new EvaluationResult((Integer) p.get(0) * 2);
        };
        // Keeps odd elements; the keep decision is the boolean wrapped in EvaluationResult.
        EventListener odd = (t, s, p) -> new EvaluationResult((Integer) p.get(0) % 2 == 1);
        ArrayFunctions functions = new ArrayFunctions();
        List<Object> list = Arrays.asList(1, 2, 3);
        assertEquals(Arrays.asList(2, 4, 6), functions.map(state, args(list, twice)));
        assertEquals(Arrays.asList(1, 3), functions.filter(state, args(list, odd)));
        // forEach returns null and runs the callback only for its effects.
        assertNull(functions.forEach(state, args(list, twice)));
        // map and forEach each fed 1, 2, 3 in order, which gives two passes in seen. filter used
        // the odd listener, so it added nothing here.
        assertEquals(Arrays.asList(1, 2, 3, 1, 2, 3), seen);
    }

    @Test
    public void mapAndFilterPassTheScopeAndExtraParameters() {
        ScriptState own = new ScriptState("own", "tag");
        ScriptState other = new ScriptState("other", "tag");
        List<String> calls = new ArrayList<>();
        // Logs the target of the state the call ran under, plus its parameters. It returns whether
        // it ran under the other state, and that result drives filter's keep decision.
        EventListener record = (t, s, p) -> {
            calls.add(t + "" + p);
            return new EvaluationResult(s == other);
        };
        ArrayFunctions functions = new ArrayFunctions();
        List<Object> one = Collections.singletonList(1);
        // A trailing list after the callback is appended to the callback's parameters after the
        // element, which gives own[1, x].
        functions.map(own, args(one, record, args("x")));
        // A ScriptState in the third slot replaces the state the callback runs under, so this call
        // logs other[1].
        functions.map(own, args(one, record, other));
        // With both a state and an extra list, the callback runs under other with [1, y]. It
        // returns true, so the element is kept.
        assertEquals(one, functions.filter(own, args(one, record, other, args("y"))));
        // Without a state argument, the callback runs under own and returns false, so nothing is
        // kept.
        assertEquals(Collections.emptyList(), functions.filter(own, args(one, record, args("z"))));
        assertEquals(Arrays.asList("own[1, x]", "other[1]", "other[1, y]", "own[1, z]"), calls);
    }

    @Test
    public void getListArgIsEmptyUnlessTheArgumentIsAList() {
        List<Object> list = args("a");
        // A missing index and a non-list argument both give an empty list. A list argument comes
        // back as the same instance.
        assertEquals(Collections.emptyList(), BaseFunctions.getListArg(args(), 0));
        assertSame(list, BaseFunctions.getListArg(args(list), 0));
        assertEquals(Collections.emptyList(), BaseFunctions.getListArg(args("x"), 0));
    }

    @Test
    public void jsonFunctionsMergeCopyAndHoldTheStateJson() throws Exception {
        JSONObject dest = new JSONObject("{\"a\":1,\"b\":2}");
        // With false as the third argument, keys already in dest keep their values: b stays 2 and
        // only c is added.
        JsonFunctions.mergeJson(args(dest, new JSONObject("{\"b\":3,\"c\":4}"), false));
        assertEquals("{\"a\":1,\"b\":2,\"c\":4}", dest.toString());
        // Without the flag, source values overwrite existing ones, so b becomes 5.
        JsonFunctions.mergeJson(args(dest, new JSONObject("{\"b\":5}")));
        assertEquals(5, dest.getInt("b"));
        // The copy is independent: putting a into it leaves dest unchanged.
        JSONObject copy = JsonFunctions.copyJson(args(dest));
        copy.put("a", 9);
        assertEquals("{\"a\":1,\"b\":5,\"c\":4}", dest.toString());
        assertEquals(9, copy.getInt("a"));
        // setJson stores this exact JSONObject on the state, and getJsonData returns the same
        // instance.
        ScriptState state = new ScriptState(null, "tag");
        JsonFunctions.setJson(state, args(dest));
        assertSame(dest, JsonFunctions.getJsonData(state));
    }

    @Test
    public void stringFunctionsCompareSplitFormatCheckAndQuery() {
        assertTrue(StringFunctions.compareStrings(args("a", "b")) < 0);
        // A single-string delimiter keeps empty tokens, so a.b..c splits into four parts, one of
        // them empty.
        assertEquals(Arrays.asList("a", "b", "", "c"), StringFunctions.splitString(args("a.b..c", ".")));
        // A list of delimiters splits on any of them.
        assertEquals(Arrays.asList("a", "b", "c"), StringFunctions.splitString(args("a,b;c", args(",", ";"))));
        // Worked example: empty tokens are dropped and each remaining token is followed by the
        // delimiter, so a.b..c becomes a.b.c. with a trailing dot.
        assertEquals("a.b.c.", StringFunctions.formatString(args("a.b..c", ".")));
        // With a delimiter list and false, tokens are joined by the first delimiter with no
        // trailing one, so a,b;;c; becomes a,b,c.
        assertEquals("a,b,c", StringFunctions.formatString(args("a,b;;c;", args(",", ";"), false)));
        assertTrue(StringFunctions.isValid(args("x")));
        // A string of only whitespace does not count as valid.
        assertFalse(StringFunctions.isValid(args(" ")));
        // normalize trims the string and lower-cases it.
        assertEquals("abc", StringFunctions.normalize(args(" AbC ")));
        Node chain = new Node("a", new Node("b", new Node("c", null)));
        // The walk starts at the chain head. The last argument sets how many next links are
        // followed: 0 gives only a, and 1 gives a and b.
        assertEquals(Arrays.asList("a"), StringFunctions.queryList(args(chain, null, 0)));
        assertEquals(Arrays.asList("a", "b"), StringFunctions.queryList(args(chain, null, 1)));
    }

    @Test
    public void fieldFunctionsFindFieldsByFilterTypeAndTypeName() {
        Ad ad = new Ad();
        // Without a flag, only Ad's four own fields count. true adds the inherited baseName, which
        // gives five.
        assertEquals(4, FieldFunctions.getFields(args(ad)).size());
        assertEquals(5, FieldFunctions.getFields(args(ad, true)).size());
        // Either a class or an instance can be searched, and the type must match exactly. title
        // and id are Strings, yet CharSequence finds text, while String finds title, the first
        // match.
        assertEquals("text", FieldFunctions.findField(args(Ad.class, CharSequence.class)).getName());
        assertEquals("title", FieldFunctions.findField(args(ad, String.class)).getName());
        assertEquals("count", FieldFunctions.getFieldByName(args(Ad.class, "java.lang.int")).getName());
        // Starting from the default filter, this filter keeps only private String fields, which in
        // Ad is id alone. All three lookups that take the filter agree on it.
        ClassFilter privateStrings = FieldFunctions.getDefaultFilter().withTargetClass(String.class)
                .withIncludeMask(Modifier.PRIVATE).build();
        assertEquals("id", FieldFunctions.getFieldByMember(args(Ad.class, privateStrings)).getName());
        assertEquals("id", FieldFunctions.findField(args(Ad.class, privateStrings)).getName());
        assertEquals(1, FieldFunctions.getFields(args(Ad.class, privateStrings)).size());
    }

    /**
     * Keeps the names in the order the finder returns them, so the assertions below also check
     * that order.
     */
    private static List<String> names(ClassFilter filter) {
        List<String> names = new ArrayList<>();
        for (Field field : ServiceLocator.getInstance().getFieldFinder().findFields(Ad.class, filter)) {
            names.add(field.getName());
        }
        return names;
    }

    /**
     * Builds a filter for the given type, then writes its flag and depth fields by reflection,
     * using setAccessible so the write works from this class. The tests below show flag true means
     * an exact type match, and depth counts how many leading matches are skipped.
     */
    private static ClassFilter filter(Class<?> type, boolean exact, int skip) throws Exception {
        ClassFilter filter = new ClassFilter.Builder().withTargetClass(type).build();
        for (Object[] value : new Object[][] {{"flag", exact}, {"depth", skip}}) {
            Field field = ClassFilter.class.getDeclaredField((String) value[0]);
            field.setAccessible(true);
            field.set(filter, value[1]);
        }
        return filter;
    }

    @Test
    public void fieldSearchByMasksTypeSkipsAndSuperclassDepth() throws Exception {
        assertEquals(Arrays.asList("title", "id"), names(filter(String.class, true, 0)));
        // Excluding private modifiers removes id.
        assertEquals(Arrays.asList("title"), names(new ClassFilter.Builder().withTargetClass(String.class)
                .withExcludeMask(Modifier.PRIVATE).build()));
        // With an exact match, only the field declared as CharSequence qualifies, so the String
        // fields drop out.
        assertEquals(Arrays.asList("text"), names(filter(CharSequence.class, true, 0)));
        // Without an exact match, the String fields count as CharSequence too, which gives all
        // three.
        assertEquals(Arrays.asList("title", "id", "text"), names(filter(CharSequence.class, false, 0)));
        // Skipping 1 drops the first match, title.
        assertEquals(Arrays.asList("id", "text"), names(filter(CharSequence.class, false, 1)));
        ClassFilter withSuper = filter(String.class, true, 0);
        // includeSuperclasses alone is not enough: at depth 0, baseName is still absent, and depth
        // 1 reaches AdBase.
        withSuper.includeSuperclasses = true;
        withSuper.superclassDepth = 0;
        assertEquals(Arrays.asList("title", "id"), names(withSuper));
        withSuper.superclassDepth = 1;
        assertEquals(Arrays.asList("title", "id", "baseName"), names(withSuper));
    }

    @Test
    public void reflectFunctionsFindMethodsBySignature() throws Exception {
        Node node = new Node("n", null);
        // A name-only signature on the class finds the private name method, which then returns the
        // label.
        Method name = ReflectFunctions.getMethod(args(Node.class, ReflectFunctions.newBuilder().withName("name").build()));
        assertEquals("n", name.invoke(node));
        // A name-only signature matches both size overloads.
        assertEquals(2, ReflectFunctions.getMethods(args(node, ReflectFunctions.newBuilder().withName("size").build())).size());
        // Adding an int parameter type picks size(int), which returns 1 + 2 = 3.
        MethodSignature oneInt = ReflectFunctions.newBuilder().withName("size").withParameterTypes(int.class).build();
        assertEquals(3, ReflectFunctions.getMethod(args(node, oneInt)).invoke(node, 2));
    }

    @Test
    public void methodSearchWithASignatureMatchingNone() {
        MethodSignature none = ReflectFunctions.newBuilder().withName("size").withParameterTypes(String.class).build();
        // No size overload takes a String, so getMethod gives null and getMethods an empty list
        // instead of throwing.
        assertNull(ReflectFunctions.getMethod(args(Node.class, none)));
        assertEquals(Collections.emptyList(), ReflectFunctions.getMethods(args(new Node("n", null), none)));
    }

    @Test
    public void reportErrorKeysTheReportByBindingsNameAndMethodHash() {
        // Only the MethodFinder's config node matters here; its name, ads, starts each report key.
        Bindings bindings = new Bindings(null, null, null, new MethodFinder(new ConfigNode("ads", null, false, new HashMap<>()), null), null);
        ErrorReportCommand.reportError(bindings, args("onLoad", new IllegalStateException()));
        ErrorReportCommand.reportError(bindings, args("onShow", new IllegalStateException(), new JSONObject(), true));
        // Each key is the node name followed by the hex hash of the method name given to
        // reportError, and the extra JSON and flag in the second call do not change it.
        // containsAll is used because reportedKeys is static and shared with other tests.
        assertTrue(ErrorReporter.reportedKeys.containsAll(Arrays.asList(
                "ads" + Integer.toHexString("onLoad".hashCode()), "ads" + Integer.toHexString("onShow".hashCode()))));
    }
}
