package com.ironsource.adqualitysdk.sdk.bridge;

/** Lets AdMobProbe take its SDK as present without looking up its class; always off. */
final class AdMobPresenceOverride {
    /**
     * While this returns false, isSdkPresent() always goes on to the class lookup.
     */
    static boolean isEnabled() {
        return false;
    }
}
