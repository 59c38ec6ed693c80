/*
 * Holds six per-instance settings (a name, a suffix, a ratio, a sensitive flag, an enabled flag
 * and a label) and exposes them to callers by method name through invoke. invoke resolves the name
 * in two steps: it switches on the name's hashCode and confirms with equals against a string built
 * by decodeText or decodeChars, then switches on the resulting action number to run a setter or
 * getter. toJson and describe read the same fields to build a JSON payload and a text summary. Two
 * static counters, shared by every instance, are rewritten on most calls and always reduced modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScriptBridge extends BaseFunctions implements BridgeMethodHandler {
    // Counters that steer the branch checks in every method
    private static int sBranchSeed = 1;
    /**
     * Written by toJson under the NAME key; it stays null until setName runs, and Android's
     * JSONObject.put drops the key when the value is null.
     */
    private String mName;
    /**
     * Lookup table for decodeText; each decoded character is one entry of it minus sTextOffset.
     */
    private static char[] sTextTable = {};

    /**
     * Starts empty rather than null, so describe appends nothing when setSuffix was never called;
     * a null passed to setSuffix would be appended as the text "null".
     */
    private String mSuffix = "";

    /**
     * Second shared counter; like sBranchSeed it only ever receives a sum of non-negative values
     * modulo 128, so it stays in 0..127.
     */
    private static int sBranchStep;

    /**
     * toJson adds the FLAG key only while this is true.
     */
    private boolean mEnabled = false;

    /**
     * -1 marks "unset": toJson writes RATIO only for values strictly above -1.0, and getRatio
     * returns -1.0 until setRatio is called.
     */
    private double mRatio = -1;
    /**
     * Multiplied by the character position in decodeChars, so every position of the output gets a
     * different key.
     */
    private static long sXorKey = -6489209827941943081L;

    /**
     * Subtracted from every table entry that decodeText reads.
     */
    private static int sTextOffset = 154;
    /**
     * While true, decodeText reads only its byte-string argument and ignores the chars and codes
     * arguments.
     */
    private static boolean sDecodeBytes = true;
    /**
     * Source table for decodeChars, read from index start onward.
     */
    private static char[] sXorTable = {};

    /**
     * Consulted only when sDecodeBytes is false; it selects the char-array path over the int-code
     * path.
     */
    private static boolean sDecodeChars = true;

    /**
     * Chooses which of two status strings describe appends.
     */
    private boolean mSensitive;

    private String mLabel;

    /**
     * Reached from invoke action 0. The counters are stepped as a side effect: with sBranchStep at
     * 0, sBranchSeed becomes 13 and sBranchStep becomes 54 (13 + 41).
     */
    public final void setName(String name) {
        int next = sBranchStep + 13;
        int seed = sBranchSeed = next % 128;
        this.mName = name;
        int after = seed + 41;
        sBranchStep = after % 128;
    }

    /**
     * Only reached through invoke action 1; it returns the stored reference, which may be null.
     */
    private String getName() {
        int seed = sBranchSeed;
        int next = seed + 23;
        sBranchStep = next % 128;
        String name = this.mName;
        int after = seed + 51;
        sBranchStep = after % 128;
        return name;
    }

    /**
     * Stores the value unchanged, null included; describe reads the field directly.
     */
    private void setSuffix(String suffix) {
        int step = sBranchStep;
        int next = step + 117;
        sBranchSeed = next % 128;
        this.mSuffix = suffix;
        int after = step + 7;
        sBranchSeed = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Backs invoke action 3.
     */
    private String getSuffix() {
        int next = sBranchSeed + 93;
        sBranchStep = next % 128;
        String suffix = this.mSuffix;
        if (next % 2 != 0) {
            int quotient = 63 / 0;
        }
        return suffix;
    }

    /**
     * Unboxes its argument at once, so a null Double throws NullPointerException before the field
     * changes.
     */
    public final void setRatio(Double ratio) {
        int next = sBranchStep + 109;
        sBranchSeed = next % 128;
        this.mRatio = ratio.doubleValue();
        int after = sBranchSeed + 1;
        sBranchStep = after % 128;
        if (after % 2 != 0) {
            ((ScriptBridge) null).superHashCode();
        }
    }

    /**
     * Boxes the primitive field, so callers of invoke action 5 get a Double and never null.
     */
    private Double getRatio() {
        int next = sBranchStep + 13;
        sBranchSeed = next % 128;
        Double ratio = this.mRatio;
        if (next % 2 == 0) {
            ((ScriptBridge) null).superHashCode();
        }
        return ratio;
    }

    /**
     * Backs invoke action 6.
     */
    private void setSensitive(boolean isSensitive) {
        int next = sBranchStep + 121;
        int seed = sBranchSeed = next % 128;
        this.mSensitive = isSensitive;
        int after = seed + 51;
        sBranchStep = after % 128;
    }

    /**
     * Public as well as reachable through invoke action 10, which then returns the new state.
     */
    public final void setEnabled(boolean enabled) {
        int seed = sBranchSeed;
        int next = seed + 87;
        sBranchStep = next % 128;
        this.mEnabled = enabled;
        int after = seed + 47;
        sBranchStep = after % 128;
    }

    /**
     * Backs invoke action 11 and the tail of action 10.
     */
    private boolean isEnabled() {
        int next = sBranchSeed + 63;
        int step = sBranchStep = next % 128;
        boolean enabled = this.mEnabled;
        int after = step + 63;
        sBranchSeed = after % 128;
        return enabled;
    }

    /**
     * Shared by invoke action 7 and describe, so both see the same flag.
     */
    private boolean isSensitive() {
        int next = sBranchSeed + 83;
        int step = next % 128;
        sBranchStep = step;
        boolean sensitive = this.mSensitive;
        if (next % 2 != 0) {
            int quotient = 23 / 0;
        }
        step += 101;
        sBranchSeed = step % 128;
        if (step % 2 == 0) {
            int quotient = 88 / 0;
        }
        return sensitive;
    }

    /**
     * Backs invoke action 8; null is stored as given, and toJson then leaves out the LABEL key.
     */
    public final void setLabel(String label) {
        int next = sBranchSeed + 25;
        sBranchStep = next % 128;
        boolean odd = next % 2 != 0;
        this.mLabel = label;
        if (odd) {
            ((ScriptBridge) null).superHashCode();
        }
    }

    /**
     * Backs invoke action 9.
     */
    private String getLabel() {
        int next = sBranchSeed + 7;
        int step = next % 128;
        sBranchStep = step;
        String label = this.mLabel;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        step += 31;
        sBranchSeed = step % 128;
        if (step % 2 == 0) {
            ((ScriptBridge) null).superHashCode();
        }
        return label;
    }

    /**
     * Builds prefix + mSuffix + separator + status. The prefix and separator are fixed decoded
     * strings. The status is one of two decoded strings chosen by isSensitive. All decoder
     * arguments come from platform query results combined with constants.
     */
    private String describe() {
        String status;
        if (isSensitive()) {
            int next = sBranchSeed + 101;
            sBranchStep = next % 128;
            status = decodeText(null, null,
                    next % 2 == 0 ? 127 - (ViewConfiguration.getScrollBarSize() >> 8)
                    : 65 >> (ViewConfiguration.getScrollBarSize() >> 18),
                    "").intern();
        } else {
            // The sign of the maximum volume (-1, 0 or 1) is subtracted from 128, so the shift
            // passed to decodeText is 129, 128 or 127.
            float maxVolume = AudioTrack.getMaxVolume();
            status = decodeText(null, null, 128 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), "").intern();
        }
        // The parts are appended in a fixed order, and mSuffix is read directly rather than
        // through getSuffix.
        String result = new StringBuilder()
                .append(decodeText(null, null, 127 - Color.red(0), "").intern())
                .append(this.mSuffix)
                .append(decodeChars((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 19820),
                        1 - (ViewConfiguration.getTapTimeout() >> 16), ViewConfiguration.getTouchSlop() >> 8).intern())
                .append(status).toString();
        int next = sBranchStep + 51;
        sBranchSeed = next % 128;
        if (next % 2 == 0) {
            int quotient = 64 / 0;
        }
        return result;
    }

    /**
     * Nests the fields under a DATA key in the outer object. With name "a", ratio 0.5, no label
     * and enabled true, the result is {DATA: {NAME: "a", RATIO: 0.5, FLAG: true}}. With nothing
     * set, it is an empty object.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();
        // A JSONException here ends the block early but keeps every key added before it, and the
        // second block still runs.
        try {
            data.put(JsonKeys.NAME, this.mName);
            // The comparison is strict, so -1 itself is left out, and NaN fails the comparison and
            // is left out too.
            if (this.mRatio > -1.0) {
                int next = sBranchSeed + 77;
                sBranchStep = next % 128;
                data.put(JsonKeys.RATIO, this.mRatio);
            }
            data.put(JsonKeys.LABEL, this.mLabel);
        } catch (JSONException ignored) {
            // keep whatever was added before the failure
        }
        try {
            // Checked before FLAG is added, so an enabled flag alone never produces a DATA entry.
            if (data.length() <= 0) {
                return json;
            }
            if (this.mEnabled) {
                data.put(JsonKeys.FLAG, true);
            }
            // The outer object gains DATA only after every inner put has succeeded; a failure here
            // returns whatever the outer object already holds.
            json.put(JsonKeys.DATA, data);
        } catch (JSONException e) {
            return json;
        }
        int next = sBranchSeed + 85;
        sBranchStep = next % 128;
        return json;
    }

    @Override
    public final Object invoke(String methodName, List<Object> args, CallContext ctx) {
        int action;
        // The hash only narrows the candidates; each case still confirms with equals, so a
        // different name with the same hash maps to -1 instead of a wrong action.
        switch (methodName.hashCode()) {
            case -2010356102:
                if (methodName.equals(decodeChars((char) (64354 - TextUtils.getOffsetAfter("", 0)),
                        21 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47).intern())) {
                    action = 12;
                    break;
                }
                action = -1;
                break;
            case -1679773410:
                if (methodName.equals(decodeText(null, null, View.getDefaultSize(0, 0) + 127, "").intern())) {
                    action = 8;
                    break;
                }
                action = -1;
                break;
            case -1457409854:
                if (methodName.equals(decodeText(null, null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, "").intern())) {
                    action = 1;
                    break;
                }
                action = -1;
                break;
            case -1033133001:
                if (methodName.equals(decodeChars((char) (Drawable.resolveOpacity(0, 0) + 44490),
                        12 - (ViewConfiguration.getTapTimeout() >> 16), Drawable.resolveOpacity(0, 0) + 23).intern())) {
                    action = 4;
                    int next = sBranchSeed + 33;
                    sBranchStep = next % 128;
                    break;
                }
                action = -1;
                break;
            case -869156349: {
                float minVolume = AudioTrack.getMinVolume();
                if (methodName.equals(decodeChars((char) ((minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 22179),
                        Color.rgb(0, 0, 0) + 16777222, KeyEvent.keyCodeFromString("") + 68).intern())) {
                    int next = sBranchStep + 103;
                    sBranchSeed = next % 128;
                    action = 13;
                    break;
                }
                action = -1;
                break;
            }
            case -303276684:
                if (methodName.equals(decodeText(null, null, 127 - (KeyEvent.getMaxKeyCode() >> 16), "").intern())) {
                    int next = sBranchStep + 73;
                    sBranchSeed = next % 128;
                    action = 3;
                    break;
                }
                action = -1;
                break;
            case 91962794:
                if (methodName.equals(decodeText(null, null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern())) {
                    action = 9;
                    break;
                }
                action = -1;
                break;
            case 701278346:
                if (methodName.equals(decodeText(null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, "").intern())) {
                    action = 6;
                    break;
                }
                action = -1;
                break;
            case 1006114614:
                if (methodName.equals(decodeText(null, null, Gravity.getAbsoluteGravity(0, 0) + 127, "").intern())) {
                    int next = sBranchSeed + 111;
                    sBranchStep = next % 128;
                    action = 0;
                    break;
                }
                action = -1;
                break;
            case 1009851624: {
                // Both packed positions for group 0 and child 0 are compared with 0L, and the
                // resulting sign feeds the decoder key and start index.
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) ((groupPosition < 0L ? -1 : (groupPosition == 0L ? 0 : 1)) + 18172);
                int length = 22 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (methodName.equals(decodeChars(key, length, -(childPosition < 0L ? -1 : (childPosition == 0L ? 0 : 1))).intern())) {
                    int next = sBranchStep + 49;
                    sBranchSeed = next % 128;
                    action = 2;
                    break;
                }
                action = -1;
                break;
            }
            case 1314266045:
                if (methodName.equals(decodeText(null, null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "").intern())) {
                    int next = sBranchSeed + 5;
                    sBranchStep = next % 128;
                    action = 10;
                    break;
                }
                action = -1;
                break;
            case 1402845873:
                if (methodName.equals(decodeText(null, null, ImageFormat.getBitsPerPixel(0) + 128, "").intern())) {
                    action = 11;
                    break;
                }
                action = -1;
                break;
            case 1641431166:
                if (methodName.equals(decodeText(null, null, ExpandableListView.getPackedPositionType(0L) + 127, "").intern())) {
                    action = 7;
                    break;
                }
                action = -1;
                break;
            case 1712841667: {
                // The key is the sign of the fraction (-1, 0 or 1) and the start index is 36 minus
                // the sign of the uptime, which gives 35 whenever the clock is positive.
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                char key = (char) (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1));
                int length = 12 - TextUtils.getOffsetAfter("", 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (methodName.equals(decodeChars(key, length, 36 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))).intern())) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            }
            default:
                action = -1;
                break;
        }
        // Action numbers come only from the switch above; -1 falls to default and returns null.
        switch (action) {
            case 0:
                // The first element of args, obtained through getArg as a String, becomes the new
                // name.
                setName(getArg(args, 0, String.class));
                break;
            case 1: {
                String name = getName();
                int next = sBranchSeed + 113;
                sBranchStep = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return name;
            }
            case 2:
                setSuffix(getArg(args, 0, String.class));
                break;
            case 3:
                return getSuffix();
            case 4: {
                // setRatio unboxes this argument, so a null from getArg throws here.
                setRatio(getArg(args, 0, Double.class));
                int next = sBranchStep + 109;
                sBranchSeed = next % 128;
                break;
            }
            case 5:
                return getRatio();
            case 6:
                // booleanValue throws NullPointerException if getArg yields null.
                setSensitive(getArg(args, 0, Boolean.class).booleanValue());
                break;
            case 7:
                return isSensitive();
            case 8:
                setLabel(getArg(args, 0, String.class));
                break;
            case 9:
                return getLabel();
            case 10:
                // booleanValue throws NullPointerException if getArg yields null; the flag is
                // stored before the fall-through reads it back.
                setEnabled(getArg(args, 0, Boolean.class).booleanValue());
                // falls through: reports the new state
            case 11:
                return isEnabled();
            case 12: {
                String description = describe();
                int next = sBranchSeed + 27;
                sBranchStep = next % 128;
                return description;
            }
            case 13:
                return toJson();
            default:
                break;
        }
        // Reached by the setter actions and by names that matched nothing.
        return null;
    }

    // Decodes text by mapping reversed input codes through the lookup table
    private static String decodeText(String chars, int[] codes, int shift, String bytesText) {
        // Picks one input by flag order (bytes, then chars, then codes) and emits it reversed:
        // output[i] comes from input[len-1-i], so with length 3, output[0] reads input[2]. The
        // bytes path adds shift to the index, while the other two paths subtract it.
        try {
            byte[] bytes = bytesText != null ? bytesText.getBytes("") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            // The loop counter and length live in shared static fields of ArrayDecodeState, so the
            // lock keeps concurrent callers from overwriting each other's position.
            synchronized (ArrayDecodeState.lock) {
                char[] table = sTextTable;
                int offset = sTextOffset;
                if (sDecodeBytes) {
                    char[] result = new char[ArrayDecodeState.length = bytes.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        result[ArrayDecodeState.index] = (char) (table[bytes[ArrayDecodeState.length - 1 - ArrayDecodeState.index] + shift] - offset);
                        ArrayDecodeState.index++;
                    }
                    return new String(result);
                }
                if (sDecodeChars) {
                    char[] result = new char[ArrayDecodeState.length = charArray.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        result[ArrayDecodeState.index] = (char) (table[charArray[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - shift] - offset);
                        ArrayDecodeState.index++;
                    }
                    return new String(result);
                }
                char[] result = new char[ArrayDecodeState.length = codes.length];
                ArrayDecodeState.index = 0;
                while (ArrayDecodeState.index < ArrayDecodeState.length) {
                    result[ArrayDecodeState.index] = (char) (table[codes[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - shift] - offset);
                    ArrayDecodeState.index++;
                }
                return new String(result);
            }
        } catch (Throwable thrown) {
            // Passes any failure, checked or not, to the caller unchanged, without a throws
            // clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes text by XOR-ing table entries with a position-dependent key
    private static String decodeChars(char key, int length, int start) {
        // Locks CharDecoder because its static index drives the loop, and concurrent calls would
        // otherwise share it.
        synchronized (CharDecoder.lock) {
            char[] result = new char[length];

            CharDecoder.index = 0;

            while (CharDecoder.index < length) {
                // Character i is sXorTable[start + i] XOR (i × sXorKey) XOR key, truncated to 16
                // bits; at i = 0 the middle term is 0, so the first character is just the table
                // entry XOR key.
                result[CharDecoder.index] = (char) (sXorTable[start + CharDecoder.index] ^ (CharDecoder.index * sXorKey) ^ key);

                CharDecoder.index++;
            }

            return new String(result);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is rethrown as is; the
     * RuntimeException return type lets callers write "throw rethrowUnchecked(...)" so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the inherited hashCode from BaseFunctions' chain, not an override of this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
