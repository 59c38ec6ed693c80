/*
 * Builds event JSON on top of BaseEventReporter and queues reporting work on its own background
 * thread. The constructor starts a HandlerThread whose Handler receives the ReportEventTask and
 * SendEventsTask instances posted by report and reportBatch, so they run one at a time, in posting
 * order, off the caller's thread. buildEvent adds elapsed and uptime timings, label, channel, send
 * count, a reporting flag, the session id and optional device data to the base event. It logs a
 * JSONException rather than throwing it. Key and thread names come from decryptChars and
 * decryptText, which share static decode state guarded by locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter extends BaseEventReporter {

    static int stepA = 1;
    static int stepB;
    private static char[] charTable = {};
    private static long charKey = 5472208067325909720L;
    private static long textKey = 1286633909584155132L;

    /**
     * Written into every event built by buildEvent, next to channel.
     */
    private final String label;
    private final int channel;
    private final Handler handler;
    /**
     * Reported per event through getSendCount, where a value of 0 is reported as 1.
     */
    int sendCount;
    int batchId;

    EventReporter(Context context, 
                 DeviceIdConfig deviceIdConfig,
                 int channel,
                 String label,
                 long installTime) {
        super(context, deviceIdConfig, installTime);
        this.channel = channel;
        this.sendCount = 0;
        this.batchId = 1;
        this.label = label;
        // The thread must be started before the Handler is created, because
        // HandlerThread.getLooper returns null for a thread that has not been started. Each
        // reporter owns one such thread.
        HandlerThread thread = new HandlerThread(decryptChars((char) Color.red(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 23, AndroidCharacter.getMirror('0') - 48).intern());
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /**
     * Returns sendCount unchanged unless it is 0, in which case it returns 1. For example, 0 gives
     * 1 and 5 gives 5.
     */
    private int getSendCount() {
        int count = sendCount;
        if (count != 0) {
            int step = stepB + 7;
            stepA = step % 128;
            return count;
        }
        int step = stepB + 117;
        stepA = step % 128;
        return 1;
    }

    /**
     * Returns at once after queueing a ReportEventTask, so the event is built later on the handler
     * thread. Being synchronized, it cannot overlap buildEvent's clock read or addDeviceInfo on
     * the same instance.
     */
    public final synchronized void report(String eventName,
                                   JSONObject data,
                                   JSONObject extra,
                                   boolean debugMode,
                                   EventCallback callback) {
        handler.post(new ReportEventTask(this, eventName, data, extra, debugMode, callback));
        int step = stepB + 9;
        stepA = step % 128;
    }

    /**
     * Unlike report, this is not synchronized. It queues a SendEventsTask with debugMode as that
     * task's withExtras flag, and tasks from both methods share one queue.
     */
    public final void reportBatch(JSONArray array, boolean debugMode, EventCallback callback) {
        handler.post(new SendEventsTask(EventReporter.this, debugMode, array, callback));
        int step = stepA + 47;
        stepB = step % 128;
    }

    @Override
    public final JSONObject buildEvent(JSONObject data, boolean extended, boolean withDeviceInfo, boolean full) throws JSONException {
        JSONObject json = null;
        long elapsed;
        long uptime;
        // Both clocks are read under the instance lock, so they form one pair taken together
        // before the base event is built.
        synchronized (this) {
            elapsed = Clock.elapsedMillis();
            uptime = Clock.uptimeMillis();
        }
        long stamp = 0L;
        // The base event may carry a stored elapsed stamp. It is read and then removed from the
        // result, so only the values written below carry timing.
        json = super.buildEvent(data, extended, withDeviceInfo, full);
        try {
            stamp = json.optLong(JsonKeys.ELAPSED_KEY);
            json.remove(JsonKeys.ELAPSED_KEY);
            // optLong yields 0 when the key is absent, and 0 skips this branch, so the local
            // clocks are then used as they are.
            if (stamp != 0L) {
                // keep the locally measured times before switching to the stored stamp
                char seed = (char) (TextUtils.lastIndexOf("", '0') + 1);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                json.put(decryptChars(seed, 4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        23 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), elapsed);
                json.put(decryptText("", Gravity.getAbsoluteGravity(0, 0)).intern(), uptime);
                // Moves uptime back by the same gap that separates the local elapsed time from the
                // stamp, which keeps the pair consistent. For example, elapsed 10000, uptime 8000
                // and stamp 9000 give uptime 7000 and elapsed 9000.
                uptime -= elapsed - stamp;
                elapsed = stamp;
            }

            json.put(decryptText("", TextUtils.getOffsetBefore("", 0)).intern(), elapsed);
            char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            json.put(decryptChars(seed, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2,
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26).intern(), uptime);
            json.put(decryptChars((char) (43808 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    4 - KeyEvent.normalizeMetaState(0), TextUtils.getOffsetBefore("", 0) + 28).intern(), label);
            json.put(decryptText("", View.combineMeasuredStates(0, 0)).intern(), channel);
            json.put(decryptChars((char) (14682 - MotionEvent.axisFromString("")), 2 - ImageFormat.getBitsPerPixel(0),
                    android.os.Process.getGidForName("") + 33).intern(), getSendCount());
            // Set only while ExecutorProvider reports reporting as enabled; otherwise the key is
            // left unset.
            if (ExecutorProvider.getInstance().isReportingEnabled()) json.put(decryptText("", View.combineMeasuredStates(0, 0)).intern(), true);

            SessionInfo session = ExecutorProvider.getInstance().getSession();
            // The session id is written only when a session exists and its id is non-empty.
            if (session != null) {
                String sessionId = session.getSessionId();
                if (!TextUtils.isEmpty(sessionId)) json.put(decryptText("", Color.argb(0, 0, 0, 0)).intern(), sessionId);
            }

            // Device data is added only on request, and SendEventsTask passes false here.
            if (withDeviceInfo) addDeviceInfo(json);
        } catch (JSONException e) {
            char seed = (char) KeyEvent.normalizeMetaState(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            AdQualityLogger.logErrorWithCause(decryptChars(seed, 24 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    ViewConfiguration.getEdgeSlop() >> 16).intern(), decryptText("", Color.green(0)).intern(), e);
        }
        return json;
    }

    /**
     * Nests, under one key of json, an object built from the model, OS version, manufacturer and
     * brand of the state held by ViewWatcher.
     */
    private synchronized void addDeviceInfo(final JSONObject json) {
        int step = stepB + 83;
        stepA = step % 128;
        DeviceData deviceInfo = ViewWatcher.getInstance().getState();
        JSONObject deviceJson = JsonBuilder.build(deviceInfo.getModel(),
                deviceInfo.getOsVersion(),
                deviceInfo.getManufacturer(),
                deviceInfo.getBrand());
        try {
            json.put(decryptChars((char) (19712 - TextUtils.getOffsetAfter("", 0)), 9 - (android.os.Process.myPid() >> 22),
                    KeyEvent.getDeadChar(0, 0) + 35).intern(), deviceJson);
        } catch (JSONException e) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String tag = decryptChars((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                    View.MeasureSpec.getMode(0) + 23, View.resolveSize(0, 0)).intern();
            char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = View.MeasureSpec.getSize(0) + 30;
            long uptimeMillis = SystemClock.uptimeMillis();
            AdQualityLogger.logErrorWithCause(tag, decryptChars(seed, length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43).intern(), e);
            return;
        }
        int next = stepB + 17;
        stepA = next % 128;
    }

    // Decodes a string from the shared character table by XOR with the index and seed.
    private static String decryptChars(char seed, int length, int offset) {
        String result;
        // index lives in shared static state, so the lock keeps concurrent decodes from advancing
        // each other's loop.
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < length) {
                // Each output char mixes the table entry at index + offset with index * charKey
                // and seed, narrowed to 16 bits. offset + length must stay within charTable.
                chars[XorDecodeState.index] = (char) (int) (charTable[XorDecodeState.index + offset] ^ XorDecodeState.index * charKey ^ seed);
                XorDecodeState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    // Decodes an encoded string; the first four decoded chars act as the rolling key and are dropped.
    private static String decryptText(String text, int seed) {
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        String result;
        // The lock guards SeededDecodeState.index and offset, which every caller shares.
        synchronized (SeededDecodeState.lock) {
            char[] decoded = SeededDecodeState.expand(textKey, chars, seed);
            // Starts after the four key chars. Each later char is XORed with key char index % 4
            // and with (index - 4) * textKey, so the output is four chars shorter than the
            // expanded array.
            SeededDecodeState.index = 4;
            while (SeededDecodeState.index < decoded.length) {
                SeededDecodeState.offset = SeededDecodeState.index - 4;
                decoded[SeededDecodeState.index] = (char) (int) (decoded[SeededDecodeState.index] ^ decoded[SeededDecodeState.index % 4] ^ SeededDecodeState.offset * textKey);
                SeededDecodeState.index++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    /**
     * Receives each event object a task builds. SendEventsTask calls it on the main thread, and
     * only when it is non-null.
     */
    public interface EventCallback {
        void onEventGenerated(JSONObject json);
    }
}
