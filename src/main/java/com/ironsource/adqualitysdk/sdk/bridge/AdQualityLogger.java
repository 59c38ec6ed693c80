/*
 * Sends log messages to android.util.Log at error, info, debug and verbose levels and decides on
 * each call whether to print. Each internal method first asks the AdManager singleton whether
 * logging is enabled. If it is, the message prints under the first tag. If not, and the call
 * allows level gating, the message prints under the second tag only when the configured
 * ISAdQualityLogLevel approves that level. Every tag gets a decoded prefix from buildTag. The
 * static counters flowState and flowCounter are shared across all calls, and their parity picks
 * branches, so some public methods pass a different gating flag from one call to the next.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class AdQualityLogger {
    // Opaque-predicate state that drives the branch selection below.
    private static int flowState = 1;
    // Key parts for decrypting the embedded strings.
    private static char key0 = '\ucca7';
    private static char key1 = '\uc1d1';
    private static char key2 = '\ua0c9';
    private static char key3 = '\u264b';
    /**
     * Starts at 0 and is only ever set to a non-negative sum mod 128, so it stays within 0..127,
     * as does flowState.
     */
    private static int flowCounter;

    /**
     * Reads the level from the AdManager singleton on every call rather than caching it, so a
     * level change takes effect on the next message.
     */
    private static ISAdQualityLogLevel getLogLevel() {
        int step = flowCounter + 27;
        flowState = step % 128;
        ISAdQualityLogLevel logLevel = AdManager.getInstance().getLogLevel();
        int next = flowState + 35;
        flowCounter = next % 128;
        return logLevel;
    }

    /**
     * When this returns true, every internal log method prints under its first tag whatever the
     * configured level.
     */
    private static boolean isEnabled() {
        int step = flowCounter + 97;
        flowState = step % 128;
        boolean isEnabled;
        if (step % 2 == 0) {
            isEnabled = AdManager.getInstance().isEnabled();
            ((AdQualityLogger) null).superHashCode();
        } else {
            isEnabled = AdManager.getInstance().isEnabled();
        }
        int next = flowState + 31;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return isEnabled;
        }
        int trap = 4 / 0;
        return isEnabled;
    }

    /**
     * Passes a null throwable, so it behaves like logErrorThrowable with level gating on.
     */
    public static void logError(String tag, String message) {
        int step = flowCounter + 61;
        flowState = step % 128;
        logErrorThrowable(tag, message, null);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = flowCounter + 103;
        flowState = next % 128;
    }

    /**
     * Uses the one tag for both roles, and gating is always on, so a disabled logger still prints
     * when the level allows ERROR.
     */
    public static void logErrorThrowable(String tag, String message, Throwable thrown) {
        int step = flowCounter + 71;
        flowState = step % 128;
        logErrorInternal(tag, tag, message, thrown, true);
        int next = flowCounter + 39;
        flowState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((AdQualityLogger) null).superHashCode();
    }

    /**
     * Forwards with a null cause, so the gating flag still depends on the parity computed in
     * logErrorWithCause.
     */
    public static void logErrorWithoutThrowable(String tag, String message) {
        int step = flowState + 117;
        flowCounter = step % 128;
        logErrorWithCause(tag, message, null);
        if (step % 2 != 0) {
            int zero = 33 / 0;
        }
    }

    /**
     * The gating flag comes from parity: with flowState 1, step is 118 (even), so gating is off
     * and the message prints only when enabled; with flowState 0, step is 117 (odd), so gating is
     * on.
     */
    public static void logErrorWithCause(String tag, String message, Throwable thrown) {
        int step = flowState + 117;
        flowCounter = step % 128;
        logErrorInternal(tag, tag, message, thrown, step % 2 != 0);
        int next = flowState + 41;
        flowCounter = next % 128;
    }

    public static void logErrorConditional(String tag, String message, boolean allowByLevel) {
        int step = flowState + 25;
        flowCounter = step % 128;
        logErrorTagged(tag, tag, message, allowByLevel);
        int next = flowCounter + 63;
        flowState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((AdQualityLogger) null).superHashCode();
    }

    /**
     * enabledTag is used when the logger is enabled and levelTag when the level check decides, so
     * callers can tag the two paths differently.
     */
    public static void logErrorTagged(String enabledTag, String levelTag, String message, boolean allowByLevel) {
        int step = flowCounter + 81;
        flowState = step % 128;
        logErrorInternal(enabledTag, levelTag, message, null, allowByLevel);
        if (step % 2 == 0) {
            int zero = 52 / 0;
        }
        int next = flowState + 19;
        flowCounter = next % 128;
    }

    /**
     * Passes the caller's gating flag through unchanged, unlike logErrorWithCause.
     */
    public static void logErrorWithCauseConditional(String tag, String message, Throwable thrown, boolean allowByLevel) {
        int step = flowState + 119;
        flowCounter = step % 128;
        logErrorInternal(tag, tag, message, thrown, allowByLevel);
        int next = flowState + 27;
        flowCounter = next % 128;
    }

    /**
     * Either the enabled branch prints and returns, or the level branch is tried, so one call
     * never prints twice.
     */
    private static void logErrorInternal(String enabledTag, String levelTag, String message, Throwable thrown, boolean allowByLevel) {
        int step = flowCounter + 55;
        flowState = step % 128;
        enabledCheck: {
            if (step % 2 != 0) {
                if (!isEnabled()) {
                    break enabledCheck;
                }
            } else {
                boolean enabled = isEnabled();
                int length = ((Object[]) null).length;
                if (!enabled) {
                    break enabledCheck;
                }
            }
            Log.e(buildTag(enabledTag), message, thrown);
            int next = flowCounter + 119;
            flowState = next % 128;
            return;
        }
        // Short-circuit evaluation means getLogLevel is not called at all when gating is off.
        if (allowByLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            int next = flowState + 101;
            flowCounter = next % 128;
            Log.e(buildTag(levelTag), message, thrown);
        }
    }

    /**
     * With flowCounter 0, step is 19 (odd), so gating is on; with flowCounter 1, step is 20
     * (even), so gating is off.
     */
    public static void logInfo(String tag, String message) {
        int step = flowCounter + 19;
        flowState = step % 128;
        if (step % 2 == 0) {
            logInfoInternal(tag, tag, message, false);
        } else {
            logInfoInternal(tag, tag, message, true);
        }
        int next = flowCounter + 41;
        flowState = next % 128;
    }

    /**
     * Maps parity the opposite way to logInfo: flowCounter 1 gives 36 (even), so gating is on,
     * while flowCounter 0 gives 35, so gating is off.
     */
    public static void logInfoForced(String tag, String message) {
        int step = flowCounter + 35;
        flowState = step % 128;
        if (step % 2 == 0) {
            logInfoInternal(tag, tag, message, true);
        } else {
            logInfoInternal(tag, tag, message, false);
        }
    }

    /**
     * Checks the enabled flag before touching the counters, so a disabled logger with gating off
     * prints nothing and leaves the counters unchanged.
     */
    private static void logInfoInternal(String enabledTag, String levelTag, String message, boolean allowByLevel) {
        if (isEnabled()) {
            int step = flowState + 87;
            flowCounter = step % 128;
            Log.i(buildTag(enabledTag), message);
            return;
        }
        if (allowByLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            int step = flowCounter + 11;
            flowState = step % 128;
            if (step % 2 != 0) {
                Log.i(buildTag(levelTag), message);
            } else {
                Log.i(buildTag(levelTag), message);
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * Passes no value, so the message is not extended, and level gating is on through
     * logDebugTaggedValue.
     */
    public static void logDebug(String tag, String message) {
        int step = flowCounter + 49;
        flowState = step % 128;
        logDebugTaggedValue(tag, tag, message, null);
        if (step % 2 == 0) {
            int zero = 23 / 0;
        }
        int next = flowCounter + 19;
        flowState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int trap = 23 / 0;
    }

    /**
     * The value is appended after a decoded separator, and gating is on.
     */
    public static void logDebugValue(String tag, String message, Object value) {
        int step = flowState + 87;
        flowCounter = step % 128;
        logDebugTaggedValue(tag, tag, message, value);
        int next = flowCounter + 39;
        flowState = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Always enables level gating, unlike logDebugWithValue.
     */
    private static void logDebugTaggedValue(String enabledTag, String levelTag, String message, Object value) {
        int step = flowState + 97;
        flowCounter = step % 128;
        logDebugInternal(enabledTag, levelTag, message, value, true);
        int next = flowCounter + 9;
        flowState = next % 128;
    }

    /**
     * Passes no value and reaches logDebugInternal with gating off, so it prints only when the
     * logger is enabled.
     */
    public static void logDebugMessage(String tag, String message) {
        int step = flowCounter + 111;
        flowState = step % 128;
        logDebugWithValue(tag, message, null);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void logDebugWithValue(String tag, String message, Object value) {
        int step = flowCounter + 49;
        flowState = step % 128;
        logDebugInternal(tag, tag, message, value, false);
        int next = flowState + 29;
        flowCounter = next % 128;
    }

    /**
     * The message is extended before either print path is chosen, so both tags see the same text.
     */
    public static void logDebugInternal(String enabledTag, String levelTag, String message, Object value, boolean allowByLevel) {
        int step = flowCounter + 21;
        flowState = step % 128;
        appendValue: {
            if (step % 2 == 0) {
                int zero = 50 / 0;
                if (value == null) {
                    break appendValue;
                }
            } else if (value == null) {
                break appendValue;
            }
            // value.toString() is reached only for a non-null value; a null value leaves the
            // message as passed.
            message = new StringBuilder().append(message)
                    .append(decrypt("", -ExpandableListView.getPackedPositionChild(0L)).intern())
                    .append(value.toString()).toString();
        }
        if (isEnabled()) {
            int next = flowCounter + 81;
            flowState = next % 128;
            if (next % 2 == 0) {
                Log.d(buildTag(enabledTag), message);
                ((AdQualityLogger) null).superHashCode();
                return;
            }
            Log.d(buildTag(enabledTag), message);
            return;
        }
        // When the logger is disabled and gating is off, the method returns without printing.
        if (allowByLevel) {
            int next = flowCounter + 11;
            flowState = next % 128;
            if (next % 2 != 0) {
                if (!getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
                    return;
                }
            } else {
                boolean shouldPrintLog = getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG);
                int zero = 61 / 0;
                if (!shouldPrintLog) {
                    return;
                }
            }
            Log.d(buildTag(levelTag), message);
        }
    }

    /** A report that a web page's script sends: logged at debug level with its kind and details. */
    public static void reportDetails(String tag, String message, String kind, String details) {
        // Kind and details are joined with one space, so kind "a" and details "b" become the value
        // "a b", appended after the separator with gating on.
        logDebugValue(tag, message, kind + ' ' + details);
    }

    public static void logVerbose(String tag, String message) {
        int step = flowCounter + 71;
        flowState = step % 128;
        logVerboseInternal(tag, tag, message);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = flowState + 83;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int nullLength = ((Object[]) null).length;
    }

    /**
     * Takes no gating flag: a disabled logger always consults the VERBOSE level.
     */
    private static void logVerboseInternal(String enabledTag, String levelTag, String message) {
        int step = flowCounter + 95;
        flowState = step % 128;
        if (!isEnabled()) {
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
                Log.v(buildTag(levelTag), message);
            }
            int next = flowState + 115;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                ((AdQualityLogger) null).superHashCode();
                return;
            }
            return;
        }
        int next = flowState + 77;
        flowCounter = next % 128;
        Log.v(buildTag(enabledTag), message);
    }

    /**
     * The prefix is decoded on every call; intern returns one shared instance per distinct prefix
     * text.
     */
    private static String buildTag(String suffix) {
        String tag = new StringBuilder()
                .append(decrypt("",
                22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()).append(suffix).toString();
        int step = flowCounter + 111;
        flowState = step % 128;
        return tag;
    }

    // Decrypts an obfuscated string two chars at a time with the static key parts.
    private static String decrypt(String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The cursor is the static field CipherState.position, so the lock keeps concurrent calls
        // from moving each other's cursor mid-decode.
        synchronized (CipherState.LOCK) {
            char[] output = new char[input.length];
            CipherState.position = 0;
            char[] block = new char[2];
            // Reads characters in pairs, so the input length is expected to be even.
            while (CipherState.position < input.length) {
                block[0] = input[CipherState.position];
                block[1] = input[CipherState.position + 1];
                // Each round first updates the second char from the first using key0 and key1,
                // then the first from the new second using key2 and key3, and then lowers sum by
                // 40503; the char compound assignments wrap to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + key0) ^ ((block[0] >>> 5) + key1);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + key2) ^ ((block[1] >>> 5) + key3);
                    sum -= 40503;
                }
                output[CipherState.position] = block[0];
                output[CipherState.position + 1] = block[1];
                CipherState.position += 2;
            }
            // Keeps only the first length chars of the decoded buffer, so length must not exceed
            // the input length.
            result = new String(output, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
