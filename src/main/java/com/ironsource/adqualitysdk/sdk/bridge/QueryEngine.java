package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/** Finds the strings an object holds in its fields, down to a depth of nested objects. */
public final class QueryEngine {

    /** classNames, if given, names the classes where each object's field search starts (FieldFinder). */
    public final List<String> query(Object root, List<String> classNames, int depth) {
        List<String> found = new ArrayList<>();
        // Seen objects are compared by identity, not equals. A cycle stops at the first object
        // seen again, and equal but distinct objects are each searched.
        collect(root, classNames, depth, found, Collections.newSetFromMap(new IdentityHashMap<>()));
        return found;
    }

    private static void collect(Object target, List<String> classNames, int depth, List<String> found, Set<Object> seen) {
        // Depth 0 reads only root's own fields. Each nested object costs one level, and a negative
        // depth finds nothing.
        if (target == null || depth < 0 || !seen.add(target)) {
            return;
        }
        for (Field field : FieldFinder.getFieldsWithSuperclasses(target.getClass(), true, -1, classNames)) {
            if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(target);
                if (value instanceof String) {
                    // Strings never enter seen, so one string held in two fields is added twice.
                    found.add((String) value);
                } else {
                    collect(value, classNames, depth - 1, found, seen);
                }
            } catch (Exception e) {
                // A field that cannot be read holds nothing to find.
            }
        }
    }
}
