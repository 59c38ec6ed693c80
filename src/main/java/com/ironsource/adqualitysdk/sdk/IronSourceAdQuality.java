package com.ironsource.adqualitysdk.sdk;

import games.mini.sports.easy.basketball.BuildConfig;

/** The SDK's public facade; the adapters name it as the SDK's own marker class. */
public final class IronSourceAdQuality {
    /** The version of this build. */
    public static String getSDKVersion() {
        // Read from the imported build configuration, so it follows that build's version name.
        return BuildConfig.VERSION_NAME;
    }
}
