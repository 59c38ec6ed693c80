// Stand-in for the FIVE SDK: only what this project names; no ad service is contacted.
package com.five_corp.ad;

public class FiveAd {
    public static final String SDK_VERSION = "3.0.1";

    public static String getSdkSemanticVersion() {
        return SDK_VERSION;
    }

    public static FiveAd getSingleton() {
        return null;
    }
}
