/*
 * Holds one static lock and four mutable fields, with no methods or synchronization of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharDecodeState {

    public static final Object lock = new Object();

    public static char current;
    public static int index;
    public static int rotation;
    public static int shift;
}
