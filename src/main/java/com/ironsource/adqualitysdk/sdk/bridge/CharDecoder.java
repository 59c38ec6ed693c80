/*
 * Holds a static lock and counters; ForStatement.decryptString holds lock while it uses index as
 * its loop counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharDecoder {

    public static final Object lock = new Object();

    public static int index;
    public static int position;
}
