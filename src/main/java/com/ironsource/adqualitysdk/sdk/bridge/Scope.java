package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/** A variable scope of a running script, with the scope it is nested in. */
public final class Scope {
    private final Map<String, Object> variables;
    private final Scope parent;

    public Scope(Scope parent) {
        this(new HashMap<>(), parent);
    }

    public Scope(Map<String, Object> variables, Scope parent) {
        this.variables = variables;
        this.parent = parent;
    }

    /** The value of a name in this scope or the nearest enclosing one that holds it. */
    public final Object get(String name) {
        // Inner scopes shadow outer ones. Because containsKey is checked, a name mapped to null
        // here returns null without consulting any parent.
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return scope.variables.get(name);
            }
        }
        return null;
    }
}
