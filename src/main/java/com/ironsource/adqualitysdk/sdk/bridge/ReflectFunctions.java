/*
 * Looks up methods that match a MethodSignature through MethodFinder, taking the target from
 * argument 0 as either a Class or any other object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public final class ReflectFunctions extends BaseFunctions {

    public static Method getMethod(List<Object> args) {
        MethodSignature methodSignature = getArg(args, 1, MethodSignature.class);

        // A Class argument is searched directly, while any other object is searched by its runtime
        // class, so passing String.class searches String rather than java.lang.Class.
        if (args.get(0) instanceof Class) {
            Class clazz = getArg(args, 0, Class.class);
            return MethodFinder.findMethod(clazz, methodSignature);
        }

        Object instance = getArg(args, 0, Object.class);
        return MethodFinder.findMethod(instance.getClass(), methodSignature);
    }

    public static List<Method> getMethods(List<Object> args) {
        MethodSignature methodSignature = getArg(args, 1, MethodSignature.class);

        if (args.get(0) instanceof Class) {
            Class clazz = getArg(args, 0, Class.class);
            return MethodFinder.findMethods(clazz, methodSignature);
        }

        Object instance = getArg(args, 0, Object.class);
        return MethodFinder.findMethods(instance.getClass(), methodSignature);
    }

    /**
     * Each call returns a new, separate builder.
     */
    public static MethodSignature.Builder newBuilder() {
        return new MethodSignature.Builder();
    }
}
