package com.ironsource.adqualitysdk.sdk.bridge;

/** The bridge kind that the *AdapterInfo adapters make. */
public abstract class DispatcherEndpoint extends BridgeBase {
    /**
     * id is passed unchanged to BridgeBase.
     */
    public DispatcherEndpoint(String id) {
        super(id);
    }
}
