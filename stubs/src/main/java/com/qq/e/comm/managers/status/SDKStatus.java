// Stand-in for the Tencent GDT SDK: only what this project names; no ad service is contacted.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static final String SDK_VERSION = "4.6.0";

    /**
     * This stub always returns the fixed string; the real SDK reports its own version.
     */
    public static String getIntegrationSDKVersion() {
        return SDK_VERSION;
    }
}
