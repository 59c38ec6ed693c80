package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the methods of a class, declared or public inherited, that match a signature; an instance
 * finds a config node's members, then those of the nodes it extends, up the chain.
 */
public class MethodFinder {
    private final ConfigNode node;
    private final MethodFinder parent;

    public MethodFinder(ConfigNode node, MethodFinder parent) {
        this.node = node;
        this.parent = parent;
    }

    final ConfigNode getNode() {
        return node;
    }

    /**
     * Walks from this finder up through its parents. It returns the value from the first node
     * whose members contain the key, even when that value is null, and returns null when no node
     * has the key.
     */
    final Object find(String name) {
        for (MethodFinder finder = this; finder != null; finder = finder.parent) {
            if (finder.node.members.containsKey(name)) {
                return finder.node.members.get(name);
            }
        }
        return null;
    }

    /**
     * Returns the first match in the order ReflectionUtils.merge yields, or null when none match.
     */
    public static Method findMethod(Class<?> cls, MethodSignature signature) {
        List<Method> methods = findMethods(cls, signature);
        return methods.isEmpty() ? null : methods.get(0);
    }

    public static List<Method> findMethods(Class<?> cls, MethodSignature signature) {
        List<Method> found = new ArrayList<>();
        // getDeclaredMethods adds this class's non-public methods; getMethods adds public
        // inherited ones.
        for (Method method : ReflectionUtils.merge(cls.getDeclaredMethods(), cls.getMethods())) {
            if (signature.matches(method)) {
                // Matches are made accessible so that private declared methods can be invoked.
                method.setAccessible(true);
                found.add(method);
            }
        }
        return found;
    }
}
