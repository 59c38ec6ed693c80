package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that MyTargetAdapter makes. */
public final class MyTargetBridge extends BridgeBase {
    /**
     * Hands the SDK id unchanged to BridgeBase.
     */
    public MyTargetBridge(String id) {
        super(id);
    }
}
