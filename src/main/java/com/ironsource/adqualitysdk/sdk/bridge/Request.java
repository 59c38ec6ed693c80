package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/** A variable scope of a running script, with the scope it is nested in. */
public final class Request {
    private final Map<String, Object> variables;
    private final Request parent;

    public Request(Request parent) {
        this(new HashMap<>(), parent);
    }

    public Request(Map<String, Object> variables, Request parent) {
        this.variables = variables;
        this.parent = parent;
    }

    /** The value of a name in this scope or the nearest enclosing one that holds it. */
    public final Object get(String name) {
        for (Request scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return scope.variables.get(name);
            }
        }
        return null;
    }
}
