package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/** Checks on views. */
final class ViewChecks {
    private ViewChecks() {
    }

    /** Laid out at least once since it was attached. */
    static boolean isLaidOut(View view) {
        // View.isLaidOut exists only from API level 19.
        return view.isLaidOut();
    }
}
