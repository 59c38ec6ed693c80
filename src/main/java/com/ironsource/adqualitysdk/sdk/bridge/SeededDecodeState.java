/*
 * Static state shared under one lock, plus expand, which only forwards its arguments to
 * PermutedXorState.permuteChars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SeededDecodeState {

    public static final Object lock = new Object();

    public static int index;
    public static int offset;

    public static char[] expand(long seedValue, char[] data, int flag) {
        return PermutedXorState.permuteChars(seedValue, data, flag);
    }
}
