package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Only static members, so one lock and one set of fields serve every caller.
 */
public final class BlockDecoderState {

    public static final Object lock = new Object();

    public static int index;
    public static int left;
    public static int right;

    public static void expandKey(int[] keys) {
        // Serves hidden strings only: leaves the input as it is.
    }

    public static int mix(int value) {
        // Serves hidden strings only: leaves the input as it is.
        return value;
    }
}
