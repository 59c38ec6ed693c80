/*
 * Holds static fields for two chars, each with a row and a column, plus an index, and a lock
 * object to synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PairCipherState {

    public static final Object lock = new Object();

    public static char first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static char second;
    public static int secondColumn;
    public static int secondRow;
}
