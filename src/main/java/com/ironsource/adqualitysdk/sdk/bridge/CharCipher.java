/*
 * Holds static state only: two lock objects plus mutable int and char fields that any class may
 * read or overwrite; nothing here synchronizes by itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharCipher {

    public static final Object LOCK = new Object();
    public static final Object lock = new Object();

    public static int index;
    public static char lastChar;
    public static int pos;
    public static int position;
    public static int position1;
    public static char state;
    public static char temp;
    public static char value;
}
