package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds a node's members, then those of the nodes it extends, up the chain. */
public final class MethodFinder {
    private final ConfigNode node;
    private final MethodFinder parent;

    public MethodFinder(ConfigNode node, MethodFinder parent) {
        this.node = node;
        this.parent = parent;
    }

    final ConfigNode getNode() {
        return node;
    }

    final Object find(String name) {
        for (MethodFinder finder = this; finder != null; finder = finder.parent) {
            if (finder.node.members.containsKey(name)) {
                return finder.node.members.get(name);
            }
        }
        return null;
    }
}
