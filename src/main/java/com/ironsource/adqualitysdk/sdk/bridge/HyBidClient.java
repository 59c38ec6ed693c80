package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that HyBidAdapter makes. */
public final class HyBidClient extends BridgeBase {
    /**
     * The id is passed to BridgeBase unchanged. HyBidAdapter supplies it from getSdkId.
     */
    public HyBidClient(String id) {
        super(id);
    }
}
