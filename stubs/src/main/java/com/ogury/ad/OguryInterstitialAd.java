// Stand-in for the Ogury SDK: only what this project names; no ad service is contacted.
package com.ogury.ad;

public class OguryInterstitialAd {
    private OguryInterstitialAdListener listener;

    /**
     * This stub stores the listener but never calls it, unlike the real SDK.
     */
    public void setListener(OguryInterstitialAdListener listener) {
        this.listener = listener;
    }
}
