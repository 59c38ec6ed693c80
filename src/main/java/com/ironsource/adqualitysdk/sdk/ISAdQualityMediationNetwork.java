package com.ironsource.adqualitysdk.sdk;

/** The mediation platforms a custom revenue can come from. */
public enum ISAdQualityMediationNetwork {
    /**
     * Declaration order fixes each constant's ordinal(); reordering changes those numbers.
     */
    ADMOB, DT_FAIR_BID, HELIUM, LEVEL_PLAY, MAX, UNITY, SELF_MEDIATED, OTHER
}
