/*
 * Reads a static String field declared on the given class itself, not an inherited one, and opens
 * access first. A missing field or a non-String value throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/** Reads fields by reflection. */
public final class Reflector {
    public final String getStaticField(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return (String) field.get(null);
    }
}
