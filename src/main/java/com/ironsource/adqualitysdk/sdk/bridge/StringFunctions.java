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

        Object str = getArg(args, 0, Object.class);
        List<String> decoders = getArg(args, 1, List.class);
        int depth = getArg(args, 2, Integer.class);

        return ServiceLocator.getInstance().getQueryEngine().query(str, decoders, depth);

    }

    public static List<String> splitString(List<Object> args) {
        String str = getArg(args, 0, String.class);

        if (args.get(1) instanceof String) {
            String delimiter = getArg(args, 1, String.class);
            return StringUtils.split(str, delimiter);
        } else {
            List<String> delimiters = getArg(args, 1, List.class);
            return StringUtils.splitByAny(str, new JSONArray(delimiters));
        }
    }

    public static String formatString(List<Object> args) {
        String str = getArg(args, 0, String.class);

        boolean includeDelimiterOnLastElement = args.size() > 2 ? getArg(args, 2, Boolean.class) : true;

        if (args.get(1) instanceof String) {

            String delimiter = getArg(args, 1, String.class);

            return StringUtils.format(str, delimiter, includeDelimiterOnLastElement);
        } else {

            List<String> delimiters = getArg(args, 1, List.class);

            return StringUtils.formatWithAny(str, new JSONArray(delimiters), includeDelimiterOnLastElement);
        }
    }

    public static  boolean isValid(List<Object> args){
        String str = getArg(args, 0, String.class);
        return StringUtils.isValid(str);
    }

    public static String normalize(List<Object> args){
        String str = getArg(args, 0, String.class);
        return StringUtils.normalize(str);
    }

}
