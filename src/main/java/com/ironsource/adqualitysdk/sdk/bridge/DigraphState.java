/*
 * Holds static state only: two lock objects plus mutable int and char fields named for rows,
 * columns, cuts, positions and character pairs. Any class may read or overwrite them, and nothing
 * here synchronizes that by itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DigraphState {

    public static final Object LOCK = new Object();
    public static final Object lock = new Object();

    public static char char0;
    public static char char1;
    public static int col1;
    public static int col2;
    public static int cut0;
    public static int cut1;
    public static char first;
    public static int firstCol;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static int offset;
    public static int pos0;
    public static int pos1;
    public static int position;
    public static int row1;
    public static int row2;
    public static char second;
    public static int secondCol;
    public static int secondColumn;
    public static int secondRow;
}
