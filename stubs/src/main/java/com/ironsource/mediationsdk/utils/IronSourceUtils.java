// Stand-in for the mediation SDK: only what this project names; no ad service is contacted.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static final String SDK_VERSION = "8.4.0";

    /**
     * This stub always returns the fixed string; the real SDK reports its own build version.
     */
    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
