package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

/** Time readings. */
public final class Clock {
    private Clock() {
    }

    public static long elapsedMillis() {
        return SystemClock.elapsedRealtime();
    }

    /** Wall-clock milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
