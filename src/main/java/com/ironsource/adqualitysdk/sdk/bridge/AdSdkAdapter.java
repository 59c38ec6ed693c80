package com.ironsource.adqualitysdk.sdk.bridge;

/** Base of the ad SDK adapters: names an SDK, its marker class and the bridge made for it. */
public abstract class AdSdkAdapter {
    /** The SDK's marker class name. */
    public abstract String getMarkerClassName();

    /**
     * Returns a class literal, so calling it needs that SDK's class present.
     */
    public abstract Class getSdkClass();

    /** Makes the SDK's bridge, handing it {@link #getSdkId()}. */
    public abstract BridgeBase createBridge();

    /**
     * Adapters pass this id to their bridge's constructor.
     */
    public abstract String getSdkId();
}
