// Stand-in for the Fyber FairBid SDK: only what this project names; no ad service is contacted.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;

public class Placement {
    public Constants.AdType getAdType() {
        return null;
    }

    public String getName() {
        return null;
    }
}
