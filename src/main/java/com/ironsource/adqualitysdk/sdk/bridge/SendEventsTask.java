/*
 * Builds one event that wraps a batch of collected events and hands it to a callback on the main
 * thread. EventReporter.reportBatch creates it with the reporter, its debug flag and the array.
 * execute asks the reporter for a base event with no input data or device info, puts the array
 * under a decoded key, and posts the result through Dispatcher.postToMain. Key and log strings
 * come from decodeString, which shares CharDecodeState with ReceiverManager under one lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SendEventsTask extends BaseTask {

    private EventReporter reporter;
    /**
     * Passed as buildEvent's extended flag; reportBatch supplies its debugMode here.
     */
    private boolean withExtras;
    private JSONArray events;
    /**
     * May be null; execute checks it before calling.
     */
    final EventReporter.EventCallback callback;

    SendEventsTask(EventReporter reporter,
                           boolean withExtras,
                           JSONArray events,
                           EventReporter.EventCallback callback) {
        this.reporter = reporter;
        this.withExtras = withExtras;
        this.events = events;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {
        int step = stepA + 65;
        stepB = step % 128;
        // Passing no data and withDeviceInfo false means addDeviceInfo is skipped, so the envelope
        // holds no device object.
        JSONObject json = reporter.buildEvent(null, withExtras, false, false);
        try {
            int length = 6 - Color.alpha(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            json.put(decodeString(false, length, "",
                    5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), TextUtils.indexOf("", "") + 275).intern(), events);
        } catch (JSONException e) {
            AdQualityLogger.logErrorWithCause(decodeString(true, android.os.Process.getGidForName("") + 24, "",
                    23 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 268).intern(),
                    decodeString(false, 24 - View.MeasureSpec.getMode(0), "",
                    (ViewConfiguration.getTapTimeout() >> 16) + 10, 263 - Color.alpha(0)).intern(), e);
        }

        // The callback runs on the main thread, not the reporter's handler thread. json is never
        // reassigned after buildEvent, so the posted task sees the finished object.
        Dispatcher.postToMain(new BaseTask() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onEventGenerated(json);
                }
            }
        });
        int next = stepB + 105;
        stepA = next % 128;
        if (next % 2 == 0) {
            int trap = 37 / 0;
        }
    }

    private static int stepA = 1;

    private static int stepB;

    /**
     * Subtracted from every char in decodeString; this class's value differs from
     * ReceiverManager's 198.
     */
    private static int key = 165;

    /**
     * Builds length chars from source, where each becomes source[i] + offset - key. When shift >
     * 0, the array is rotated left by shift, and it is then reversed if reverse is set. For
     * example, length 5 and shift 2 turn [a,b,c,d,e] into [c,d,e,a,b], and reverse then gives
     * [b,a,e,d,c]. source must hold at least length chars and shift must not exceed length, or an
     * exception propagates.
     */
    private static String decodeString(boolean reverse, int length, String source, int shift, int offset) {
        char[] charArray = (char[]) (source != null ? source.toCharArray() : source);
        // index, current and shift are static fields of CharDecodeState, so the lock keeps
        // concurrent decodes from sharing a half-finished loop.
        synchronized (CharDecodeState.lock) {
            try {
                char[] decoded = new char[length];
                for (CharDecodeState.index = 0; CharDecodeState.index < length; CharDecodeState.index++) {
                    CharDecodeState.current = charArray[CharDecodeState.index];
                    decoded[CharDecodeState.index] = (char) (CharDecodeState.current + offset);
                    decoded[CharDecodeState.index] -= key;
                }
                if (shift > 0) {
                    CharDecodeState.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - CharDecodeState.shift, CharDecodeState.shift);
                    System.arraycopy(copy, CharDecodeState.shift, decoded, 0, length - CharDecodeState.shift);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < length) {
                        reversed[CharDecodeState.index] = decoded[(length - CharDecodeState.index) - 1];
                        CharDecodeState.index++;
                    }
                    decoded = reversed;
                }
                return new String(decoded);
            } catch (Exception e) {
                throw e;
            }
        }
    }

}
