package com.ironsource.adqualitysdk.sdk.bridge;

/** Lets AdMobProbe take its SDK as present; nothing in these files turns it on. */
final class Prode {
    static boolean isEnabled() {
        return false;
    }
}
