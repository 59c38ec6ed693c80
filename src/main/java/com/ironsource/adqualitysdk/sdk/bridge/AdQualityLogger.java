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
    private static int flowCounter;

    private static ISAdQualityLogLevel getLogLevel() {
        int i = flowCounter + 27;
        flowState = i % 128;
        int i1 = i % 2;
        ISAdQualityLogLevel logLevel = AdManager.getInstance().getLogLevel();
        int i2 = flowState + 35;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return logLevel;
    }

    private static boolean isEnabled() {
        int i = flowCounter + 97;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        boolean isEnabled;
        if ((i1 == 0 ? 0 : 1) != 1) {
            isEnabled = AdManager.getInstance().isEnabled();
            ((AdQualityLogger) null).superHashCode();
        } else {
            isEnabled = AdManager.getInstance().isEnabled();
        }
        int i3 = flowState + 31;
        flowCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : i2) != 0) {
            return isEnabled;
        }
        int length = 4 / 0;
        return isEnabled;
    }

    public static void logError(String str, String str2) {
        int i = flowCounter + 61;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 26 : 5;
        logErrorThrowable(str, str2, null);
        if (i1 == 26) {
            int length = ((Object[]) null).length;
        }
        int i2 = flowCounter + 103;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void logErrorThrowable(String str, String str2, Throwable th) {
        int i = flowCounter + 71;
        flowState = i % 128;
        int i1 = i % 2;
        logErrorInternal(str, str, str2, th, true);
        int i2 = flowCounter + 39;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 34 : 58) != 34) {
            return;
        }
        ((AdQualityLogger) null).superHashCode();
    }

    public static void logErrorWithoutThrowable(String str, String str2) {
        int i = flowState + 117;
        flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 86 : 46;
        logErrorWithCause(str, str2, (Throwable) null);
        if (i1 != 46) {
            int zero = 33 / 0;
        }
    }

    public static void logErrorWithCause(String str, String str2, Throwable th) {
        int i = flowState + 117;
        flowCounter = i % 128;
        logErrorInternal(str, str, str2, th, (i % 2 != 0 ? 68 : 64) != 64);
        int i1 = flowState + 41;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    public static void logErrorConditional(String str, String str2, boolean z) {
        int i = flowState + 25;
        flowCounter = i % 128;
        int i1 = i % 2;
        logErrorTagged(str, str, str2, z);
        int i2 = flowCounter + 63;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 99 : 94) != 99) {
            return;
        }
        ((AdQualityLogger) null).superHashCode();
    }

    public static void logErrorTagged(String str, String str2, String str3, boolean z) {
        int i = flowCounter + 81;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 52 : 55;
        logErrorInternal(str, str2, str3, null, z);
        if (i1 != 55) {
            int zero = 52 / 0;
        }
        int i2 = flowState + 19;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void logErrorWithCauseConditional(String str, String str2, Throwable th, boolean z) {
        int i = flowState + 119;
        flowCounter = i % 128;
        int i1 = i % 2;
        logErrorInternal(str, str, str2, th, z);
        int i2 = flowState + 27;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    private static void logErrorInternal(String str, String str2, String str3, Throwable th, boolean z) {
        int i = flowCounter + 55;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 44;
        enabledCheck: {
            if ((i1 == 0 ? 44 : 42) != 44) {
                if ((isEnabled() ? 1 : 0) != 1) {
                    break enabledCheck;
                }
            } else {
                boolean enabled = isEnabled();
                int length = ((Object[]) null).length;
                if (!enabled) {
                    break enabledCheck;
                }
            }
            Log.e(buildTag(str), str3, th);
            int i3 = flowCounter + 119;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        if ((z ? 27 : i2) == 27 && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            int i3 = flowState + 101;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            Log.e(buildTag(str2), str3, th);
        }
    }

    public static void logInfo(String str, String str2) {
        int i = flowCounter + 19;
        flowState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            logInfoInternal(str, str, str2, false);
        } else {
            logInfoInternal(str, str, str2, true);
        }
        int i1 = flowCounter + 41;
        flowState = i1 % 128;
        int i2 = i1 % 2;
    }

    public static void logInfoForced(String str, String str2) {
        int i = flowCounter + 35;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            logInfoInternal(str, str, str2, true);
        } else {
            logInfoInternal(str, str, str2, false);
        }
    }

    private static void logInfoInternal(String str, String str2, String str3, boolean z) {
        if (isEnabled()) {
            int i = flowState + 87;
            flowCounter = i % 128;
            int i1 = i % 2;
            Log.i(buildTag(str), str3);
            return;
        }
        if (z && (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO) ? 33 : 40) == 33) {
            int i = flowCounter + 11;
            flowState = i % 128;
            if ((i % 2 == 0 ? 51 : 63) != 51) {
                Log.i(buildTag(str2), str3);
            } else {
                Log.i(buildTag(str2), str3);
                int length = ((Object[]) null).length;
            }
        }
    }

    public static void logDebug(String str, String str2) {
        int i = flowCounter + 49;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        logDebugTaggedValue(str, str, str2, null);
        if (i1 != 1) {
            int zero = 23 / 0;
        }
        int i2 = flowCounter + 19;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 35 : 34) != 35) {
            return;
        }
        int i3 = 23 / 0;
    }

    public static void logDebugValue(String str, String str2, Object obj) {
        int i = flowState + 87;
        flowCounter = i % 128;
        int i1 = i % 2;
        logDebugTaggedValue(str, str, str2, obj);
        int i2 = flowCounter + 39;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
        }
    }

    private static void logDebugTaggedValue(String str, String str2, String str3, Object obj) {
        int i = flowState + 97;
        flowCounter = i % 128;
        int i1 = i % 2;
        logDebugInternal(str, str2, str3, obj, true);
        int i2 = flowCounter + 9;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void logDebugMessage(String str, String str2) {
        int i = flowCounter + 111;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        logDebugWithValue(str, str2, (Object) null);
        if (i1 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void logDebugWithValue(String str, String str2, Object obj) {
        int i = flowCounter + 49;
        flowState = i % 128;
        int i1 = i % 2;
        logDebugInternal(str, str, str2, obj, false);
        int i2 = flowState + 29;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void logDebugInternal(String str, String str2, String str3, Object obj, boolean z) {
        int i = flowCounter + 21;
        flowState = i % 128;
        appendValue: {
            if ((i % 2 == 0 ? 67 : 29) != 29) {
                int zero = 50 / 0;
                if (obj == null) {
                    break appendValue;
                }
            } else if (obj == null) {
                break appendValue;
            }
            str3 = new StringBuilder().append(str3)
                    .append(decrypt("", -ExpandableListView.getPackedPositionChild(0L)).intern())
                    .append(obj.toString()).toString();
        }
        if (isEnabled()) {
            int i1 = flowCounter + 81;
            flowState = i1 % 128;
            if (i1 % 2 == 0) {
                Log.d(buildTag(str), str3);
                ((AdQualityLogger) null).superHashCode();
                return;
            }
            Log.d(buildTag(str), str3);
            return;
        }
        if (z) {
            int i1 = flowCounter + 11;
            flowState = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) != 0) {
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
            Log.d(buildTag(str2), str3);
        }
    }

    /** A report that a web page's script sends: logged at debug level with its kind and details. */
    public static void reportDetails(String tag, String message, String kind, String details) {
        logDebugValue(tag, message, kind + ' ' + details);
    }

    public static void logVerbose(String str, String str2) {
        int i = flowCounter + 71;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 11 : 93;
        logVerboseInternal(str, str, str2);
        if (i1 == 11) {
            int length = ((Object[]) null).length;
        }
        int i2 = flowState + 83;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 89 : 34) != 89) {
            return;
        }
        int nullLength = ((Object[]) null).length;
    }

    private static void logVerboseInternal(String str, String str2, String str3) {
        int i = flowCounter + 95;
        flowState = i % 128;
        int i1 = i % 2;
        boolean enabled = isEnabled();
        int i2 = 0;
        if ((enabled ? 0 : 1) != 0) {
            if ((getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE) ? 11 : 37) != 37) {
                Log.v(buildTag(str2), str3);
            }
            int i3 = flowState + 115;
            flowCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : i2) != 0) {
                ((AdQualityLogger) null).superHashCode();
                return;
            }
            return;
        }
        int i3 = flowState + 77;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        Log.v(buildTag(str), str3);
    }

    private static String buildTag(String str) {
        String tag = new StringBuilder()
                .append(decrypt("",
                22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()).append(str).toString();
        int i = flowCounter + 111;
        flowState = i % 128;
        int i1 = i % 2;
        return tag;
    }

    // Decrypts an obfuscated string two chars at a time with the static key parts.
    private static String decrypt(String str, int length) {
        char[] input = str != null ? str.toCharArray() : null;
        String result;
        synchronized (CipherState.LOCK) {
            char[] output = new char[input.length];
            CipherState.position = 0;
            char[] block = new char[2];
            while (CipherState.position < input.length) {
                block[0] = input[CipherState.position];
                block[1] = input[CipherState.position + 1];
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
            result = new String(output, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
