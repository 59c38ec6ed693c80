package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Reflection helpers. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** Whether a field search may start at cls (callers walk up until it may): any class if no names are given. */
    public static boolean isExcluded(Class<?> cls, List<String> classNames) {
        // A null list matches every class. An empty list matches none.
        return classNames == null || classNames.contains(cls.getName());
    }

    /** The members of both arrays, each once, in order. */
    public static <T> T[] merge(T[] first, T[] second) {
        // Duplicates are dropped by equals, and first-seen order is kept with the members of first
        // ahead of those of second.
        Set<T> all = new LinkedHashSet<>(Arrays.asList(first));
        all.addAll(Arrays.asList(second));
        // A zero-length copy of first gives toArray the right runtime component type.
        return all.toArray(Arrays.copyOf(first, 0));
    }

    /** The method of target (a class for a static method) with that name that takes these arguments. */
    public static Method getMethod(Object target, String name, List<Object> args) {
        // A Class target is searched as itself, so its static methods are found. Any other target
        // is searched by its runtime class.
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        // Walks up the superclass chain only, and the first match wins. A subclass method
        // therefore shadows a superclass one with the same name and arguments.
        for (; cls != null; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] types, List<Object> args) {
        if (types.length != args.size()) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            // A null argument matches any reference parameter but no primitive one. A boxed
            // Integer never matches an int parameter, because isInstance on a primitive class is
            // always false.
            if (arg == null ? types[i].isPrimitive() : !types[i].isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    /** The class of that name, or null if there is none. */
    public static Class forName(String name, boolean initialize) {
        try {
            return Class.forName(name, initialize, ReflectionUtils.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            // LinkageError is caught as well, so a class that fails to load or link is reported as
            // absent.
            return null;
        }
    }
}
