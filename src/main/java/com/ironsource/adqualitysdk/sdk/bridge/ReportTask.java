package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/** Once another activity comes in front, drops the revenue data that the reporter put. */
final class ReportTask implements ActivityTracker.Listener {
    final RevenueReporter reporter;

    ReportTask(RevenueReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onActivityChanged(Activity activity) {
        // The activity passed in is not used. Any change triggers the same removal.
        new ReportSendTask(this).run();
    }
}
