/*
 * A lock and a static index, shared by code holding it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringCipherState {

    public static final Object lock = new Object();

    public static int index;
}
