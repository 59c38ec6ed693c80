package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Both methods leave their input unchanged, so calling them has no effect on callers' data.
 */
public final class FeistelCipher {

    public static final Object lock = new Object();

    public static int left;
    public static int right;
    public static int index;

    public static void feistelFunction(int[] keys) {
        // Serves hidden strings only: leaves the input as it is.
    }

    /**
     * Returns its argument as is, for any int value.
     */
    public static int roundFunction(int value) {
        // Serves hidden strings only: leaves the input as it is.
        return value;
    }
}
