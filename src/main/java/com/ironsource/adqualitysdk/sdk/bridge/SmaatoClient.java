package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that SmaatoAdapter makes. */
public final class SmaatoClient extends BridgeBase {
    /**
     * Passes the id straight to BridgeBase and adds nothing else.
     */
    public SmaatoClient(String id) {
        super(id);
    }
}
