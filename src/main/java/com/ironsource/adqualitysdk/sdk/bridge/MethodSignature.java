/*
 * Filter used in reflective method searches. matches accepts a Method when its name and its exact
 * parameter-type array agree, and a field left null matches anything.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.Arrays;

/** What a method search looks for: a name and parameter types, each unset for any. */
public final class MethodSignature {
    private String name;
    private Class<?>[] parameterTypes;

    public static final class Builder {
        /**
         * The builder edits one instance, and build returns that same object, so with* calls made
         * after build still change the built signature.
         */
        private final MethodSignature signature = new MethodSignature();

        public final Builder withName(String name) {
            signature.name = name;
            return this;
        }

        public final Builder withParameterTypes(Class<?>... types) {
            signature.parameterTypes = types;
            return this;
        }

        public final MethodSignature build() {
            return signature;
        }
    }

    final boolean matches(Method method) {
        // Arrays.equals needs the same order and the exact classes, so a subtype parameter does
        // not match, and an empty array matches only methods with no parameters.
        return (name == null || name.equals(method.getName()))
                && (parameterTypes == null || Arrays.equals(parameterTypes, method.getParameterTypes()));
    }
}
