package com.ironsource.adqualitysdk.sdk.bridge;

public final class FeistelCipher {

    public static final Object AAT_Lock = new Object();

    public static int AAT_L0;
    public static int AAT_M0;
    public static int AAT_counter;

    public static void feistelFunction(int[] keys) {
        // Serves hidden strings only: leaves the input as it is.
    }

    public static int encryptedPwd(int value) {
        // Serves hidden strings only: leaves the input as it is.
        return value;
    }
}
