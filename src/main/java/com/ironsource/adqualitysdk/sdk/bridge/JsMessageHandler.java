/*
 * Stores bridge state for one handler instance and serves it through invoke, which maps a command
 * name to a numbered action. Five insertion-ordered lists of unique, non-empty strings grow
 * through single and bulk add commands. Two InfoRecord slots accept only non-null records. A
 * JSONObject payload holds string fields that are read with optString and written with put.
 * buildJson gathers the populated parts into one new object, and hasData reports whether the
 * entry, url or label lists hold anything. Command names are compared against strings built at
 * call time by two decoding helpers, each of which keeps its working state in static fields
 * guarded by a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects several lists of unique values, two info records and a set of payload
 * fields, and exposes them through string-keyed commands.
 */
public class JsMessageHandler extends BaseHandler implements BridgeMethodHandler {
    /**
     * Static counters shared by every instance. Each method reassigns one of them as an earlier
     * counter value plus a positive constant, taken modulo 128. Because both start non-negative,
     * they stay within 0 to 127.
     */
    private static int stateIndex;
    private static int stateCounter = 1;
    /**
     * Mixed into every character by decryptString. Only its low 16 bits affect the result, because
     * the XOR there is cut back to a char.
     */
    private static long xorKey = -2811609093604556883L;
    /**
     * Key schedule for decryptWords, which clones it before each call and reads indexes 0 to 17 of
     * the clone.
     */
    private static int[] keyTable = {};
    /**
     * Filled by command 17 and written under PRIMARY_INFO by buildJson. It stays null until a
     * non-null record arrives, since setPrimaryInfo ignores null.
     */
    private InfoRecord primaryInfo;
    /**
     * Filled by command 18 and written under SECONDARY_INFO by buildJson. It is null until a
     * non-null record is set.
     */
    private InfoRecord secondaryInfo;
    /**
     * Ordered list of distinct, non-empty strings. buildJson writes it under the TITLE key rather
     * than a key of its own.
     */
    private final List<String> entries = new ArrayList<>();
    /**
     * Distinct, non-empty strings in insertion order. buildJson writes them under the URL key.
     */
    private final List<String> urls = new ArrayList<>();
    /**
     * Distinct, non-empty strings. buildJson writes them under the VERSION key, and hasData does
     * not count them.
     */
    private final List<String> tags = new ArrayList<>();
    /**
     * Distinct, non-empty strings. buildJson writes them under the ID key, and hasData ignores
     * them.
     */
    private final List<String> hosts = new ArrayList<>();
    /**
     * Distinct, non-empty strings. buildJson writes them under the DESCRIPTION key, and hasData
     * counts them when entries and urls are both empty.
     */
    private final List<String> labels = new ArrayList<>();
    /**
     * Holds the title, description, url, id, version and code fields. It is not final because
     * setPayload replaces the whole object, and buildJson emits it as JSON text.
     */
    private JSONObject payload;

    /**
     * Starts with an empty payload. The optString getters therefore return the empty string, and
     * buildJson omits PAYLOAD until some field has been put.
     */
    public JsMessageHandler() {
        this.payload = new JSONObject();
    }

    /**
     * Returns the live list, not a copy. A caller that edits the result changes what buildJson and
     * hasData see, and its edits are not filtered by appendUnique.
     */
    private List<String> getEntries() {
        int current = stateCounter;
        int next = current + 85;
        stateIndex = next % 128;
        List<String> list = this.entries;
        next = current + 93;
        stateIndex = next % 128;
        return list;
    }

    /**
     * Returns the live url list that backs command 1. Edits by the caller persist in this handler.
     */
    private List<String> getUrls() {
        int next = stateCounter + 73;
        stateIndex = next % 128;
        List<String> list = this.urls;
        if (next % 2 != 0) {
            ((JsMessageHandler) null).superHashCode();
        }
        next = stateIndex + 5;
        stateCounter = next % 128;
        return list;
    }

