package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Finds the methods of a class, declared or public inherited, that match a signature. */
public class MethodFinder {

    public static Method findMethod(Class<?> cls, MethodSignature signature) {
        List<Method> methods = findMethods(cls, signature);
        return methods.isEmpty() ? null : methods.get(0);
    }

    public static List<Method> findMethods(Class<?> cls, MethodSignature signature) {
        List<Method> found = new ArrayList<>();
        for (Method method : ReflectionUtils.merge(cls.getDeclaredMethods(), cls.getMethods())) {
            if (signature.matches(method)) {
                method.setAccessible(true);
                found.add(method);
            }
        }
        return found;
    }
}
