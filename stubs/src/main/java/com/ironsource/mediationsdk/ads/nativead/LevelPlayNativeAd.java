// Stand-in for the mediation SDK: only what this project names; no ad service is contacted.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    private LevelPlayNativeAdListener listener;

    /**
     * This stub stores the listener but never calls it; the real ad sends load events to it.
     */
    public void setListener(LevelPlayNativeAdListener listener) {
        this.listener = listener;
    }
}
