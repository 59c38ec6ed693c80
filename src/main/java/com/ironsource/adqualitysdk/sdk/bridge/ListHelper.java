/*
 * Holds a request URL, a session, a page title, a content id and a tag list, and exposes them to a
 * bridge caller through one string-command entry point. invoke turns each command into an action
 * number in two steps, then runs the matching getter, setter or builder, returning null for
 * setters and for commands it does not recognize. There are two parallel stores: plain fields, and
 * a JSONObject payload with its own URL, title, content id and tags entries, and no setter writes
 * into both. toJson merges the plain fields with the serialized payload, while hasContent looks
 * only at the plain fields. Command names come from two static text routines, each running under
 * its own shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance keeps its own state, and the constructor and invoke are its only public members.
 */
public class ListHelper extends BaseHandler implements BridgeMethodHandler {
    /**
     * Lookup table for decodeText, read only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Added to decodeText's base to form the first output character.
     */
    private static int charBase = -1473074536;
    /**
     * Added to decodeText's count to give the string length; if the sum is -1, the length is read
     * from the table instead.
     */
    private static int lengthOffset = 23;
    /**
     * Added to decodeText's start to turn it into an absolute table position.
     */
    private static int indexOffset = 1968879278;
    /**
     * Table that decodeText prefers whenever it is non-null; its entries are read as signed bytes.
     */
    private static byte[] byteTable = {};
    /**
     * Seed passed to the permutation in decryptText, and also multiplied by the position and mixed
     * into each output char there.
     */
    private static long cipherKey = 4809902844374827379L;
    private String pageTitle;
    /**
     * Built from an integer through AdSession.of; its session data reaches toJson only when a
     * request URL is also set.
     */
    private AdSession session;
    /**
     * Kept apart from the payload's stored URL: setting one never changes the other.
     */
    private String requestUrl;
    private String contentId;
    /**
     * Separate JSON store used by the stored-URL, stored-title, stored-content-id and stored-tags
     * commands; getPayload hands out this same object, so changes made through it land here.
     */
    private final JSONObject payload;
    /**
     * Keeps insertion order and has no empty or repeated entries as long as additions go through
     * addTag; getTags returns this live list.
     */
    private final List<String> tags;

    /**
     * Starts with an empty payload and an empty tag list; the other fields stay null until set
     * through invoke.
     */
    public ListHelper() {
        payload = new JSONObject();
        tags = new ArrayList<>();
    }

    private String getRequestUrl() {
        return requestUrl;
    }

    private void setRequestUrl(final String requestUrl) {
        this.requestUrl = requestUrl;
    }

    private AdSession getSession() {
        return session;
    }

    private void setSession(final AdSession session) {
        this.session = session;
    }

    private String getPageTitle() {
        return pageTitle;
    }

    private void setPageTitle(final String pageTitle) {
        this.pageTitle = pageTitle;
    }

    private String getContentId() {
        return contentId;
    }

    private void setContentId(final String contentId) {
        this.contentId = contentId;
    }

    private List<String> getTags() {
        return tags;
    }

