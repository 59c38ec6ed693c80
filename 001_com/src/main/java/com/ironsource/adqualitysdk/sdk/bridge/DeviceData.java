package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;

/** The device as Android describes it. */
public final class DeviceData {
    public final String getModel() {
        return Build.MODEL;
    }

    public final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public final String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public final String getBrand() {
        return Build.BRAND;
    }
}
