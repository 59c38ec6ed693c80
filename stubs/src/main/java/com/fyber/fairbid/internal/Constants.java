// Stand-in for the Fyber FairBid SDK: only what this project names; no ad service is contacted.
package com.fyber.fairbid.internal;

import com.fyber.fairbid.ads.PlacementType;

public class Constants {
    public enum AdType {
        BANNER,
        INTERSTITIAL,
        REWARDED,
        UNKNOWN;

        public PlacementType getPlacementType() {
            return null;
        }
    }
}
