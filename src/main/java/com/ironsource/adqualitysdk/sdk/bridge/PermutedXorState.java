package com.ironsource.adqualitysdk.sdk.bridge;

public final class PermutedXorState {

    public static final Object lock = new Object();

    public static int newIndex;
    public static int offset;
    public static int position;
    public static int previous;

    // Moves up to four chars whose seed bit equals flag to the front; the rest follow from index 4.
    public static char[] permuteChars(long seedValue, char[] data, int flag) {
        int length = data.length;
        char[] buffer = new char[length];
        int reverseIndex = 4;
        int forwardIndex = 0;
        int i = 0;
        while (i < data.length) {
            // && binds before ||, so once the tail is full the char goes to the front whatever its
            // bit. A shift of 64 or more wraps, since a long shift uses only six bits.
            if (((seedValue >>> i) & 1L) == flag && forwardIndex < 4 || reverseIndex >= length) {
                buffer[forwardIndex++] = data[i];
            } else {
                buffer[reverseIndex++] = data[i];
            }
            i++;
        }
        return buffer;
    }
}
