/*
 * One instance, made at class load, records Clock.now() once. Each getState call builds a new
 * DeviceData from the device model, the OS release, that start time and the system display
 * density.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.res.Resources;
import android.os.Build;

/** Gives the device state, with the time this watcher started. */
public final class ViewWatcher {
    private static final ViewWatcher INSTANCE = new ViewWatcher();
    private final long startTime = Clock.now();

    private ViewWatcher() {
    }

    public static ViewWatcher getInstance() {
        return INSTANCE;
    }

    public final DeviceData getState() {
        return new DeviceData(Build.MODEL, Build.VERSION.RELEASE, startTime,
                Resources.getSystem().getDisplayMetrics().density);
    }
}
