package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that PresageAdapter makes. */
public final class PresageClient extends BridgeBase {
    /**
     * Passes the id straight to BridgeBase and adds no behaviour of its own.
     */
    public PresageClient(String id) {
        super(id);
    }
}
