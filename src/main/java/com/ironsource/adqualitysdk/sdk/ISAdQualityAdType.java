package com.ironsource.adqualitysdk.sdk;

/** The kinds of ad, numbered in this order; a number outside them is UNKNOWN. */
public enum ISAdQualityAdType {
    UNKNOWN, INTERSTITIAL, VIDEO, REWARDED_VIDEO, REWARDED;

    /**
     * Zero, negative and too-large numbers all give UNKNOWN; for example 3 gives REWARDED_VIDEO.
     */
    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        return value > 0 && value < types.length ? types[value] : UNKNOWN;
    }
}
