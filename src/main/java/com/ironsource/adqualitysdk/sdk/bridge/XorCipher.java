/*
 * A lock with a static position and step, plus prepare, which only forwards its arguments to
 * PermutedXorState.permuteChars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class XorCipher {

    public static final Object lock = new Object();

    public static int position;
    public static int step;

    public static char[] prepare(long seedValue, char[] data, int flag) {
        return PermutedXorState.permuteChars(seedValue, data, flag);
    }
}
