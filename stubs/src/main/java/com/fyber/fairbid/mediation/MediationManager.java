// Stand-in for the Fyber FairBid SDK: only what this project names; no ad service is contacted.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.sdk.placements.PlacementsHandler;

public class MediationManager {
    public PlacementsHandler getPlacementsHandler() {
        return null;
    }

    public static final class Companion {
        public static MediationManager getInstance() {
            return null;
        }
    }
}
