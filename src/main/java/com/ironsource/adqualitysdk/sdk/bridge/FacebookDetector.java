package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that FacebookProbe makes. */
public final class FacebookDetector extends BridgeBase {
    /**
     * The id passed in is the one FacebookProbe.getSdkId returns when it creates this bridge.
     */
    public FacebookDetector(String id) {
        super(id);
    }
}
