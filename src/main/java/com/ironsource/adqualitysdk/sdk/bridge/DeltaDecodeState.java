/*
 * Holds static state only: one lock plus mutable int and char fields for count, index, key and the
 * current and previous chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DeltaDecodeState {

    public static final Object lock = new Object();

    public static int count;
    public static char current;
    public static int index;
    public static int key;
    public static char previous;
}
