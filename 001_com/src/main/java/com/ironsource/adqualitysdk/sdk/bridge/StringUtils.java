package com.ironsource.adqualitysdk.sdk.bridge;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for a string of exactly that many characters. */
    public static boolean hasLength(String s, int length) {
        return s != null && s.length() == length;
    }
}
