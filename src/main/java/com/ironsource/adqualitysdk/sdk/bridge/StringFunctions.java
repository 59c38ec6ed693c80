/*
 * Adapts positional script arguments to StringUtils helpers and to the service locator's query
 * engine, checking each argument's type through getArg before delegating.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;

public final class StringFunctions extends BaseFunctions {

    public static int compareStrings(List<Object> args) {

        String first = getArg(args, 0, String.class);
        String second = getArg(args, 1, String.class);

        return StringUtils.compare(first, second);
    }

    public static List<String> queryList(List<Object> args) {

        Object root = getArg(args, 0, Object.class);
        // The arguments are a root object, a list of class names and an Integer depth, and all
        // three are required; getArg only checks that the value is a List, so the types of its
        // elements are not verified.
        List<String> classNames = getArg(args, 1, List.class);
        int depth = getArg(args, 2, Integer.class);

        return ServiceLocator.getInstance().getQueryEngine().query(root, classNames, depth);

    }

    public static List<String> splitString(List<Object> args) {
        String text = getArg(args, 0, String.class);

        // Argument 1 picks the mode: a String is used as one delimiter, and anything else must be
        // a List, which is wrapped in a JSONArray for splitByAny; any other type makes getArg
        // throw ClassCastException.
        if (args.get(1) instanceof String) {
            String delimiter = getArg(args, 1, String.class);
            return StringUtils.split(text, delimiter);
        } else {
            List<String> delimiters = getArg(args, 1, List.class);
            return StringUtils.splitByAny(text, new JSONArray(delimiters));
        }
    }

    public static String formatString(List<Object> args) {
        String text = getArg(args, 0, String.class);

        // The optional third argument defaults to true and is read before the delimiter mode is
        // chosen, with the same String-or-List choice as splitString.
        boolean includeDelimiterOnLastElement = args.size() > 2 ? getArg(args, 2, Boolean.class) : true;

        if (args.get(1) instanceof String) {

            String delimiter = getArg(args, 1, String.class);

            return StringUtils.format(text, delimiter, includeDelimiterOnLastElement);
        } else {

            List<String> delimiters = getArg(args, 1, List.class);

            return StringUtils.formatWithAny(text, new JSONArray(delimiters), includeDelimiterOnLastElement);
        }
    }

    public static  boolean isValid(List<Object> args){
        String text = getArg(args, 0, String.class);
        return StringUtils.isValid(text);
    }

    public static String normalize(List<Object> args){
        String text = getArg(args, 0, String.class);
        return StringUtils.normalize(text);
    }

}
