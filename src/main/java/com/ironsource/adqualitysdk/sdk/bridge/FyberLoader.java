package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that FyberAdapterInfo makes. */
public final class FyberLoader extends DispatcherEndpoint {
    /**
     * Passes the id unchanged to DispatcherEndpoint. createBridge supplies it from getSdkId.
     */
    public FyberLoader(String id) {
        super(id);
    }
}
