package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/** Time readings, and a list helper. */
public final class Clock {
    private Clock() {
    }

    public static long elapsedMillis() {
        return SystemClock.elapsedRealtime();
    }

    public static long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    /** Wall-clock time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** The items, in order, less those in the excluded list. */
    public static <T> List<T> filter(List<T> items, List<T> excluded) {
        // Works on a copy, so items is never changed. removeAll drops every equal element,
        // duplicates included.
        List<T> result = new ArrayList<>(items);
        result.removeAll(excluded);
        return result;
    }
}