    /**
     * Skips null or empty tags and tags already present, compared with String equality, so adding
     * "a", "a" and "" to an empty list leaves just ["a"]. Because of the contains check, each
     * addition is linear in the list size.
     */
    private void addTag(final String tag) {
        if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
            tags.add(tag);
        }
    }

    /**
     * Applies addTag to each element in order, so duplicates inside the argument and duplicates of
     * existing tags are both dropped; a null list throws NullPointerException from the loop.
     */
    private void addTags(final List<String> tags) {
        for (String tag : tags) {
            addTag(tag);
        }
    }

    /**
     * optString returns an empty string rather than null when the key is absent, so an unset
     * stored URL reads as empty.
     */
    private String getStoredUrl() {
        return payload.optString(JsonKeys.URL);
    }

    /**
     * With org.json, putting a null value removes the key, so passing null clears the stored URL;
     * a JSONException is swallowed and leaves the payload unchanged.
     */
    private void setStoredUrl(final String url) {
        try {
            payload.put(JsonKeys.URL, url);
        } catch (JSONException ignored) {
        }
    }

    private String getStoredPageTitle() {
        return payload.optString(JsonKeys.PAGE_TITLE);
    }

    private void setStoredPageTitle(final String pageTitle) {
        try {
            payload.put(JsonKeys.PAGE_TITLE, pageTitle);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Returns the stored content id as a String, or empty when absent, behind an Object return
     * type.
     */
    private Object getStoredContentId() {
        return payload.optString(JsonKeys.CONTENT_ID);
    }

    private void setStoredContentId(final String contentId) {
        try {
            payload.put(JsonKeys.CONTENT_ID, contentId);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Here tags are one string, not a list: this returns whatever string setStoredTags last wrote,
     * or empty.
     */
    private String getStoredTags() {
        return payload.optString(JsonKeys.TAGS);
    }

    private void setStoredTags(final String tags) {
        try {
            payload.put(JsonKeys.TAGS, tags);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Returns the live payload object, not a copy.
     */
    private JSONObject getPayload() {
        return payload;
    }

    /**
     * True when any plain field has text or at least one tag exists; a null field counts as empty
     * and the payload is not consulted. For example, setting only contentId to "x" gives true,
     * while setting only a stored URL in the payload gives false.
     */
    private Object hasContent() {
        return !TextUtils.isEmpty(requestUrl)
                || !TextUtils.isEmpty(pageTitle)
                || !TextUtils.isEmpty(contentId)
                || tags.size() > 0;
    }

    /**
     * Builds a fresh object on every call; a JSONException stops the filling and returns whatever
     * was added up to that point.
     */
    private JSONObject toJson() {
        final var json = new JSONObject();

        try {
            // URL and session are written together or not at all: a URL without a session, or a
            // session without a URL, leaves both keys out.
            if (this.requestUrl != null && this.session != null) {
                json.putOpt(JsonKeys.URL, this.requestUrl);
                json.putOpt(JsonKeys.SESSION, this.session.getSessionData());
            }

            // putOpt skips null values, so an unset title or content id is missing from the output
            // rather than written as JSON null.
            json.putOpt(JsonKeys.PAGE_TITLE, this.pageTitle);
            json.putOpt(JsonKeys.CONTENT_ID, this.contentId);

            // Tags go out as a JSON array, and only when the list is non-empty.
            if (this.tags.size() > 0) {
                json.putOpt(JsonKeys.TAGS, new JSONArray(this.tags));
            }
            // The payload is embedded as its string form, not as a nested object, and only when it
            // has at least one key.
            if (this.payload.length() > 0) {
                json.putOpt(JsonKeys.PAYLOAD, payload.toString());
            }
        } catch (JSONException ignored) {
        }

        return json;
    }

    /**
     * Read commands return the stored value and write commands return null; an unknown hash, a
     * matching hash whose text differs, or any other unmatched case also gives null. Every setter
     * takes its value from args position 0 through getArg with the expected type.
     */
    @Override
    public final Object invoke(final String command, final List<Object> args, final CallContext context) {
        // Command names are stored encoded; the hash selects the candidate, the decoded name confirms it.
        int action;
        switch (command.hashCode()) {
            // Each case decodes a single candidate name and keeps its action number only if the
            // command equals it exactly; otherwise action becomes -1.
            case -2118395364: {
                action = command.equals(decodeText((ViewConfiguration.getTouchSlop() >> 8) + 1473074639,
                        (short) (-48 - View.resolveSize(0, 0)), -1968879279 - TextUtils.lastIndexOf("", '0'),
                        (byte) (ViewConfiguration.getFadingEdgeLength() >> 16), -9 - MotionEvent.axisFromString(""))
                        .intern()) ? 0 : -1;
                break;
            }
            case -1836320845: {
                action = command.equals(decryptText("",
                        TextUtils.getOffsetAfter("", 0) + 1).intern()) ? 9 : -1;
                break;
            }
            case -1700761801: {
                float complexToFloat = TypedValue.complexToFloat(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                action = command.equals(decodeText(Color.alpha(0) + 1473074639,
                        (short) (94 - Gravity.getAbsoluteGravity(0, 0)),
                        -1968879250 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 14).intern())
                        ? 4 : -1;
                break;
            }
            case -1409157227: {
                action = command.equals(decodeText((ViewConfiguration.getEdgeSlop() >> 16) + 1473074639,
                        (short) (87 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        View.getDefaultSize(0, 0) - 1968879232,
                        (byte) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        -10 - (ViewConfiguration.getScrollBarSize() >> 8)).intern()) ? 8 : -1;
                break;
            }
            case -1296571754: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                action = command.equals(decodeText((ViewConfiguration.getTapTimeout() >> 16) + 1473074651,
                        (short) ((android.os.Process.myTid() >> 22) - 50),
                        -1968879152 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        -6 - (ViewConfiguration.getEdgeSlop() >> 16)).intern()) ? 16 : -1;
                break;
            }
            case -1247838300: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float length = PointF.length(0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                action = command.equals(decodeText(Gravity.getAbsoluteGravity(0, 0) + 1473074639,
                        (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 104),
                        TextUtils.indexOf("", "", 0) - 1968879119,
                        (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1).intern()) ? 19 : -1;
                break;
            }
            case -1207642840: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                action = command.equals(decodeText(1473074651 - TextUtils.getOffsetBefore("", 0),
                        (short) (-82 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1968879265,
                        (byte) (KeyEvent.getMaxKeyCode() >> 16),
                        -7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern()) ? 1 : -1;
                break;
            }
            case -1091371232: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                action = command.equals(decodeText(1473074632 - TextUtils.indexOf("", '0', 0, 0),
                        (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 41),
                        -1968879220 - View.MeasureSpec.getMode(0), (byte) TextUtils.indexOf("", "", 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) - 10).intern()) ? 10 : -1;
                break;
            }
            case -869156349: {
                float length = PointF.length(0.0F, 0.0F);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long uptimeMillis = SystemClock.uptimeMillis();
                action = command.equals(decodeText((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1473074652,
                        (short) (8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        -1968879098 - ImageFormat.getBitsPerPixel(0),
                        (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        -17 - Drawable.resolveOpacity(0, 0)).intern()) ? 21 : -1;
                break;
            }
            case -772930430: {
                action = command.equals(decryptText("",
                        -TextUtils.lastIndexOf("", '0', 0, 0)).intern()) ? 3 : -1;
                break;
            }
            case -407028174: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                action = command.equals(decryptText("",
                        -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())
                        ? 13 : -1;
                break;
            }
            case -356418934: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                action = command.equals(decodeText(View.combineMeasuredStates(0, 0) + 1473074639,
                        (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 45),
                        -1968879167 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (byte) KeyEvent.keyCodeFromString(""),
                        -6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()) ? 15 : -1;
                break;
            }
            case -140869031: {
                action = command.equals(decodeText((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1473074639,
                        (short) (Color.blue(0) - 96), TextUtils.getCapsMode("", 0, 0) - 1968879136,
                        (byte) TextUtils.getOffsetAfter("", 0), -5 - (ViewConfiguration.getTouchSlop() >> 8))
                        .intern()) ? 17 : -1;
                break;
            }
            case 205499235: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float length = PointF.length(0.0F, 0.0F);
                action = command.equals(decodeText((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1473074651,
                        (short) (-54 - Drawable.resolveOpacity(0, 0)),
                        -1968879188 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        -2 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()) ? 12 : -1;
                break;
            }
            case 236043435: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                action = command.equals(decodeText((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1473074650,
                        (short) (-107 - Color.green(0)), Color.alpha(0) - 1968879241,
                        (byte) TextUtils.getOffsetAfter("", 0), -13 - (ViewConfiguration.getScrollBarSize() >> 8))
                        .intern()) ? 5 : -1;
                break;
            }
            case 770797430: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                action = command.equals(decryptText("",
                        currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1).intern())
                        ? 2 : -1;
                break;
            }
            case 779164621: {
                action = command.equals(decryptText("",
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern()) ? 18 : -1;
                break;
            }
            case 1308044955: {
                action = command.equals(decryptText("",
                        -TextUtils.indexOf("", '0', 0, 0)).intern()) ? 7 : -1;
                break;
            }
            case 1396624783: {
                action = command.equals(decryptText("",
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern()) ? 6 : -1;
                break;
            }
            case 1924460979: {
                action = command.equals(decryptText("",
                        -TextUtils.lastIndexOf("", '0', 0, 0)).intern()) ? 20 : -1;
                break;
            }
            case 1964255575: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long uptimeMillis = SystemClock.uptimeMillis();
                float length = PointF.length(0.0F, 0.0F);
                action = command.equals(decodeText((ViewConfiguration.getLongPressTimeout() >> 16) + 1473074639,
                        (short) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 70),
                        Color.green(0) - 1968879208,
                        (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                        -2 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()) ? 11 : -1;
                break;
            }
            case 2056496294: {
                action = command.equals(decryptText("",
                        1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern()) ? 14 : -1;
                break;
            }
            // A hash that is not listed is rejected without decoding anything.
            default: {
                action = -1;
                break;
            }
        }

        // Action numbers map to operations case by case, for example 0 reads the request URL, 1
        // writes it, 19 returns the payload, 20 reports hasContent and 21 builds toJson.
        switch (action) {
            case 0: {
                return getRequestUrl();
            }
            case 1: {
                setRequestUrl(getArg(args, 0, String.class));
                return null;
            }
            case 2: {
                // A missing session reads as null rather than failing.
                final var session = getSession();
                return session != null ? session.getSessionData() : null;
            }
            case 3: {
                // Replaces any earlier session with one built from the integer argument.
                setSession(AdSession.of(getArg(args, 0, Integer.class)));
                return null;
            }
            case 4: {
                return getPageTitle();
            }
            case 5: {
                setPageTitle(getArg(args, 0, String.class));
                return null;
            }
            case 6: {
                return getContentId();
            }
            case 7: {
                setContentId(getArg(args, 0, String.class));
                return null;
            }
            case 8: {
                // Because the live list is returned, a caller can change the tags without going
                // through addTag's filtering.
                return getTags();
            }
            case 9: {
                addTag(getArg(args, 0, String.class));
                return null;
            }
            case 10: {
                // The list's element type is not checked here; addTags iterates the elements as
                // String, so a non-String element throws ClassCastException at that point.
                addTags(getArg(args, 0, List.class));
                return null;
            }
            case 11: {
                return getStoredUrl();
            }
            case 12: {
                setStoredUrl(getArg(args, 0, String.class));
                return null;
            }
            case 13: {
                return getStoredPageTitle();
            }
            case 14: {
                setStoredPageTitle(getArg(args, 0, String.class));
                return null;
            }
            case 15: {
                return getStoredContentId();
            }
            case 16: {
                setStoredContentId(getArg(args, 0, String.class));
                return null;
            }
            case 17: {
                return getStoredTags();
            }
            case 18: {
                setStoredTags(getArg(args, 0, String.class));
                return null;
            }
            case 19: {
                return getPayload();
            }
            case 20: {
                // Returned as a boxed Boolean.
                return hasContent();
            }
            case 21: {
                return toJson();
            }
        }
        // Reached only when action is -1, because every listed action returns above.
        return null;
    }

    // Rebuilds a string from the encoded tables, each char relative to the previous one.
    private static String decodeText(int base, short shift, int start, byte key, int count) {
        // All working state lives in static fields of SharedDecodeState, so the whole routine runs
        // under its lock; without the lock, two threads would overwrite each other's index and
        // previous char.
        synchronized (SharedDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int total = count + offset;
            // A length sum of exactly -1 means the real length is stored in the table at the start
            // position, adjusted by lengthOffset.
            boolean isNegOne = (total == -1);
            if (isNegOne) {
                total = (byteTable != null)
                        ? (byte) (byteTable[indexOffset + start] + offset)
                        : (short) (shortTable[indexOffset + start] + offset);
            }
            // A length of zero or less returns an empty string without touching either table.
            if (total > 0) {
                // The read index starts at the last table entry of the string and moves downward,
                // so entries are consumed in reverse. When the length came from the table, the
                // index shifts one further so that the length entry is skipped; for example, with
                // length 3 and no table length, it reads positions start+1 and then start, each
                // plus indexOffset.
                SharedDecodeState.currIndex = start + total - 2 + indexOffset + (isNegOne ? 1 : 0);

                SharedDecodeState.xorKey = key;
                // Only the first char comes directly from base plus charBase; the remaining
                // length-1 chars come from the table.
                SharedDecodeState.decodeChar = (char) (base + charBase);

                builder.append(SharedDecodeState.decodeChar);

                SharedDecodeState.prevChar = SharedDecodeState.decodeChar;

                // Each later char is the previous char plus a delta: the table entry plus shift,
                // narrowed to the entry's width, then XORed with key. For example, a previous char
                // 'a', entry 2, shift 0 and key 0 give 'c'.
                for (SharedDecodeState.currentIndex = 1; SharedDecodeState.currentIndex < total; SharedDecodeState.currentIndex++) {

                    // shortTable is read only when byteTable is null.
                    if (byteTable != null) {
                        SharedDecodeState.decodeChar =
                                (char) (
                                        SharedDecodeState.prevChar
                                                + ((byte) (byteTable[SharedDecodeState.currIndex--] + shift)
                                                ^ SharedDecodeState.xorKey)
                                );
                    } else {
                        SharedDecodeState.decodeChar =
                                (char) (
                                        SharedDecodeState.prevChar
                                                + ((short) (shortTable[SharedDecodeState.currIndex--] + shift)
                                                ^ SharedDecodeState.xorKey)
                                );
                    }

                    builder.append(SharedDecodeState.decodeChar);

                    SharedDecodeState.prevChar = SharedDecodeState.decodeChar;
                }
            }
            return builder.toString();
        }
    }

    // The first four chars of the permuted data serve as the rolling key for the rest.
    private static String decryptText(final String input, final int key) {
        // A null input stays null and is passed to permuteChars as it is.
        char[] text = (input != null) ? input.toCharArray() : null;
        synchronized (PermutedXorState.lock) {
            // permuteChars, seeded with cipherKey and the key argument, supplies the working
            // array, which the loop below rewrites in place.
            char[] dataCopy = PermutedXorState.permuteChars(cipherKey, text, key);

            // The loop starts at 4, so the first four chars are never rewritten; because newIndex
            // % 4 only ever reaches 0 to 3, every later char is XORed with an unchanged key char.
            for (PermutedXorState.newIndex = 4; PermutedXorState.newIndex < dataCopy.length; PermutedXorState.newIndex++) {
                PermutedXorState.position = PermutedXorState.newIndex - 4;
                // The mask also includes position times cipherKey; the long result is cut to its
                // low 16 bits by the int and char casts, so the mask changes with each position.
                // At position 0 the product is zero and only the key char applies.
                dataCopy[PermutedXorState.newIndex] = (char) (int) (dataCopy[PermutedXorState.newIndex]
                        ^ dataCopy[PermutedXorState.newIndex % 4] ^ PermutedXorState.position * cipherKey);
            }
            // Drops the four key chars, so the array must hold at least four chars; exactly four
            // gives an empty string.
            return new String(dataCopy, 4, dataCopy.length - 4);
        }
    }
}
