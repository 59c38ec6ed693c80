package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/** Reports the errors of the SDK and its scripts to the log, once per error key. */
public final class ErrorReporter {
    /**
     * Keys are never removed, so each key is reported at most once for the life of the process.
     */
    static final Set<String> reportedKeys = new HashSet<>();

    private ErrorReporter() {
    }

    public static void report(String tag, String message, Throwable error, boolean print) {
        // The key is tag followed by message, so tag "A" with message "BC" and tag "AB" with
        // message "C" share key "ABC".
        report(tag, message, tag + message, error, null, print);
    }

    /** print: log even while the SDK's own logging is off, at the ERROR log level. */
    public static void report(String tag, String message, String key, Throwable error, JSONObject details, boolean print) {
        // Only the set update is locked, so logging runs outside the lock. A duplicate key returns
        // without logging.
        synchronized (reportedKeys) {
            if (!reportedKeys.add(key)) {
                return;
            }
        }
        AdQualityLogger.logErrorWithCauseConditional(tag, details == null ? message : message + ' ' + details, error, print);
    }
}
