/*
 * A lock with a static index and offset, plus prepare, which only forwards its arguments to
 * PermutedXorState.permuteChars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class XorCipherState {

    public static final Object lock = new Object();

    public static int index;
    public static int offset;

    public static char[] prepare(long seedValue, char[] data, int flag) {
        return PermutedXorState.permuteChars(seedValue, data, flag);
    }
}
