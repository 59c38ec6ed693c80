// Stand-in for the Tapjoy SDK: only what this project names; no ad service is contacted.
package com.tapjoy;

public class Tapjoy {
    public static final String SDK_VERSION = "14.2.0";

    /**
     * This stub always returns the fixed string; the real SDK reports its own version.
     */
    public static String getVersion() {
        return SDK_VERSION;
    }
}
