/*
 * A lock and one static index, shared by code holding it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class XorTableState {

    public static final Object lock = new Object();

    public static int index;
}
