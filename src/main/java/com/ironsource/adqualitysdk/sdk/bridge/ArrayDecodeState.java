/*
 * Holds two lock objects and two static counters, with no methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ArrayDecodeState {

    public static final Object LOCK = new Object();
    public static final Object lock = new Object();

    public static int index;
    public static int length;
}
