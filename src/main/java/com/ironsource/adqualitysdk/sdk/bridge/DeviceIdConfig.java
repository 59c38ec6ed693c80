package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class DeviceIdConfig {
    private String deviceId;
    private String sessionId;
    private boolean enabled;
    private String label;
    private boolean verified;
    private Map<String, String> extras;
    private boolean ready;
    private ISAdQualityDeviceIdType deviceIdType;

    private static int stateIndex = 1;
    private static int toggleIndex;

    private static short[] shortTable;

    private static int indexOffset = -299144777;

    private static int charOffset = 503712278;

    private static int lengthOffset = 28;

    private static byte[] byteTable = new byte[]{};

    public DeviceIdConfig() {
        this.deviceId = "";

        final int n = -503712200 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        final int n2 = TextUtils.lastIndexOf("", '0', 0) + 1;
        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long n3;
        if (packedPositionForGroup < 0L) {
            n3 = -1;
        }
        else {
            n3 = ((packedPositionForGroup == 0L) ? 0 : 1);
        }

        final int n4 = 299144777 - (int) n3;
        final int n5 = ViewConfiguration.getTouchSlop() >> 8;
        this.sessionId = decodeString(n, (short)n2, n4, (byte) n5, -29 - TextUtils.indexOf("", "", 0, 0)).intern();
        this.enabled = true;
        this.label = "";
        this.verified = false;
        this.extras = new HashMap<String, String>();
        this.ready = false;
    }

    public final String getDeviceId() {
        final int toggleIndex = DeviceIdConfig.toggleIndex + 33;
        DeviceIdConfig.stateIndex = toggleIndex % 128;
        final int stateIndex = toggleIndex % 2;
        final String deviceId;
        if (stateIndex != 0) {
            deviceId = this.deviceId;
        }
        else {
            deviceId = this.deviceId;
            final int n = 19 / 0;
        }
        final int stateIndex2 = DeviceIdConfig.stateIndex + 69;
        DeviceIdConfig.toggleIndex = stateIndex2 % 128;
        final int n2 = stateIndex2 % 2;
        return deviceId;
    }

    public final void setDeviceId(final String deviceId) {
        final int toggleIndex = DeviceIdConfig.toggleIndex + 111;
        DeviceIdConfig.stateIndex = toggleIndex % 128;
        final int n = (toggleIndex % 2 == 0) ? 68 : 91;
        this.deviceId = deviceId;
        if (n == 68) {
            final int length = ((int[][])null).length;
        }
        final int stateIndex = DeviceIdConfig.stateIndex + 45;
        DeviceIdConfig.toggleIndex = stateIndex % 128;
        final int n2 = stateIndex % 2;
    }

    public final synchronized String getSessionId() {
        final int toggleIndex = DeviceIdConfig.toggleIndex + 51;
        DeviceIdConfig.stateIndex = toggleIndex % 128;
        String s;
        if (toggleIndex % 2 != 0) {
            s = this.sessionId;
        }
        else {
            s = this.sessionId;
            ((DeviceIdConfig) null).superHashCode();
        }
        return s;
    }

    public final synchronized void setSessionId(final String sessionId) {
        final int toggleIndex = DeviceIdConfig.stateIndex + 31;
        final int toggleIndex2 = toggleIndex % 128;
        DeviceIdConfig.toggleIndex = toggleIndex2;
        final int n = toggleIndex % 2;
        this.sessionId = sessionId;
        final int stateIndex = toggleIndex2 + 85;
        DeviceIdConfig.stateIndex = stateIndex % 128;
        if (stateIndex % 2 == 0) {
            final int n2 = ((int[][])null).length / 93;
        }
    }

    public final boolean isEnabled() {
        final int toggleIndex = DeviceIdConfig.toggleIndex + 61;
        final int toggleIndex2 = toggleIndex % 128;
        DeviceIdConfig.stateIndex = toggleIndex2;
        final boolean enabled;
        if (toggleIndex % 2 != 0) {
            enabled = this.enabled;
        }
        else {
            enabled = this.enabled;
            final int length = ((int[][])null).length;
        }
        final int toggleIndex3 = toggleIndex2 + 37;
        DeviceIdConfig.toggleIndex = toggleIndex3 % 128;
        if (toggleIndex3 % 2 != 0) {
            ((DeviceIdConfig) null).superHashCode();
        }
        return enabled;
    }

    public final void setEnabled(final boolean enabled) {
        final int stateIndex = DeviceIdConfig.stateIndex;
        final int toggleIndex = stateIndex + 67;
        DeviceIdConfig.toggleIndex = toggleIndex % 128;
        final int n = toggleIndex % 2;
        this.enabled = enabled;
        final int n2 = stateIndex + 35;
        DeviceIdConfig.toggleIndex = n2 % 128;
        if (n2 % 2 != 0) {
            final int n3 = 17 / 0;
        }
    }

    public final String getLabel() {
        final int stateIndex = DeviceIdConfig.stateIndex;
        final int toggleIndex = stateIndex + 29;
        DeviceIdConfig.toggleIndex = toggleIndex % 128;
        final int n = toggleIndex % 2;
        final String label = this.label;
        final int n2 = stateIndex + 3;
        DeviceIdConfig.toggleIndex = n2 % 128;
        if (n2 % 2 != 0) {
            final int length = ((int[][])null).length;
            return label;
        }
        return label;
    }

    public final void setLabel(final String label) {
        final int toggleIndex = DeviceIdConfig.toggleIndex + 43;
        final int stateIndex = toggleIndex % 128;
        DeviceIdConfig.stateIndex = stateIndex;
        final int n = toggleIndex % 2;
        this.label = label;
        final int toggleIndex2 = stateIndex + 55;
        DeviceIdConfig.toggleIndex = toggleIndex2 % 128;
        if (toggleIndex2 % 2 != 0) {
            final int length = ((int[][])null).length;
        }
    }

    public final boolean isVerified() {
        final int stateIndex = DeviceIdConfig.stateIndex + 19;
        DeviceIdConfig.toggleIndex = stateIndex % 128;
        final boolean verified;
        if (stateIndex % 2 != 0) {
            verified = this.verified;
            final int n = 28 / 0;
        }
        else {
            verified = this.verified;
        }
        return verified;
    }

    public final void setVerified(final boolean verified) {
        final int toggleIndex = DeviceIdConfig.toggleIndex + 27;
        DeviceIdConfig.stateIndex = toggleIndex % 128;
        final int verified2 = (toggleIndex % 2 == 0) ? 92 : 75;
        this.verified = verified;
        if (verified2 == 92) {
            final int n = 7 / 0;
        }
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        final int toggleIndex = DeviceIdConfig.toggleIndex + 77;
        final int stateIndex = toggleIndex % 128;
        DeviceIdConfig.stateIndex = stateIndex;
        final int n = toggleIndex % 2;
        final ISAdQualityDeviceIdType deviceIdType = this.deviceIdType;
        final int toggleIndex2 = stateIndex + 3;
        DeviceIdConfig.toggleIndex = toggleIndex2 % 128;
        final int n2 = toggleIndex2 % 2;
        return deviceIdType;
    }

    public final void setDeviceIdType(final ISAdQualityDeviceIdType deviceIdType) {
        final int stateIndex = DeviceIdConfig.stateIndex;
        final int toggleIndex = stateIndex + 57;
        DeviceIdConfig.toggleIndex = toggleIndex % 128;
        final int n = (toggleIndex % 2 != 0) ? 1 : 0;
        this.deviceIdType = deviceIdType;
        if (n != 0) {
            final int length = ((int[][])null).length;
        }
    }

    public final Map<String, String> getExtras() {
        final int toggleIndex = DeviceIdConfig.toggleIndex;
        final int stateIndex = toggleIndex + 9;
        DeviceIdConfig.stateIndex = stateIndex % 128;
        final int n = stateIndex % 2;
        final Map<String, String> extras = this.extras;
        final int stateIndex2 = toggleIndex + 115;
        DeviceIdConfig.stateIndex = stateIndex2 % 128;
        if (stateIndex2 % 2 != 0) {
            return extras;
        }
        final int n2 = 16 / 0;
        return extras;
    }

    public final void setExtras(final Map<String, String> extras) {
        final int stateIndex = DeviceIdConfig.stateIndex;
        final int toggleIndex = stateIndex + 73;
        DeviceIdConfig.toggleIndex = toggleIndex % 128;
        final int n = (toggleIndex % 2 != 0) ? 40 : 34;
        this.extras = extras;
        if (n == 40) {
            final int length = ((int[][])null).length;
        }
        final int toggleIndex2 = stateIndex + 9;
        DeviceIdConfig.toggleIndex = toggleIndex2 % 128;
        if (toggleIndex2 % 2 != 0) {
            final int length2 = ((short[][])null).length;
        }
    }

    public final boolean isReady() {
        final int stateIndex = DeviceIdConfig.stateIndex + 29;
        final int toggleIndex = stateIndex % 128;
        DeviceIdConfig.toggleIndex = toggleIndex;
        final boolean ready;
        if (stateIndex % 2 == 0) {
            ready = this.ready;
        }
        else {
            ready = this.ready;
            final int n = 66 / 0;
        }
        final int stateIndex2 = toggleIndex + 97;
        DeviceIdConfig.stateIndex = stateIndex2 % 128;
        if (stateIndex2 % 2 == 0) {
            final int length2 = ((short[][])null).length;
            return ready;
        }
        return ready;
    }

    public final void markReady() {
        final int stateIndex = DeviceIdConfig.stateIndex;
        final int toggleIndex = stateIndex + 95;
        DeviceIdConfig.toggleIndex = toggleIndex % 128;
        final int n = toggleIndex % 2;
        this.ready = true;
        final int toggleIndex2 = stateIndex + 59;
        DeviceIdConfig.toggleIndex = toggleIndex2 % 128;
        if (toggleIndex2 % 2 != 0) {
            final int n2 = 59 / 0;
        }
    }

    // Rebuilds a string from delta-encoded table entries, read backwards.
    private static String decodeString(final int n, final short s, final int n2, final byte b, final int n3) {
        synchronized (DeltaDecodeState.lock) {
            final StringBuilder sb = new StringBuilder();
            final int offset = DeviceIdConfig.lengthOffset;
            int length = n3 + offset;
            final boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                final byte[] bytes = DeviceIdConfig.byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[DeviceIdConfig.indexOffset + n2] + offset);
                }
                else {
                    length = (short) (DeviceIdConfig.shortTable[DeviceIdConfig.indexOffset + n2] + offset);
                }
            }

            if (length > 0) {
                DeltaDecodeState.index = n2 + length - 2 + DeviceIdConfig.indexOffset + (lengthFromTable ? 1 : 0);
                DeltaDecodeState.key = b;
                DeltaDecodeState.current = (char) (n + DeviceIdConfig.charOffset);
                sb.append(DeltaDecodeState.current);
                DeltaDecodeState.previous = DeltaDecodeState.current;
                DeltaDecodeState.count = 1;

                while (DeltaDecodeState.count < length) {
                    final byte[] bytes = DeviceIdConfig.byteTable;
                    if (bytes != null) {
                        final byte value = bytes[DeltaDecodeState.index--];
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((byte) (value + s) ^ DeltaDecodeState.key));
                    }
                    else {
                        final short value = DeviceIdConfig.shortTable[DeltaDecodeState.index--];
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((short) (value + s) ^ DeltaDecodeState.key));
                    }
                    sb.append(DeltaDecodeState.current);

                    DeltaDecodeState.previous = DeltaDecodeState.current;
                    DeltaDecodeState.count++;
                }
            }
            return sb.toString();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
