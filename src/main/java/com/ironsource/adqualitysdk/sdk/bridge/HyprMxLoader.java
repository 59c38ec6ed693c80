package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that HyprMxAdapterInfo makes. */
public final class HyprMxLoader extends DispatcherEndpoint {
    /**
     * The id is passed to DispatcherEndpoint unchanged. HyprMxAdapterInfo supplies it from
     * getSdkId.
     */
    public HyprMxLoader(String id) {
        super(id);
    }
}
