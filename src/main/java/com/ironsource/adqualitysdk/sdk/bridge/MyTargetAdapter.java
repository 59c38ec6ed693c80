/*
 * Adapts the MyTarget SDK to AdSdkAdapter. getSdkClass returns MyTargetManager.class, and
 * createBridge builds a MyTargetBridge from the SDK id. The id and marker name come from decode,
 * which builds a string by running deltas: each character equals the previous one plus a table
 * value adjusted by a shift and a seed. The static counters and the SharedDecodeState fields are
 * shared across all calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.my.target.common.MyTargetManager;

public final class MyTargetAdapter extends AdSdkAdapter {
    // Counters that drive the opaque branch checks below.
    private static int branchCounter = 1;
    private static int branchState = 0;
    /**
     * Added to lengthBase in decode to give the number of characters to build.
     */
    private static int lengthOffset = 101;
    /**
     * decode reads byteTable whenever it is non-null and falls back to shortTable only when
     * byteTable is null.
     */
    private static byte[] byteTable = {};
    private static short[] shortTable = null;
    /**
     * Added to charSeed to form the first output character.
     */
    private static int charBase = 1885955995;
    /**
     * Added to the caller's index to turn it into a table position.
     */
    private static int indexBase = 1084896163;

    @Override
    public final String getMarkerClassName() {
        int step = branchCounter + 101;
        branchState = step % 128;
        // charSeed is paired with charBase, and index with indexBase, which decode adds back.
        int charSeed = (ViewConfiguration.getScrollBarSize() >> 8) - 1885955896;
        short shift = (short) Drawable.resolveOpacity(0, 0);
        int index = -1084896163 - ExpandableListView.getPackedPositionType(0L);
        float complexToFloat = TypedValue.complexToFloat(0);
        String name = decode(charSeed, shift, index, (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                -65 - TextUtils.getOffsetAfter("", 0)).intern();
        int next = branchState + 19;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            return name;
        }
        int unused = 90 / 0;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = branchState + 125;
        branchCounter = step % 128;
        Class<MyTargetManager> sdkClass = MyTargetManager.class;
        if (step % 2 == 0) {
            ((MyTargetAdapter) null).superHashCode();
        }
        int next = branchState + 79;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return sdkClass;
    }

    @Override
    public final BridgeBase createBridge() {
        MyTargetBridge bridge = new MyTargetBridge(getSdkId());
        int step = branchCounter + 119;
        branchState = step % 128;
        if (step % 2 != 0) {
            ((MyTargetAdapter) null).superHashCode();
        }
        return bridge;
    }

    @Override
    public final String getSdkId() {
        int step = branchState + 61;
        branchCounter = step % 128;
        int charSeed = TextUtils.lastIndexOf("", '0') - 1885955885;
        long uptimeMillis = SystemClock.uptimeMillis();
        // The shift is the sign of the uptime minus one.
        short shift = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        int index = View.combineMeasuredStates(0, 0) - 1084896128;
        long laterUptimeMillis = SystemClock.uptimeMillis();
        // The seed is one minus the sign of a second uptime reading, narrowed to a byte.
        String id = decode(charSeed, shift, index, (byte) (1 - (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1)),
                -93 - TextUtils.getCapsMode("", 0, 0)).intern();
        int next = branchState + 35;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            return id;
        }
        int length = ((Object[]) null).length;
        return id;
    }

    // Rebuilds a string where each character is derived from the previous one and a table entry.
    private static String decode(int charSeed, short shift, int index, byte seed, int lengthBase) {
        String result;
        synchronized (SharedDecodeState.lock16) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int count = lengthBase + offset;
            // A count of exactly -1 means the length is stored in the table at indexBase+index
            // rather than given by the caller.
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[indexBase + index] + offset);
                } else {
                    count = (short) (shortTable[indexBase + index] + offset);
                }
            }
            // A count of zero or less skips all building and returns an empty string.
            if (count > 0) {
                // The walk starts here and moves downward through count-1 entries, ending at
                // index+indexBase (one higher when the length came from the table).
                SharedDecodeState.position16 = index + count - 2 + indexBase + (lengthFromTable ? 1 : 0);
                SharedDecodeState.seed = seed;
                SharedDecodeState.current16 = (char) (charSeed + charBase);
                builder.append(SharedDecodeState.current16);
                SharedDecodeState.previous16 = SharedDecodeState.current16;
                SharedDecodeState.count16 = 1;
                while (SharedDecodeState.count16 < count) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[SharedDecodeState.position16--];
                        // The table value plus shift is narrowed to a byte before the XOR with
                        // seed, and the sum with the previous char is cut to 16 bits.
                        SharedDecodeState.current16 = (char) (SharedDecodeState.previous16 + ((byte) (value + shift) ^ SharedDecodeState.seed));
                    } else {
                        short value = shortTable[SharedDecodeState.position16--];
                        SharedDecodeState.current16 = (char) (SharedDecodeState.previous16 + ((short) (value + shift) ^ SharedDecodeState.seed));
                    }
                    builder.append(SharedDecodeState.current16);
                    SharedDecodeState.previous16 = SharedDecodeState.current16;
                    SharedDecodeState.count16 = SharedDecodeState.count16 + 1;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Calls the superclass hashCode directly from a private helper.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
