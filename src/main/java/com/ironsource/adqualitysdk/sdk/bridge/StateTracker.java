/*
 * A lock with a static counter, key, position and two chars, shared by whoever holds it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StateTracker {

    public static final Object lock = new Object();

    public static int count;
    public static char current;
    public static int key;
    public static int position;
    public static char previous;
}
