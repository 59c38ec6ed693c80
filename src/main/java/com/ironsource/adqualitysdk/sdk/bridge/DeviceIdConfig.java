/*
 * Holds one set of device identifier settings and exposes each through a getter and setter: device
 * id, session id, enabled flag, label, verified flag, a string extras map, ready flag and device
 * id type. The constructor starts with an empty id and label, enabled true, verified and ready
 * false, and an empty HashMap for extras. The session id starts as a string built by decodeString
 * from the static tables. Every accessor also steps two static counters, stateIndex and
 * toggleIndex, which all instances share. Only the session id accessors are synchronized, and
 * ready can only move from false to true, through markReady.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class DeviceIdConfig {
    /**
     * Starts empty; setDeviceId stores whatever it is given, null included.
     */
    private String deviceId;
    private String sessionId;
    private boolean enabled;
    private String label;
    private boolean verified;
    /**
     * getExtras hands back this map reference itself, so callers' changes show up here; setExtras
     * keeps the caller's map rather than copying it.
     */
    private Map<String, String> extras;
    private boolean ready;
    private ISAdQualityDeviceIdType deviceIdType;

    /**
     * Shared by all instances. Each accessor adds a method-specific constant to one counter and
     * stores the sum mod 128 into one of them. Both start non-negative, so they always stay in
     * 0..127.
     */
    private static int stateIndex = 1;
    private static int toggleIndex;

    /**
     * Read by decodeString only when byteTable is null.
     */
    private static short[] shortTable;

    /**
     * Added to every table index that decodeString computes, so a caller passes table positions
     * shifted by this amount.
     */
    private static int indexOffset = -299144777;

    /**
     * Added to firstChar to give the first character of a decoded string; that character is never
     * read from a table.
     */
    private static int charOffset = 503712278;

    /**
     * Added to encodedLength in decodeString; a sum of -1 means the length is read from the table
     * instead.
     */
    private static int lengthOffset = 28;

    /**
     * decodeString prefers this table and falls back to shortTable when it is null.
     */
    private static byte[] byteTable = new byte[]{};

    public DeviceIdConfig() {
        this.deviceId = "";

        // The shifted term is zero for any fading edge length under 65536.
        final int firstChar = -503712200 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        // lastIndexOf on an empty string finds nothing and returns -1, so delta is 0.
        final int delta = TextUtils.lastIndexOf("", '0', 0) + 1;
        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long sign;
        // Reduces the packed position to its sign (-1, 0 or 1), which is subtracted from 299144777
        // to form the table index.
        if (packedPositionForGroup < 0L) {
            sign = -1;
        }
        else {
            sign = ((packedPositionForGroup == 0L) ? 0 : 1);
        }

        final int index = 299144777 - (int) sign;
        // The key is zero whenever the touch slop is under 256.
        final int key = ViewConfiguration.getTouchSlop() >> 8;
        // intern() returns the pooled instance of the decoded text, so equal session ids share one
        // object.
        this.sessionId = decodeString(firstChar, (short)delta, index, (byte) key, -29 - TextUtils.indexOf("", "", 0, 0)).intern();
        this.enabled = true;
        this.label = "";
        this.verified = false;
        this.extras = new HashMap<String, String>();
        this.ready = false;
    }

    public final String getDeviceId() {
        final int step = DeviceIdConfig.toggleIndex + 33;
        DeviceIdConfig.stateIndex = step % 128;
        final int parity = step % 2;
        final String deviceId;
        if (parity != 0) {
            deviceId = this.deviceId;
        }
        else {
            deviceId = this.deviceId;
            final int trap = 19 / 0;
        }
        final int next = DeviceIdConfig.stateIndex + 69;
        DeviceIdConfig.toggleIndex = next % 128;
        return deviceId;
    }

    public final void setDeviceId(final String deviceId) {
        // Net effect on toggleIndex is +111 + 45 = +156, which is +28 mod 128.
        final int step = DeviceIdConfig.toggleIndex + 111;
        DeviceIdConfig.stateIndex = step % 128;
        this.deviceId = deviceId;
        if (step % 2 == 0) {
            final int length = ((int[][])null).length;
        }
        final int next = DeviceIdConfig.stateIndex + 45;
        DeviceIdConfig.toggleIndex = next % 128;
    }

    /**
     * Synchronized on this instance, as is setSessionId. The static counters are still shared with
     * the unsynchronized accessors of every instance.
     */
    public final synchronized String getSessionId() {
        final int step = DeviceIdConfig.toggleIndex + 51;
        DeviceIdConfig.stateIndex = step % 128;
        String s;
        if (step % 2 != 0) {
            s = this.sessionId;
        }
        else {
            s = this.sessionId;
            ((DeviceIdConfig) null).superHashCode();
        }
        return s;
    }

    public final synchronized void setSessionId(final String sessionId) {
        // Example: stateIndex 1 gives toggleIndex 32, and then stateIndex (32 + 85) % 128 = 117.
        final int step = DeviceIdConfig.stateIndex + 31;
        final int stepMod = step % 128;
        DeviceIdConfig.toggleIndex = stepMod;
        this.sessionId = sessionId;
        final int next = stepMod + 85;
        DeviceIdConfig.stateIndex = next % 128;
        if (next % 2 == 0) {
            final int trap = ((int[][])null).length / 93;
        }
    }

    public final boolean isEnabled() {
        // Net effect: stateIndex becomes toggleIndex + 61, and toggleIndex then moves on by 98 mod
        // 128.
        final int step = DeviceIdConfig.toggleIndex + 61;
        final int stepMod = step % 128;
        DeviceIdConfig.stateIndex = stepMod;
        final boolean enabled;
        if (step % 2 != 0) {
            enabled = this.enabled;
        }
        else {
            enabled = this.enabled;
            final int length = ((int[][])null).length;
        }
        final int next = stepMod + 37;
        DeviceIdConfig.toggleIndex = next % 128;
        if (next % 2 != 0) {
            ((DeviceIdConfig) null).superHashCode();
        }
        return enabled;
    }

    public final void setEnabled(final boolean enabled) {
        final int base = DeviceIdConfig.stateIndex;
        final int step = base + 67;
        DeviceIdConfig.toggleIndex = step % 128;
        this.enabled = enabled;
        // Both writes go to toggleIndex from the same base, so only base + 35 remains. For base 1
        // it is briefly 68 and ends at 36; stateIndex is not touched.
        final int next = base + 35;
        DeviceIdConfig.toggleIndex = next % 128;
        if (next % 2 != 0) {
            final int trap = 17 / 0;
        }
    }

    public final String getLabel() {
        final int base = DeviceIdConfig.stateIndex;
        final int step = base + 29;
        DeviceIdConfig.toggleIndex = step % 128;
        final String label = this.label;
        // As in setEnabled, the second write to toggleIndex overwrites the first, leaving
        // stateIndex + 3 mod 128.
        final int next = base + 3;
        DeviceIdConfig.toggleIndex = next % 128;
        if (next % 2 != 0) {
            final int length = ((int[][])null).length;
            return label;
        }
        return label;
    }

    public final void setLabel(final String label) {
        // Net effect: stateIndex becomes toggleIndex + 43, and toggleIndex ends 98 higher mod 128.
        final int step = DeviceIdConfig.toggleIndex + 43;
        final int stepMod = step % 128;
        DeviceIdConfig.stateIndex = stepMod;
        this.label = label;
        final int next = stepMod + 55;
        DeviceIdConfig.toggleIndex = next % 128;
        if (next % 2 != 0) {
            final int length = ((int[][])null).length;
        }
    }

    public final boolean isVerified() {
        // Only toggleIndex changes here, to stateIndex + 19 mod 128.
        final int step = DeviceIdConfig.stateIndex + 19;
        DeviceIdConfig.toggleIndex = step % 128;
        final boolean verified;
        if (step % 2 != 0) {
            verified = this.verified;
            final int trap = 28 / 0;
        }
        else {
            verified = this.verified;
        }
        return verified;
    }

    public final void setVerified(final boolean verified) {
        // Only stateIndex changes here, to toggleIndex + 27 mod 128.
        final int step = DeviceIdConfig.toggleIndex + 27;
        DeviceIdConfig.stateIndex = step % 128;
        this.verified = verified;
        if (step % 2 == 0) {
            final int trap = 7 / 0;
        }
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        // Example: toggleIndex 0 gives stateIndex 77, then toggleIndex 80. The net step is +80 mod
        // 128.
        final int step = DeviceIdConfig.toggleIndex + 77;
        final int stepMod = step % 128;
        DeviceIdConfig.stateIndex = stepMod;
        final ISAdQualityDeviceIdType deviceIdType = this.deviceIdType;
        final int next = stepMod + 3;
        DeviceIdConfig.toggleIndex = next % 128;
        return deviceIdType;
    }

    public final void setDeviceIdType(final ISAdQualityDeviceIdType deviceIdType) {
        final int base = DeviceIdConfig.stateIndex;
        // Only toggleIndex changes, to stateIndex + 57 mod 128. No null check is made on the type.
        final int step = base + 57;
        DeviceIdConfig.toggleIndex = step % 128;
        this.deviceIdType = deviceIdType;
        if (step % 2 != 0) {
            final int length = ((int[][])null).length;
        }
    }

    public final Map<String, String> getExtras() {
        final int base = DeviceIdConfig.toggleIndex;
        final int step = base + 9;
        DeviceIdConfig.stateIndex = step % 128;
        final Map<String, String> extras = this.extras;
        // Both writes go to stateIndex from the same base, so it ends at toggleIndex + 115 mod
        // 128.
        final int next = base + 115;
        DeviceIdConfig.stateIndex = next % 128;
        if (next % 2 != 0) {
            return extras;
        }
        final int trap = 16 / 0;
        return extras;
    }

    public final void setExtras(final Map<String, String> extras) {
        final int base = DeviceIdConfig.stateIndex;
        final int step = base + 73;
        DeviceIdConfig.toggleIndex = step % 128;
        this.extras = extras;
        if (step % 2 != 0) {
            final int length = ((int[][])null).length;
        }
        // The second write replaces the first, so toggleIndex ends at stateIndex + 9 mod 128.
        final int next = base + 9;
        DeviceIdConfig.toggleIndex = next % 128;
        if (next % 2 != 0) {
            final int length2 = ((short[][])null).length;
        }
    }

    public final boolean isReady() {
        // Example: stateIndex 1 gives toggleIndex 30, then stateIndex (30 + 97) % 128 = 127. The
        // net step is +126, which is -2 mod 128.
        final int step = DeviceIdConfig.stateIndex + 29;
        final int stepMod = step % 128;
        DeviceIdConfig.toggleIndex = stepMod;
        final boolean ready;
        if (step % 2 == 0) {
            ready = this.ready;
        }
        else {
            ready = this.ready;
            final int trap = 66 / 0;
        }
        final int next = stepMod + 97;
        DeviceIdConfig.stateIndex = next % 128;
        if (next % 2 == 0) {
            final int length2 = ((short[][])null).length;
            return ready;
        }
        return ready;
    }

    public final void markReady() {
        final int base = DeviceIdConfig.stateIndex;
        final int step = base + 95;
        DeviceIdConfig.toggleIndex = step % 128;
        // No method sets ready back to false, so once marked an instance stays ready.
        this.ready = true;
        final int next = base + 59;
        DeviceIdConfig.toggleIndex = next % 128;
        if (next % 2 != 0) {
            final int trap = 59 / 0;
        }
    }

    // Rebuilds a string from delta-encoded table entries, read backwards.
    private static String decodeString(final int firstChar, final short delta, final int index, final byte key, final int encodedLength) {
        // The lock guards the shared DeltaDecodeState fields, which hold the cursor and previous
        // character while one decode runs.
        synchronized (DeltaDecodeState.lock) {
            final StringBuilder sb = new StringBuilder();
            final int offset = DeviceIdConfig.lengthOffset;
            int length = encodedLength + offset;
            final boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                final byte[] bytes = DeviceIdConfig.byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[DeviceIdConfig.indexOffset + index] + offset);
                }
                else {
                    length = (short) (DeviceIdConfig.shortTable[DeviceIdConfig.indexOffset + index] + offset);
                }
            }

            // A zero or negative length skips the loop and returns an empty string.
            if (length > 0) {
                // Reading starts at the last entry of this string and walks down. Example:
                // adjusted index 0, length 4, length not from the table: start at 2 and read 2, 1,
                // 0 for the three characters after the first. With a table length the reads are 3,
                // 2, 1, skipping slot 0.
                DeltaDecodeState.index = index + length - 2 + DeviceIdConfig.indexOffset + (lengthFromTable ? 1 : 0);
                DeltaDecodeState.key = key;
                DeltaDecodeState.current = (char) (firstChar + DeviceIdConfig.charOffset);
                sb.append(DeltaDecodeState.current);
                DeltaDecodeState.previous = DeltaDecodeState.current;
                DeltaDecodeState.count = 1;

                while (DeltaDecodeState.count < length) {
                    final byte[] bytes = DeviceIdConfig.byteTable;
                    if (bytes != null) {
                        final byte value = bytes[DeltaDecodeState.index--];
                        // Each entry is a difference from the previous character: add delta,
                        // truncate to a byte, XOR with key, then add to the previous char. The
                        // char cast wraps the sum mod 65536.
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((byte) (value + delta) ^ DeltaDecodeState.key));
                    }
                    else {
                        final short value = DeviceIdConfig.shortTable[DeltaDecodeState.index--];
                        // Same step, but the sum is truncated to a short before the XOR.
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((short) (value + delta) ^ DeltaDecodeState.key));
                    }
                    sb.append(DeltaDecodeState.current);

                    DeltaDecodeState.previous = DeltaDecodeState.current;
                    DeltaDecodeState.count++;
                }
            }
            return sb.toString();
        }
    }

    /**
     * Calls Object.hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
