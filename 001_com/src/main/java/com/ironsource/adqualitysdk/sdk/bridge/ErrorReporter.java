package com.ironsource.adqualitysdk.sdk.bridge;

/** Reports an error the SDK caught to the error log. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** force: log it by the log level even while the SDK is off. */
    public static void report(String tag, String message, Throwable throwable, boolean force) {
        AdQualityLogger.logErrorWithCauseConditional(tag, message, throwable, force);
    }
}
