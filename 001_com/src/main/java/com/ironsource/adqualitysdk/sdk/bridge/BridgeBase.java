package com.ironsource.adqualitysdk.sdk.bridge;

/** Base of the SDK bridges. */
public abstract class BridgeBase {
    // State of the hidden-string helper in Expression.
    public static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
}
