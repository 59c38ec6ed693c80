package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that AmazonProbe makes. */
public final class AmazonAdsBridge extends BridgeBase {
    /**
     * The id goes to BridgeBase unchanged; AmazonProbe passes its getSdkId().
     */
    public AmazonAdsBridge(String id) {
        super(id);
    }
}
