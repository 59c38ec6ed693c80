package com.ironsource.adqualitysdk.sdk.bridge;

/** Holds the device state snapshot. */
public final class ViewWatcher {
    private static final ViewWatcher INSTANCE = new ViewWatcher();
    private final DeviceData state = new DeviceData();

    private ViewWatcher() {
    }

    public static ViewWatcher getInstance() {
        return INSTANCE;
    }

    public final DeviceData getState() {
        return state;
    }
}
