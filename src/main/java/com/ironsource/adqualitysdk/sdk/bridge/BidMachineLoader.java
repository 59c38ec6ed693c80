/*
 * A DispatcherEndpoint that only passes its id to the superclass constructor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that BidMachineAdapterInfo makes. */
public final class BidMachineLoader extends DispatcherEndpoint {
    public BidMachineLoader(String id) {
        super(id);
    }
}
