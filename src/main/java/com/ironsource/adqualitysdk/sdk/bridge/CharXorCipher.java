/*
 * Holds a single static lock and one mutable int position, with no behaviour of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharXorCipher {

    public static final Object lock = new Object();

    public static int position;
}
