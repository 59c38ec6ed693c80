package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that InMobiAdapterInfo makes. */
public final class InMobiLoader extends DispatcherEndpoint {
    /**
     * Passes the id through unchanged. InMobiAdapterInfo supplies its getSdkId value.
     */
    public InMobiLoader(String id) {
        super(id);
    }
}
