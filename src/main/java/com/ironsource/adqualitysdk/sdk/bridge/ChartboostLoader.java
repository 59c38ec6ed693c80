/*
 * A DispatcherEndpoint that adds nothing: its constructor only passes the id to the superclass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that ChartboostAdapterInfo makes. */
public final class ChartboostLoader extends DispatcherEndpoint {
    public ChartboostLoader(String id) {
        super(id);
    }
}
