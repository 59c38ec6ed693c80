/*
 * Script-facing wrappers that unpack positional arguments and pass them to JsonBuilder, or read
 * and replace the JSON held by the current ScriptState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class JsonFunctions extends BaseFunctions {

    public static Object mergeJson(List<Object> args) {
        JSONObject destJson = getArg(args, 0, JSONObject.class);
        JSONObject srcJson = getArg(args, 1, JSONObject.class);
        // Without a third argument, replaceValues defaults to true.
        boolean replaceValues = args.size() > 2 ? getArg(args, 2, Boolean.class) : true;
        JsonBuilder.merge(destJson, srcJson, replaceValues);
        return null;
    }


    public static JSONObject copyJson(List<Object> args) {
        JSONObject toCopy = getArg(args, 0, JSONObject.class);
        // nullOnFail defaults to true when only the object is passed.
        boolean nullOnFail = args.size() > 1 ? getArg(args, 1, Boolean.class) : true;
        return JsonBuilder.copy(toCopy, nullOnFail);
    }

    public static JSONObject getJsonData(ScriptState currentState) {
        return currentState.getJson();
    }

    public static Object setJson(ScriptState currentState, List<Object> args) {
        // A null argument passes the type check in getArg, so it reaches setJson as null.
        JSONObject json = getArg(args, 0, JSONObject.class);
        currentState.setJson(json);
        return null;
    }

}
