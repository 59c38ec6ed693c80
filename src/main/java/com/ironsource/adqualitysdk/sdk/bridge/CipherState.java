package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Static scratch fields and key steps. Each step shown returns its input unchanged, so
 * round(mix(5)) is 5. Use the fields only while holding LOCK or lock.
 */
public final class CipherState {

    public static final Object LOCK = new Object();
    public static final Object lock = new Object();

    public static int blockIndex;
    public static char current;
    public static int index;
    public static int left;
    public static int position;
    public static int right;

    public static void expandKey(int[] keys) {
        // Serves hidden strings only: leaves the input as it is.
    }

    public static void setupKey(int[] keys) {
        // Serves hidden strings only: leaves the input as it is.
    }

    public static void prepareKeys(int[] keys) {
        // Serves hidden strings only: leaves the input as it is.
    }

    public static int feistel(int value) {
        // Serves hidden strings only: leaves the input as it is.
        return value;
    }

    public static int mix(int value) {
        // Serves hidden strings only: leaves the input as it is.
        return value;
    }

    public static int round(int value) {
        // Serves hidden strings only: leaves the input as it is.
        return value;
    }

    public static int transform(int value) {
        // Serves hidden strings only: leaves the input as it is.
        return value;
    }
}
