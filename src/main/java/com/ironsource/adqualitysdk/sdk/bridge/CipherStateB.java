package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherStateB {

    public static final Object lock = new Object();

    public static int index;
    public static int pos;
}
