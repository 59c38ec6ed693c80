/*
 * Checks custom mediation revenue reports and stores each valid one as a JSON record with the
 * event dispatcher on a worker thread. The constructor registers a ReportTask with the activity
 * tracker; reportRevenue validates, then posts a task that calls putData and sets `reported`,
 * which ReportSendTask later reads to remove the data and clear the flag. Data keys, log texts and
 * network names are produced at run time by three decoders, each run under its own lock because
 * each keeps its loop state in shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

import org.json.JSONObject;

public final class RevenueReporter {

    /**
     * Package-visible so ReportSendTask can reach it through its owner to remove stored data.
     */
    final EventDispatcher dispatcher;
    /**
     * Written by the worker task and by ReportSendTask: true means revenue has been stored and not
     * yet removed.
     */
    boolean reported;

    /**
     * Each new instance registers one more ReportTask with the ActivityTracker singleton, so
     * construction has that side effect.
     */
    public RevenueReporter(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        ActivityTracker.getInstance().register(new ReportTask(this));
    }

    /**
     * Collects and sends custom mediation revenue data.
     * @param revenue Revenue info object.
     */
    public final void reportRevenue(ISAdQualityCustomMediationRevenue revenue) {
        // Rejected reports are dropped here; isRevenueValid has already logged why, except for a
        // null report, which is dropped without logging.
        if (!isRevenueValid(revenue)) {
            return;
        }
        // The JSON is built inside run(), on the worker thread, from the captured revenue object,
        // so values read from it reflect its state when the task runs.
        Dispatcher.postToWorker(new BaseTask() {
            private static short[] shortTable;
            // Tuning for decode(): lengthBias is added to the requested length, charBase to the
            // first character's offset, and indexBase to the table index.
            private static int lengthBias = 24;
            private static int charBase = -1550483995;
            private static int indexBase = -235124712;
            private static byte[] byteTable = {};

            @Override
            public void run() {
                dispatcher.putData(decode(
                        Color.argb(0, 0, 0, 0) + 1550484104,
                        (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        235124711 - TextUtils.indexOf("", '0', 0, 0),
                        (byte) (View.getDefaultSize(0, 0) - 30),
                        TextUtils.lastIndexOf("", '0') - 24).intern(),
                        Collections.singletonList(buildRevenueJson(revenue)));
                // Set only after putData returns, so if putData throws, the flag keeps its old
                // value.
                reported = true;
            }

            // Each character is the previous one plus a keyed delta read backwards from the table.
            private static String decode(int charOffset, short delta, int index, byte key, int length) {
                String result;
                synchronized (DeltaCipher.LOCK) {
                    StringBuilder builder = new StringBuilder();
                    int bias = lengthBias;
                    int count = length + bias;
                    // A combined length of exactly -1 means the real count is stored in the table
                    // at the given index rather than passed in.
                    boolean countFromTable = count == -1;
                    if (countFromTable) {
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            count = (byte) (bytes[indexBase + index] + bias);
                        } else {
                            count = (short) (shortTable[indexBase + index] + bias);
                        }
                    }
                    // A non-positive count yields an empty string.
                    if (count > 0) {
                        // The table is read downwards from the last entry: with index + indexBase
                        // = 10 and count 4 passed in, position starts at 12 and reads 12, 11, 10
                        // for the three characters after the first; when the count came from the
                        // table, position starts at 13 and stops at 11, skipping the length entry
                        // at 10.
                        DeltaCipher.position = index + count - 2 + indexBase + (countFromTable ? 1 : 0);
                        DeltaCipher.key = key;
                        DeltaCipher.current = (char) (charOffset + charBase);
                        builder.append(DeltaCipher.current);
                        DeltaCipher.previous = DeltaCipher.current;
                        DeltaCipher.count = 1;
                        while (DeltaCipher.count < count) {
                            byte[] bytes = byteTable;
                            if (bytes != null) {
                                byte value = bytes[DeltaCipher.position--];
                                // value + delta is truncated back to a byte (range -128..127)
                                // before the key XOR, and the result is added to the previous
                                // character, so each char depends on all earlier ones.
                                DeltaCipher.current = (char) (DeltaCipher.previous + ((byte) (value + delta) ^ DeltaCipher.key));
                            } else {
                                short value = shortTable[DeltaCipher.position--];
                                DeltaCipher.current = (char) (DeltaCipher.previous + ((short) (value + delta) ^ DeltaCipher.key));
                            }
                            builder.append(DeltaCipher.current);
                            DeltaCipher.previous = DeltaCipher.current;
                            DeltaCipher.count++;
                        }
                    }
                    result = builder.toString();
                }
                return result;
            }
        });
    }

    /**
     * Checks run in order (null, negative revenue, missing network name, unsupported ad type) and
     * the first failure returns false; a revenue of exactly 0 passes. The sign expressions in the
     * decoder arguments evaluate to -1, 0 or 1.
     */
    private boolean isRevenueValid(ISAdQualityCustomMediationRevenue revenue) {
        if (revenue == null) {
            return false;
        }
        if (revenue.getRevenue() < 0.0f) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            AdQualityLogger.logError(decodeString("\0\0\0\0",
                    (char) (58361 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                    "",
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1, "").intern(),
                    decodeBytes(null, null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "")
                    .intern());
            return false;
        }
        if (!hasNetworkName(revenue.getMediationNetwork())) {
            String tag = decodeString("\0\0\0\0", (char) (58361 - (ViewConfiguration.getEdgeSlop() >> 16)),
                    "",
                    TextUtils.getOffsetBefore("", 0), "").intern();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            AdQualityLogger.logError(tag, decodeString("\0\0\0\0",
                    (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                    "",
                    View.resolveSize(0, 0), "")
                    .intern());
            return false;
        }
        if (!isSupportedAdType(revenue.getAdType())) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            AdQualityLogger.logError(decodeString("\0\0\0\0",
                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58360),
                    "",
                    TextUtils.getOffsetBefore("", 0), "").intern(),
                    decodeString("\0\0\0\0", (char) (TextUtils.getCapsMode("", 0, 0) + 5110),
                    "",
                    View.getDefaultSize(0, 0), "")
                    .intern());
            return false;
        }
        return true;
    }

    /**
     * Null networks fail, and so does any constant getNetworkName does not recognise, because it
     * maps those to "".
     */
    private static boolean hasNetworkName(ISAdQualityMediationNetwork mediationNetwork) {
        return mediationNetwork != null && !TextUtils.isEmpty(getNetworkName(mediationNetwork));
    }

    /**
     * Only these four constants are accepted; any other value, including null, is rejected.
     */
    private static boolean isSupportedAdType(ISAdQualityAdType adType) {
        return adType == ISAdQualityAdType.INTERSTITIAL || adType == ISAdQualityAdType.VIDEO
                || adType == ISAdQualityAdType.REWARDED_VIDEO || adType == ISAdQualityAdType.REWARDED;
    }

    /**
     * Maps the report into the record: revenue becomes the ratio (float widened to Double), the
     * decoded network name the name, the placement the label, with the record enabled.
     */
    private static JSONObject buildRevenueJson(ISAdQualityCustomMediationRevenue revenue) {
        ScriptBridge data = new ScriptBridge();
        data.setEnabled(true);
        data.setRatio(Double.valueOf(revenue.getRevenue()));
        data.setName(getNetworkName(revenue.getMediationNetwork()));
        data.setLabel(revenue.getPlacement());
        return data.toJson();
    }

    /**
     * Each recognised network constant maps to its own decoded, interned string; anything else
     * returns "".
     */
    private static String getNetworkName(ISAdQualityMediationNetwork mediationNetwork) {
        if (mediationNetwork == ISAdQualityMediationNetwork.ADMOB) {
            return decodeString("\0\0\0\0", (char) (ExpandableListView.getPackedPositionType(0L) + 9781),
                    "", (ViewConfiguration.getTouchSlop() >> 8) + 928402126, "").intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return decodeBytes(null, null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16), "").intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.HELIUM) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            return decodeString("\0\0\0\0", (char) (41598 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                    "", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, "").intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            return decodeBytes(null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.MAX) {
            return decodeBytes(null, null, TextUtils.indexOf("", "", 0, 0) + 127, "").intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.UNITY) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float maxVolume = AudioTrack.getMaxVolume();
            return decodeString("\0\0\0\0",
                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                    "", 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "").intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            return decodeString("\0\0\0\0",
                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                    "", ViewConfiguration.getKeyRepeatTimeout() >> 16, "").intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.OTHER) {
            return decodeString("\0\0\0\0", (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43769),
                    "", -782174107 - TextUtils.getOffsetAfter("", 0), "").intern();
        }
        return "";
    }
    /**
     * Package-visible counters that no code here reads.
     */
    static int sequence = 1;
    static int index;
    /**
     * Select decodeBytes' input: bytes of `data` when fromBytes is set, otherwise chars of `text`
     * when fromText is set, otherwise the `codes` array.
     */
    private static boolean fromBytes = true;
    private static boolean fromText = true;
    private static long xorKey;
    private static int intKey;
    /**
     * charKey is mixed into decodeString output; charShift is subtracted from every table entry in
     * decodeBytes.
     */
    private static char charKey = '\u2e99';
    private static int charShift = 54;
    private static char[] charTable = {};
    /**
     * Same generator as ReportSendTask.decodeString, but mixed with this class's xorKey, intKey
     * and charKey; the "\0\0\0\0" seed passed by callers supplies the four state2 slots.
     */
    private static String decodeString(String seed, char mask, String text, int shift, String key) {
        char[] keyChars;
        if (key != null) {
            keyChars = key.toCharArray();
        } else {
            keyChars = null;
        }
        char[] textChars;
        if (text != null) {
            textChars = text.toCharArray();
        } else {
            textChars = null;
        }
        char[] seedChars;
        if (seed != null) {
            seedChars = seed.toCharArray();
        } else {
            seedChars = null;
        }
        Object lock = CharCipher.LOCK;
        String result;
        synchronized (lock) {
            char[] state1 = keyChars.clone();
            char[] state2 = seedChars.clone();
            state1[0] = (char) (mask ^ state1[0]);
            int shiftIndex = 2;
            state2[shiftIndex] += (char) shift;
            int length = textChars.length;
            char[] decoded = new char[length];
            CharCipher.index = 0;

            while (CharCipher.index < length) {
                int sourceSlot = (CharCipher.index + 0x2) % 0x4;
                int targetSlot = (CharCipher.index + 0x3) % 0x4;
                CharCipher.value = (char) ((state1[CharCipher.index % 0x4] * 0x7fc6 + state2[sourceSlot]) % 0xffff);
                state2[targetSlot] = (char) ((state1[targetSlot] * 0x7fc6 + state2[sourceSlot]) / 0xffff);
                state1[targetSlot] = CharCipher.value;
                decoded[CharCipher.index] = (char) ((state1[targetSlot] ^ textChars[CharCipher.index] ^ RevenueReporter.xorKey) ^ RevenueReporter.intKey ^ RevenueReporter.charKey);
                CharCipher.index++;
            }

            result = new String(decoded);
            return result;
        }
    }

    /**
     * Emits the input in reverse through a lookup table: output[i] = charTable[input[len-1-i] ±
     * shift] - charShift, so for a 3-element input, output 0 comes from input 2. The shift is
     * added for bytes, which may be negative, and subtracted for chars and codes.
     */
    private static String decodeBytes(String text, int[] codes, int shift, String data) {
        try {
            byte[] bytes;
            if (data != null) {
                // The checked UnsupportedEncodingException from getBytes is rethrown unchecked by
                // the catch below.
                bytes = data.getBytes("");
            } else {
                bytes = null;
            }

            char[] chars;

            if (text != null) {
                chars = text.toCharArray();
            } else {
                chars = null;
            }

            synchronized (ArrayDecodeState.LOCK) {
                char[] table = RevenueReporter.charTable;
                int base = RevenueReporter.charShift;
                char[] decoded;
                if (RevenueReporter.fromBytes) {
                    ArrayDecodeState.length = bytes.length;
                    decoded = new char[ArrayDecodeState.length];
                    ArrayDecodeState.index = 0;

                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        char value = (char) (table[bytes[ArrayDecodeState.length - 1 - ArrayDecodeState.index] + shift] - base);
                        decoded[ArrayDecodeState.index] = value;
                        ++ArrayDecodeState.index;
                    }

                    return new String(decoded);
                }

                if (RevenueReporter.fromText) {
                    ArrayDecodeState.length = chars.length;
                    decoded = new char[ArrayDecodeState.length];
                    ArrayDecodeState.index = 0;

                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        char value = (char) (table[chars[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - shift] - base);
                        decoded[ArrayDecodeState.index] = value;
                        ++ArrayDecodeState.index;
                    }

                    return new String(decoded);
                }

                ArrayDecodeState.length = codes.length;
                decoded = new char[ArrayDecodeState.length];
                ArrayDecodeState.index = 0;

                while (ArrayDecodeState.index < ArrayDecodeState.length) {
                    char value = (char) (table[codes[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - shift] - base);
                    decoded[ArrayDecodeState.index] = value;
                    ++ArrayDecodeState.index;
                }

                return new String(decoded);
            }
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
