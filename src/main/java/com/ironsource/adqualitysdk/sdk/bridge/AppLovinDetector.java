package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that AppLovinProbe makes. */
public final class AppLovinDetector extends BridgeBase {
    /**
     * The id is handed unchanged to BridgeBase.
     */
    public AppLovinDetector(String id) {
        super(id);
    }
}
