package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Only static members, so every caller shares this one lock and this one set of fields.
 */
public final class BlockCipher {

    public static final Object lock = new Object();

    public static int left;
    public static int position;
    public static int right;

    public static void reorderKeys(int[] keys) {
        // Serves hidden strings only: leaves the input as it is.
    }

    public static int roundFunction(int value) {
        // Serves hidden strings only: leaves the input as it is.
        return value;
    }
}
