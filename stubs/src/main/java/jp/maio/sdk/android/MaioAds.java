// Stand-in for the maio SDK: only what this project names; no ad service is contacted.
package jp.maio.sdk.android;

public class MaioAds {
    public static final String SDK_VERSION = "2.1.0";

    private static MaioAdsListenerInterface maioAdsListener;

    /**
     * This stub always returns the fixed string; the real SDK reports its own version.
     */
    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    /**
     * This stub stores the listener but never calls it, unlike the real SDK.
     */
    public static void setMaioAdsListener(MaioAdsListenerInterface listener) {
        maioAdsListener = listener;
    }
}
