/*
 * Holds a fixed snapshot of the device: the constructor stores model, OS version, start time and
 * density, and the getters return them unchanged. Manufacturer and brand are not stored; each call
 * reads the android.os.Build fields directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;

/** A snapshot of the device: model, OS version, start time and screen density. */
public final class DeviceData {
    private final String model;
    private final String osVersion;
    private final long startTime;
    private final float density;

    /**
     * No value is checked or converted here, so a null string or any unit for startTime and
     * density is kept exactly as passed.
     */
    public DeviceData(String model, String osVersion, long startTime, float density) {
        this.model = model;
        this.osVersion = osVersion;
        this.startTime = startTime;
        this.density = density;
    }

    public final String getModel() {
        return model;
    }

    public final String getOsVersion() {
        return osVersion;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final float getDensity() {
        return density;
    }

    /**
     * These read Build at call time rather than taking a constructor argument, so they report the
     * running device whatever the snapshot holds.
     */
    public final String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public final String getBrand() {
        return Build.BRAND;
    }
}
