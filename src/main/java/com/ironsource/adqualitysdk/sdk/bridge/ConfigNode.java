package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.Map;

/** A node of the config: its name, the key of the node it extends, and its members (values and Functions). */
public final class ConfigNode {
    private final String name;
    /**
     * The key of the node this one extends, kept as a string and not as a reference to the node.
     */
    private final String parentKey;
    private final boolean leaf;
    /**
     * Kept as passed, with no copy, so whoever holds the map can change this node's members.
     */
    final Map<String, Object> members;

    public ConfigNode(String name, String parentKey, boolean leaf, Map<String, Object> members) {
        this.name = name;
        this.parentKey = parentKey;
        this.leaf = leaf;
        this.members = members;
    }

    public final String getName() {
        return name;
    }

    public final String getParentKey() {
        return parentKey;
    }

    /** A leaf gets no bindings of its own; other nodes may still extend it. */
    public final boolean isLeaf() {
        return leaf;
    }

    /** A script function: its parameter names and its body. */
    public static final class Function {
        /**
         * Both fields are stored as passed, with no copy.
         */
        final List<String> params;
        final Statement body;

        public Function(List<String> params, Statement body) {
            this.params = params;
            this.body = body;
        }
    }
}
