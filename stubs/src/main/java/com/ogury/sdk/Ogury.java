// Stand-in for the Ogury SDK: only what this project names; no ad service is contacted.
package com.ogury.sdk;

public class Ogury {
    public static final String SDK_VERSION = "5.9.0";

    /**
     * This stub always returns the fixed string; the real SDK reports its own version.
     */
    public static String getSdkVersion() {
        return SDK_VERSION;
    }
}
