/*
 * Holds one reported mediation revenue as four values fixed at construction, each handed back
 * unchanged by its own getter.
 */
package com.ironsource.adqualitysdk.sdk;

/** The revenue of one ad shown through a mediation platform, as the app reports it. */
public final class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final ISAdQualityAdType adType;
    private final double revenue;
    private final String placement;

    /**
     * Arguments are stored as given with no checks, so null network, type or placement and any
     * revenue value, negative or NaN included, are accepted.
     */
    public ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork mediationNetwork,
                                             ISAdQualityAdType adType, double revenue, String placement) {
        this.mediationNetwork = mediationNetwork;
        this.adType = adType;
        this.revenue = revenue;
        this.placement = placement;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public ISAdQualityAdType getAdType() {
        return adType;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPlacement() {
        return placement;
    }
}
