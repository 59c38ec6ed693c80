// Stand-in for the Fyber FairBid SDK: only what this project names; no ad service is contacted.
package com.fyber.fairbid.ads;

public class ImpressionData {
    public PlacementType getPlacementType() {
        return null;
    }

    public String getRenderingSdk() {
        return null;
    }

    public String getRenderingSdkVersion() {
        return null;
    }

    public String getDemandSource() {
        return null;
    }

    public String getVariantId() {
        return null;
    }

    public double getNetPayout() {
        return 0;
    }

    public String getCreativeId() {
        return null;
    }

    public String getAdvertiserDomain() {
        return null;
    }

    public String getCampaignId() {
        return null;
    }
}
