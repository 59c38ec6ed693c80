/*
 * Shared static scratch fields for the index-XOR decoder; IfStatement holds lock while writing
 * index and key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IndexXorState {

    public static final Object LOCK = new Object();
    public static final Object lock = new Object();

    public static int index;
    public static int key;
    public static int multiplier;
    public static int position;
}
