/*
 * Mutable static counters, chars and keys sit beside two lock objects, lock and lock16. Every
 * field is public and shared by all threads in the process.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedDecodeState {

    /**
     * Other threads see the same static values, so code that changes these fields over a
     * multi-step pass needs to hold a lock throughout.
     */
    public static final Object lock = new Object();
    public static final Object lock16 = new Object();

    public static int count;
    public static int count16;
    public static int currIndex;
    public static char current;
    public static char current16;
    public static int currentIndex;
    public static char decodeChar;
    public static int index;
    public static int key;
    public static int position16;
    public static char prevChar;
    public static char previous;
    public static char previous16;
    public static int seed;
    public static int step;
    public static int xorKey;
}
