/*
 * A lock and one static index, shared by whoever holds it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ShiftCipherState {

    public static final Object lock = new Object();

    public static int index;
}
