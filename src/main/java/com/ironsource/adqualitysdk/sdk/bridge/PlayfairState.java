/*
 * Holds static fields for two chars with their rows and columns plus an index, and a lock object
 * to synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PlayfairState {

    public static final Object lock = new Object();

    public static char firstChar;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static char secondChar;
    public static int secondColumn;
    public static int secondRow;
}
