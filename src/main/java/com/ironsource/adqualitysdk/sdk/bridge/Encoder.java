package com.ironsource.adqualitysdk.sdk.bridge;

/** Turns a script name into the key it is stored under; names are kept as they are. */
final class Encoder {
    private Encoder() {
    }

    /**
     * Returns name unchanged, null included.
     */
    static String encode(String name) {
        return name;
    }
}