    /**
     * Returns the live tag list for command 4. Callers share it with buildJson.
     */
    private List<String> getTags() {
        int next = stateIndex + 83;
        stateCounter = next % 128;
        List<String> list = this.tags;
        next = stateCounter + 93;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 29 / 0;
        }
        return list;
    }

    /**
     * Returns the live host list for command 3, with no copying.
     */
    private List<String> getHosts() {
        int next = stateCounter + 13;
        stateIndex = next % 128;
        List<String> list = this.hosts;
        next = stateIndex + 105;
        stateCounter = next % 128;
        return list;
    }

    /**
     * Returns the live label list for command 2. Changes made by the caller also change the result
     * of hasData.
     */
    private List<String> getLabels() {
        int next = stateCounter + 107;
        stateIndex = next % 128;
        List<String> list = this.labels;
        next = stateIndex + 67;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 9 / 0;
        }
        return list;
    }

    /**
     * Returns the field directly. The value is null until setPrimaryInfo receives a non-null
     * record, and command 5 calls toJson on whatever this returns.
     */
    private InfoRecord getPrimaryInfo() {
        int next = stateIndex + 79;
        stateCounter = next % 128;
        InfoRecord record = this.primaryInfo;
        if (next % 2 == 0) {
            int trap = 74 / 0;
        }
        return record;
    }

    /**
     * Returns the stored secondary record as is. Command 6 converts it with toJson.
     */
    private InfoRecord getSecondaryInfo() {
        int next = stateIndex + 115;
        stateCounter = next % 128;
        InfoRecord record = this.secondaryInfo;
        if (next % 2 == 0) {
            ((JsMessageHandler) null).superHashCode();
        }
        next = stateIndex + 61;
        stateCounter = next % 128;
        return record;
    }

    /**
     * Delegates to appendUnique. A null entry, an empty entry or one already in the list leaves
     * entries unchanged.
     */
    private void addEntry(String entry) {
        int next = stateIndex + 65;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            appendUnique(entry, this.entries);
            ((JsMessageHandler) null).superHashCode();
        } else {
            appendUnique(entry, this.entries);
        }
    }

    /**
     * Adds each element in iteration order. A null list is ignored, and a value repeated inside
     * the argument is stored once, at its first position.
     */
    private void addAllEntries(List<String> values) {
        int next = stateIndex + 113;
        stateCounter = next % 128;
        appendAllUnique(values, this.entries);
        next = stateIndex + 43;
        stateCounter = next % 128;
    }

    /**
     * A url is appended only if it is non-empty and not yet present, so repeated add commands are
     * idempotent.
     */
    private void addUrl(String url) {
        int next = stateCounter + 71;
        stateIndex = next % 128;
        appendUnique(url, this.urls);
        next = stateIndex + 33;
        stateCounter = next % 128;
    }

    /**
     * Bulk form of addUrl. Elements are checked one by one, so a partly duplicated list adds only
     * the new values, at the end.
     */
    private void addAllUrls(List<String> values) {
        int next = stateCounter + 89;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            appendAllUnique(values, this.urls);
            int trap = 69 / 0;
        } else {
            appendAllUnique(values, this.urls);
        }
    }

    /**
     * Appends one tag under the same non-empty, no-duplicate rule as the other lists.
     */
    private void addTag(String tag) {
        int next = stateIndex + 113;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            appendUnique(tag, this.tags);
            int length = ((Object[]) null).length;
        } else {
            appendUnique(tag, this.tags);
        }
        next = stateCounter + 55;
        stateIndex = next % 128;
    }

    /**
     * Passes every element of values to appendUnique in turn. A null argument adds nothing.
     */
    private void addAllTags(List<String> values) {
        int next = stateCounter + 77;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            appendAllUnique(values, this.tags);
            int length = ((Object[]) null).length;
        } else {
            appendAllUnique(values, this.tags);
        }
        next = stateIndex + 51;
        stateCounter = next % 128;
    }

    /**
     * A host already in the list, or an empty one, is skipped silently.
     */
    private void addHost(String host) {
        int next = stateCounter + 71;
        stateIndex = next % 128;
        appendUnique(host, this.hosts);
        next = stateIndex + 117;
        stateCounter = next % 128;
    }

    /**
     * Bulk host add. Order among the new hosts follows their order in values.
     */
    private void addAllHosts(List<String> values) {
        int next = stateIndex + 41;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            appendAllUnique(values, this.hosts);
        } else {
            appendAllUnique(values, this.hosts);
            ((JsMessageHandler) null).superHashCode();
        }
    }

    /**
     * Appends a label through appendUnique. Because hasData counts labels, the first label added
     * makes hasData true even when entries and urls are empty.
     */
    private void addLabel(String label) {
        int next = stateIndex + 77;
        stateCounter = next % 128;
        appendUnique(label, this.labels);
        next = stateIndex + 123;
        stateCounter = next % 128;
    }

    /**
     * Bulk label add. A null list leaves labels untouched.
     */
    private void addAllLabels(List<String> values) {
        int next = stateIndex + 103;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            appendAllUnique(values, this.labels);
            int length = ((Object[]) null).length;
        } else {
            appendAllUnique(values, this.labels);
        }
    }

    /**
     * A null record is ignored, which keeps the previous value instead of clearing it. Command 17
     * passes the result of InfoRecord.fromValue straight in.
     */
    private void setPrimaryInfo(InfoRecord record) {
        int current = stateIndex;
        stateCounter = (current + 41) % 128;
        if (record != null) {
            stateCounter = (current + 51) % 128;
            this.primaryInfo = record;
        }
    }

    private void setSecondaryInfo(InfoRecord record) {
        int next = stateCounter + 7;
        int current = next % 128;
        stateIndex = current;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Returns early on null, so an earlier secondary record survives a null from fromValue.
        if (record == null) {
            next = stateCounter + 47;
            stateIndex = next % 128;
            return;
        }
        this.secondaryInfo = record;
        current += 115;
        stateCounter = current % 128;
        next = stateCounter + 47;
        stateIndex = next % 128;
    }

    /**
     * optString yields the empty string when TITLE is absent, so a caller cannot tell a missing
     * title from an empty one. Non-string values come back converted to text.
     */
    private String getTitle() {
        int next = stateCounter + 35;
        stateIndex = next % 128;
        String title = this.payload.optString(JsonKeys.TITLE);
        if (next % 2 != 0) {
            int trap = 90 / 0;
        }
        next = stateIndex + 21;
        stateCounter = next % 128;
        return title;
    }

    /**
     * JSONObject.put with a null value removes the key, so passing null clears the title. A
     * JSONException is swallowed and the payload is left as it was.
     */
    private void setTitle(String title) {
        int next = stateCounter + 23;
        stateIndex = next % 128;
        try {
            this.payload.put(JsonKeys.TITLE, title);
        } catch (JSONException ignored) {
            return;
        }
        next = stateCounter + 55;
        stateIndex = next % 128;
    }

    /**
     * Reads DESCRIPTION with optString. The result is the empty string when the field is unset.
     */
    private String getDescription() {
        int next = stateCounter + 43;
        stateIndex = next % 128;
        String description = this.payload.optString(JsonKeys.DESCRIPTION);
        next = stateIndex + 125;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            ((JsMessageHandler) null).superHashCode();
        }
        return description;
    }

    /**
     * Writes DESCRIPTION into the current payload object. A null description removes the key under
     * JSONObject.put rules.
     */
    private void setDescription(String description) {
        int next = stateIndex + 91;
        stateCounter = next % 128;
        try {
            if (next % 2 != 0) {
                this.payload.put(JsonKeys.DESCRIPTION, description);
            } else {
                this.payload.put(JsonKeys.DESCRIPTION, description);
                int length = ((Object[]) null).length;
            }
        } catch (JSONException ignored) {
            return;
        }
        next = stateCounter + 81;
        stateIndex = next % 128;
    }

    /**
     * Reads the URL field of the payload. It is separate from the urls list, which buildJson also
     * writes under the URL key, but at the top level.
     */
    private String getUrl() {
        int next = stateIndex + 67;
        stateCounter = next % 128;
        String url = this.payload.optString(JsonKeys.URL);
        if (next % 2 == 0) {
            ((JsMessageHandler) null).superHashCode();
        }
        next = stateIndex + 61;
        stateCounter = next % 128;
        return url;
    }

    /**
     * Stores a single url string in the payload, independent of the urls list that addUrl manages.
     */
    private void setUrl(String url) {
        int next = stateCounter + 73;
        stateIndex = next % 128;
        try {
            this.payload.put(JsonKeys.URL, url);
        } catch (JSONException ignored) {
            return;
        }
        next = stateCounter + 7;
        stateIndex = next % 128;
    }

    /**
     * Reads ID from the payload with optString. The result is the empty string when it is unset.
     */
    private String getId() {
        int next = stateCounter + 87;
        stateIndex = next % 128;
        String id = this.payload.optString(JsonKeys.ID);
        next = stateCounter + 29;
        stateIndex = next % 128;
        return id;
    }

    /**
     * Puts ID into the payload. An exception from put ends the method without changing the
     * payload.
     */
    private void setId(String id) {
        int next = stateCounter + 107;
        stateIndex = next % 128;
        try {
            this.payload.put(JsonKeys.ID, id);
        } catch (JSONException ignored) {
            return;
        }
        next = stateCounter + 99;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((JsMessageHandler) null).superHashCode();
        }
    }

    /**
     * Returns the VERSION field of the payload as text, or the empty string if it is absent.
     */
    private String getVersion() {
        int next = stateCounter + 51;
        stateIndex = next % 128;
        String version = this.payload.optString(JsonKeys.VERSION);
        if (next % 2 != 0) {
            int trap = 64 / 0;
        }
        next = stateCounter + 63;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 51 / 0;
        }
        return version;
    }

    /**
     * Writes VERSION into the payload. A null value deletes the key.
     */
    private void setVersion(String version) {
        int next = stateIndex + 35;
        stateCounter = next % 128;
        try {
            this.payload.put(JsonKeys.VERSION, version);
        } catch (JSONException ignored) {
            return;
        }
        next = stateIndex + 95;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 44 / 0;
        }
    }

    /**
     * Returns the live payload object. Edits by the caller change later getters and the PAYLOAD
     * text in buildJson.
     */
    private JSONObject getPayload() {
        int current = stateIndex;
        stateCounter = (current + 79) % 128;
        JSONObject result = this.payload;
        stateCounter = (current + 39) % 128;
        return result;
    }

    /**
     * Replaces the payload with the result of JsonBuilder.build, dropping every field set earlier.
     * Later setters write into the new object.
     */
    private void setPayload(JSONObject source) {
        int next = stateIndex + 31;
        stateCounter = next % 128;
        this.payload = JsonBuilder.build(source);
        next = stateCounter + 109;
        stateIndex = next % 128;
    }

    /**
     * Stores CODE in the payload. A JSONException leaves the payload unchanged and is not
     * reported.
     */
    private void setCode(String code) {
        int next = stateIndex + 69;
        stateCounter = next % 128;
        try {
            if (next % 2 != 0) {
                this.payload.put(JsonKeys.CODE, code);
            } else {
                this.payload.put(JsonKeys.CODE, code);
                int trap = 10 / 0;
            }
        } catch (JSONException ignored) {
            return;
        }
        next = stateCounter + 87;
        stateIndex = next % 128;
    }

    /**
     * Reads CODE with optString, so a missing code comes back as the empty string.
     */
    private String getCode() {
        int next = stateIndex + 59;
        stateCounter = next % 128;
        String code = this.payload.optString(JsonKeys.CODE);
        if (next % 2 == 0) {
            int trap = 2 / 0;
        }
        next = stateIndex + 17;
        stateCounter = next % 128;
        return code;
    }

    /**
     * A null target is skipped entirely. TextUtils.isEmpty rejects null and zero-length values,
     * and the contains check keeps each value once. Example: adding "a", null, "a", "b" in turn
     * leaves [a, b].
     */
    private static void appendUnique(String value, List<String> target) {
        if (target != null) {
            int next = stateIndex + 105;
            stateCounter = next % 128;
            if (!TextUtils.isEmpty(value) && !target.contains(value)) {
                next = stateCounter + 91;
                stateIndex = next % 128;
                target.add(value);
            }
        }
        int next = stateIndex + 43;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 83 / 0;
        }
    }

    /**
     * A null values list is ignored. Each element, including nulls, goes through appendUnique one
     * at a time, so existing target order is kept and new values land at the end. Cost grows with
     * the product of both sizes because contains scans the target.
     */
    private static void appendAllUnique(List<String> values, List<String> target) {
        int next = stateIndex + 87;
        stateCounter = next % 128;
        if (values != null) {
            Iterator<String> iterator = values.iterator();
            while (iterator.hasNext()) {
                next = stateCounter + 59;
                stateIndex = next % 128;
                if (next % 2 != 0) {
                    appendUnique(iterator.next(), target);
                    ((JsMessageHandler) null).superHashCode();
                    continue;
                }
                appendUnique(iterator.next(), target);
            }
        }
    }

    /**
     * Counts only entries, urls and labels. Tags, hosts, the info records and the payload never
     * affect the answer, so a handler holding only tags reports false. The result is boxed because
     * invoke returns Object.
     */
    private Object hasData() {
        int next = stateCounter + 107;
        stateIndex = next % 128;
        boolean nonEmpty;
        // Checks labels only when entries and urls are both empty. If either is non-empty, the
        // result is true without looking at labels.
        if (this.entries.size() <= 0 && this.urls.size() <= 0) {
            next = stateIndex + 53;
            stateCounter = next % 128;
            nonEmpty = this.labels.size() > 0;
        } else {
            nonEmpty = true;
        }
        Boolean result = nonEmpty;
        next = stateIndex + 105;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            ((JsMessageHandler) null).superHashCode();
        }
        return result;
    }

    /**
     * Builds a new object on each call. Lists are copied into JSONArray instances, and empty lists
     * and null records are left out rather than written as empty values.
     */
    private JSONObject buildJson() {
        JSONObject json = new JSONObject();
        // A single try covers every put. A JSONException from any put skips the remaining steps,
        // and the partly filled object is still returned.
        try {
            if (this.primaryInfo != null) {
                int next = stateCounter + 65;
                stateIndex = next % 128;
                json.put(JsonKeys.PRIMARY_INFO, this.primaryInfo.toJson());
            }
            if (this.secondaryInfo != null) {
                json.put(JsonKeys.SECONDARY_INFO, this.secondaryInfo.toJson());
            }
            if (this.entries.size() > 0) {
                // Entries reuse the TITLE key name that the payload also uses. There is no clash,
                // because the payload is nested under PAYLOAD as a string.
                json.put(JsonKeys.TITLE, new JSONArray(this.entries));
            }
            if (this.urls.size() > 0) {
                json.put(JsonKeys.URL, new JSONArray(this.urls));
            }
            if (this.tags.size() > 0) {
                json.put(JsonKeys.VERSION, new JSONArray(this.tags));
            }
            if (this.hosts.size() > 0) {
                json.put(JsonKeys.ID, new JSONArray(this.hosts));
                int next = stateIndex + 11;
                stateCounter = next % 128;
            }
            if (this.labels.size() > 0) {
                json.put(JsonKeys.DESCRIPTION, new JSONArray(this.labels));
                int next = stateCounter + 93;
                stateIndex = next % 128;
            }
            // The payload is written as its JSON text via toString, not as a nested object, so
            // readers must parse it again. An empty payload is omitted.
            if (this.payload.length() > 0) {
                int next = stateIndex + 123;
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    json.putOpt(JsonKeys.PAYLOAD, this.payload.toString());
                } else {
                    json.putOpt(JsonKeys.PAYLOAD, this.payload.toString());
                    ((JsMessageHandler) null).superHashCode();
                }
            }
        } catch (JSONException ignored) {
        }
        int next = stateIndex + 31;
        stateCounter = next % 128;
        return json;
    }

    /**
     * Resolves commandName in two stages. The first switch matches on String.hashCode and confirms
     * with equals against a decoded name, because different strings can share a hash. The second
     * switch runs the numbered action: getters return their value, while add and set commands
     * break out and return null. commandName must be non-null, since hashCode is called on it
     * directly.
     */
    @Override
    public final Object invoke(String commandName, List<Object> args, CallContext ctx) {
        int hashCode = commandName.hashCode();
        // The starting value 10 survives only on the case that leaves the block without assigning,
        // which selects addAllUrls. Every other path assigns command before leaving.
        int command = 10;
        // Leaving with break resolve skips the reset to -1 below. A plain break exits only the
        // switch and reaches that reset.
        resolve: {
            switch (hashCode) {
                case -1836320845:
                    if (commandName.equals(decryptWords(new int[]{}, Color.green(0) + 12).intern())) {
                        command = 7;
                        break resolve;
                    }
                    break;
                case -1833890347: {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (commandName.equals(decryptString("",
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 43116)
                            .intern())) {
                        int next = stateCounter + 51;
                        stateIndex = next % 128;
                        command = 9;
                        break resolve;
                    }
                    break;
                }
                case -1803337567:
                    if (commandName.equals(decryptString("",
                            Drawable.resolveOpacity(0, 0) + 43867).intern())) {
                        command = 27;
                        break resolve;
                    }
                    break;
                case -1712168770: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (commandName.equals(decryptString("",
                            11743 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                        command = 14;
                        break resolve;
                    }
                    break;
                }
                case -1409157227:
                    if (commandName.equals(decryptString("",
                            35671 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                        command = 0;
                        break resolve;
                    }
                    break;
                case -1362450249:
                    // command is assigned before the equals check. A failed check still falls
                    // through to the reset, so the early assignment counts only on a match.
                    command = 33;
                    if (commandName.equals(decryptString("",
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 41507).intern())) {
                        break resolve;
                    }
                    break;
                case -1273813711: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (commandName.equals(decryptWords(new int[]{},
                            18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                        command = 23;
                        break resolve;
                    }
                    break;
                }
                case -1249364341:
                    if (commandName.equals(decryptString("", ImageFormat.getBitsPerPixel(0) + 224).intern())) {
                        command = 31;
                        int next = stateCounter + 21;
                        stateIndex = next % 128;
                        break resolve;
                    }
                    break;
                case -1245993915:
                    if (commandName.equals(decryptString("",
                            View.resolveSizeAndState(0, 0, 0) + 11131).intern())) {
                        command = 22;
                        break resolve;
                    }
                    break;
                case -1190960472: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (!commandName.equals(decryptString("",
                            28901 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                        break;
                    }
                    command = 29;
                    break resolve;
                }
                case -1099149698:
                    command = 85;
                    if (commandName.equals(decryptWords(new int[]{},
                            22 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                        int next = stateIndex + 11;
                        stateCounter = next % 128;
                        if (next % 2 == 0) {
                            break resolve;
                        }
                        command = 6;
                        break resolve;
                    }
                    break;
                case -1091371232:
                    if (commandName.equals(decryptString("",
                            6066 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                        command = 8;
                        break resolve;
                    }
                    break;
                case -1016025794:
                    if (commandName.equals(decryptString("",
                            14653 - View.MeasureSpec.getMode(0)).intern())) {
                        break resolve;
                    }
                    break;
                case -924327250:
                    if (commandName.equals(decryptString("",
                            MotionEvent.axisFromString("") + 24750).intern())) {
                        command = 12;
                        break resolve;
                    }
                    break;
                case -905814529:
                    if (commandName.equals(decryptString("", KeyEvent.keyCodeFromString("") + 63761).intern())) {
                        command = 32;
                        break resolve;
                    }
                    break;
                case -890333697:
                    if (commandName.equals(decryptString("",
                            41926 - TextUtils.indexOf("", '0', 0)).intern())) {
                        command = 5;
                        break resolve;
                    }
                    break;
                case -887729623:
                    if (commandName.equals(decryptWords(new int[]{},
                            (byte) KeyEvent.getModifierMetaStateMask() + 13).intern())) {
                        int next = stateCounter + 15;
                        stateIndex = next % 128;
                        command = 1;
                        break resolve;
                    }
                    break;
                case -869156349:
                    if (commandName.equals(decryptWords(new int[]{},
                            TextUtils.getOffsetAfter("", 0) + 6).intern())) {
                        command = 34;
                        break resolve;
                    }
                    break;
                case -747967915:
                    if (commandName.equals(decryptString("",
                            43391 - Color.red(0)).intern())) {
                        command = 13;
                        break resolve;
                    }
                    break;
                case -333660891:
                    if (commandName.equals(decryptWords(new int[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 18)
                            .intern())) {
                        command = 24;
                        break resolve;
                    }
                    break;
                case -259609707:
                    if (commandName.equals(decryptString("",
                            33457 - Drawable.resolveOpacity(0, 0)).intern())) {
                        command = 28;
                        break resolve;
                    }
                    break;
                case -140869031:
                    if (commandName.equals(decryptWords(new int[]{},
                            View.MeasureSpec.getSize(0) + 18).intern())) {
                        int next = stateCounter + 85;
                        stateIndex = next % 128;
                        if (next % 2 != 0) {
                            command = 20;
                            break resolve;
                        }
                        command = 20;
                        break resolve;
                    }
                    break;
                case 20418827:
                    if (commandName.equals(decryptWords(new int[]{},
                            android.os.Process.getGidForName("") + 16).intern())) {
                        command = 17;
                        break resolve;
                    }
                    break;
                case 108267695:
                    if (commandName.equals(decryptWords(new int[]{}, 16 - KeyEvent.normalizeMetaState(0)).intern())) {
                        command = 25;
                        break resolve;
                    }
                    break;
                case 177098421:
                    if (commandName.equals(decryptWords(new int[]{},
                            10 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                        int next = stateCounter + 99;
                        stateIndex = next % 128;
                        command = 15;
                        break resolve;
                    }
                    break;
                case 213978610:
                    if (commandName.equals(decryptWords(new int[]{},
                            21 - TextUtils.indexOf("", '0')).intern())) {
                        command = 18;
                        break resolve;
                    }
                    break;
                case 779164621:
                    if (commandName.equals(decryptString("",
                            TextUtils.indexOf("", "") + 64513).intern())) {
                        command = 19;
                        break resolve;
                    }
                    break;
                case 801466981:
                    if (commandName.equals(decryptWords(new int[]{}, 13 - View.getDefaultSize(0, 0)).intern())) {
                        int next = stateIndex + 61;
                        stateCounter = next % 128;
                        command = next % 2 == 0 ? 117 : 11;
                        break resolve;
                    }
                    break;
                case 1195083870:
                    if (commandName.equals(decryptWords(new int[]{},
                            (KeyEvent.getMaxKeyCode() >> 16) + 12).intern())) {
                        command = 16;
                        break resolve;
                    }
                    break;
                case 1323380041: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (commandName.equals(decryptString("",
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13522).intern())) {
                        int next = stateCounter + 91;
                        stateIndex = next % 128;
                        command = 2;
                        break resolve;
                    }
                    break;
                }
                case 1340011123:
                    if (commandName.equals(decryptString("",
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 57697).intern())) {
                        command = 3;
                        break resolve;
                    }
                    break;
                case 1345250484:
                    if (commandName.equals(decryptString("",
                            47869 - TextUtils.indexOf("", "", 0)).intern())) {
                        command = 30;
                        break resolve;
                    }
                    break;
                case 1939710523:
                    if (commandName.equals(decryptWords(new int[]{}, 16 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        int next = stateIndex + 39;
                        stateCounter = next % 128;
                        command = 26;
                        break resolve;
                    }
                    break;
                case 2108820561:
                    if (commandName.equals(decryptString("",
                            24316 - MotionEvent.axisFromString("")).intern())) {
                        int next = stateIndex + 121;
                        stateCounter = next % 128;
                        command = 21;
                        break resolve;
                    }
                    break;
                case 2109208793:
                    if (commandName.equals(decryptString("",
                            11483 - (android.os.Process.myTid() >> 22)).intern())) {
                        command = 4;
                        break resolve;
                    }
                    break;
                default:
                    break;
            }
            // Reached when no hash case matches, or when the matching case's equals check fails.
            // The -1 then hits the default branch, and invoke returns null.
            command = -1;
        }
        // Argument commands read element 0 through getArg with the expected type. String and List
        // arguments feed the add and set methods, and Integer arguments are unboxed and passed to
        // InfoRecord.fromValue.
        switch (command) {
            case 0:
                return getEntries();
            case 1:
                return getUrls();
            case 2:
                return getLabels();
            case 3:
                return getHosts();
            case 4:
                return getTags();
            case 5:
                return getPrimaryInfo().toJson();
            case 6:
                return getSecondaryInfo().toJson();
            case 7:
                addEntry(getArg(args, 0, String.class));
                break;
            case 8:
                addAllEntries(getArg(args, 0, List.class));
                break;
            case 9:
                addUrl(getArg(args, 0, String.class));
                break;
            case 10:
                addAllUrls(getArg(args, 0, List.class));
                break;
            case 11:
                addTag(getArg(args, 0, String.class));
                break;
            case 12:
                addAllTags(getArg(args, 0, List.class));
                break;
            case 13:
                addHost(getArg(args, 0, String.class));
                break;
            case 14:
                addAllHosts(getArg(args, 0, List.class));
                break;
            case 15:
                addLabel(getArg(args, 0, String.class));
                break;
            case 16:
                addAllLabels(getArg(args, 0, List.class));
                break;
            case 17:
                setPrimaryInfo(InfoRecord.fromValue(getArg(args, 0, Integer.class).intValue()));
                break;
            case 18:
                setSecondaryInfo(InfoRecord.fromValue(getArg(args, 0, Integer.class).intValue()));
                break;
            case 19:
                setTitle(getArg(args, 0, String.class));
                break;
            case 20:
                return getTitle();
            case 21:
                setUrl(getArg(args, 0, String.class));
                break;
            case 22:
                return getUrl();
            case 23:
                setDescription(getArg(args, 0, String.class));
                break;
            case 24:
                return getDescription();
            case 25:
                setId(getArg(args, 0, String.class));
                break;
            case 26:
                return getId();
            case 27:
                setVersion(getArg(args, 0, String.class));
                break;
            case 28:
                return getVersion();
            // Returns the live payload object, whereas command 34 returns a newly built summary.
            case 29:
                return getPayload();
            case 30:
                // Only a JSONObject argument is requested here. The stored payload becomes
                // whatever JsonBuilder.build makes of it.
                setPayload(getArg(args, 0, JSONObject.class));
                break;
            case 31:
                return getCode();
            case 32:
                setCode(getArg(args, 0, String.class));
                break;
            case 33:
                // Returns a Boolean computed from entries, urls and labels only.
                return hasData();
            case 34:
                return buildJson();
            default:
                break;
        }
        // Returned for every add or set command and for any name that matched nothing.
        return null;
    }

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String decryptString(String encoded, int key) {
        // Each output char is the input char XOR index times key XOR xorKey, computed in long
        // arithmetic and cut to 16 bits by the char cast. Position 0 is therefore masked by xorKey
        // alone, and later positions also by multiples of key.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // The loop index and key live in static fields of XorDecoderState. The lock stops
        // concurrent calls from overwriting each other's loop state.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] result = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                result[XorDecoderState.index] = (char)
                        (chars[XorDecoderState.index] ^ XorDecoderState.index * XorDecoderState.key ^ xorKey);
                XorDecoderState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    // Decodes an obfuscated string constant stored as 32-bit block pairs.
    private static String decryptWords(int[] words, int length) {
        // Words are consumed in pairs as a left and a right 32-bit half, and each pair becomes
        // four chars. The result is cut to length chars, so length must not exceed twice the
        // number of words.
        String decoded;
        // BlockDecoderState holds left, right and index as static fields, so the whole decode runs
        // under its lock.
        synchronized (BlockDecoderState.lock) {
            char[] src = new char[4];
            char[] dst = new char[words.length << 1];
            // Working on a clone means keyTable itself is never handed to expandKey, and each call
            // starts from keyTable's contents.
            int[] keys = keyTable.clone();
            BlockDecoderState.index = 0;
            while (BlockDecoderState.index < words.length) {
                // Splitting each int into two 16-bit chars and rejoining them gives back the
                // original int, because the char halves are zero-extended.
                src[0] = (char) (words[BlockDecoderState.index] >> 16);
                src[1] = (char) words[BlockDecoderState.index];
                src[2] = (char) (words[BlockDecoderState.index + 1] >> 16);
                src[3] = (char) words[BlockDecoderState.index + 1];
                BlockDecoderState.left = (src[0] << 16) + src[1];
                BlockDecoderState.right = (src[2] << 16) + src[3];
                BlockDecoderState.expandKey(keys);
                // Sixteen rounds: XOR the left half with round key j, XOR the right half with mix
                // of the left, then swap the halves.
                for (int j = 0; j < 16; j++) {
                    BlockDecoderState.left ^= keys[j];
                    BlockDecoderState.right = BlockDecoderState.mix(BlockDecoderState.left) ^ BlockDecoderState.right;
                    int swap = BlockDecoderState.left;
                    BlockDecoderState.left = BlockDecoderState.right;
                    BlockDecoderState.right = swap;
                }
                // Undoing the last swap and XORing with keys[16] and keys[17] finishes the block.
                // These are the two slots after the sixteen round keys.
                int swap = BlockDecoderState.left;
                BlockDecoderState.left = BlockDecoderState.right;
                BlockDecoderState.right = swap;
                BlockDecoderState.right = swap ^ keys[16];
                BlockDecoderState.left ^= keys[17];
                // Unsigned shifts split each 32-bit half back into two chars without sign
                // extension.
                src[0] = (char) (BlockDecoderState.left >>> 16);
                src[1] = (char) BlockDecoderState.left;
                src[2] = (char) (BlockDecoderState.right >>> 16);
                src[3] = (char) BlockDecoderState.right;
                BlockDecoderState.expandKey(keys);
                // index advances by 2 per block, so index << 1 steps through dst four slots at a
                // time. For example, the second pair has index 2 and fills dst[4] to dst[7].
                dst[BlockDecoderState.index << 1] = src[0];
                dst[(BlockDecoderState.index << 1) + 1] = src[1];
                dst[(BlockDecoderState.index << 1) + 2] = src[2];
                dst[(BlockDecoderState.index << 1) + 3] = src[3];
                BlockDecoderState.index += 2;
            }
            decoded = new String(dst, 0, length);
        }
        return decoded;
    }

    /**
     * Returns the superclass hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
