/*
 * Reports the ironSource Ad Quality SDK through IronSourceAdQuality, decodes a marker class name
 * and an id, and wraps the id in a ViewConfigKey bridge. decode builds each string as a running
 * sum: the first char comes from charSeed, and each later char adds a delta read backward from
 * byteTable, or from shortTable when byteTable is null. The static counters step modulo 128 on
 * each call, and getSdkId's parity picks between two argument sets. decode keeps its state in
 * StateTracker under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class IronSourceProbe extends AdSdkAdapter {
    // Counters stepped on each call; their parity selects the branches below.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Added to the index argument to locate a string's data in the table.
     */
    private static int indexBase = -1162830105;
    /**
     * Added to charSeed to give the first output char.
     */
    private static int charBase = -116460079;
    /**
     * Added to lengthSeed; a sum of -1 means the length is stored in the table.
     */
    private static int lengthBase = 88;
    private static short[] shortTable;
    private static byte[] byteTable = {};

    @Override
    public final String getMarkerClassName() {
        int next = primaryCounter + 7;
        secondaryCounter = next % 128;
        String name = decode(TextUtils.indexOf("", "", 0) + 116460178, (short) ((byte) KeyEvent.getModifierMetaStateMask() - 14), Color.argb(0, 0, 0, 0) + 1162830105, (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", "", 0) - 89).intern();
        int after = secondaryCounter + 29;
        primaryCounter = after % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        // Both updates read the same snapshot of secondaryCounter, so only the second assignment
        // to primaryCounter survives.
        int counter = secondaryCounter;
        int next = counter + 1;
        primaryCounter = next % 128;
        int after = counter + 103;
        primaryCounter = after % 128;
        return IronSourceAdQuality.class;
    }

    @Override
    public final BridgeBase createBridge() {
        ViewConfigKey bridge = new ViewConfigKey(getSdkId());
        int next = secondaryCounter + 59;
        primaryCounter = next % 128;
        return bridge;
    }

    @Override
    public final String getSdkId() {
        int next = secondaryCounter + 63;
        primaryCounter = next % 128;
        int charOffset;
        short step;
        int position;
        byte key;
        int length;
        // The parity of next selects one of two expression sets for the five decode arguments.
        if (next % 2 == 0) {
            charOffset = 116460176 / Color.red(1);
            step = (short) (126 << MotionEvent.axisFromString(""));
            position = 1162830156 >>> KeyEvent.normalizeMetaState(1);
            key = (byte) (-1 / ImageFormat.getBitsPerPixel(0));
            length = 117 % (ViewConfiguration.getMaximumFlingVelocity() << 7);
        } else {
            charOffset = 116460176 - Color.red(0);
            step = (short) (32 - MotionEvent.axisFromString(""));
            position = KeyEvent.normalizeMetaState(0) + 1162830156;
            key = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
            length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 89;
        }

        String id = decode(charOffset, step, position, key, length).intern();
        int after = primaryCounter + 111;
        secondaryCounter = after % 128;
        if (after % 2 == 0) {
            return id;
        }
        try {
            int unused = 16 / 0;
            return id;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant from the byte or short table.
    private static String decode(int charSeed, short shift, int index, byte seed, int lengthSeed) {
        // For example, lengthSeed -89 plus lengthBase 88 is -1, so the length comes from the table
        // entry at indexBase + index. Any other sum is used as the length directly, and a length
        // of 0 or less yields an empty string.
        String result;
        synchronized (StateTracker.lock) {
            StringBuilder sb = new StringBuilder();
            int base = lengthBase;
            int count = lengthSeed + base;
            int lengthFromTable;
            if (count == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    // The cast wraps the stored length into the byte range, or into the short
                    // range on the short path.
                    count = (byte) (table[indexBase + index] + base);
                } else {
                    count = (short) (shortTable[indexBase + index] + base);
                }
            }
            if (count > 0) {
                // Reads run downward from here. With count 3 and no stored length, they take
                // indexBase+index+1 and then indexBase+index. With a stored length, reads start at
                // indexBase+index+count-1 and stop just above the length entry.
                StateTracker.position = index + count - 2 + indexBase + (lengthFromTable != 0 ? 1 : 0);
                StateTracker.key = seed;
                // The first char comes from the arguments alone, not from the table.
                StateTracker.current = (char) (charSeed + charBase);
                sb.append(StateTracker.current);
                StateTracker.previous = StateTracker.current;
                StateTracker.count = 1;
                while (StateTracker.count < count) {
                    byte[] table = byteTable;
                    if (table != null) {
                        byte value = table[StateTracker.position--];
                        // Each later char is the previous one plus ((value + shift) ^ key), with
                        // value + shift wrapped to the table's width; the char cast wraps the sum
                        // modulo 65536.
                        StateTracker.current = (char) (StateTracker.previous + ((byte) (value + shift) ^ StateTracker.key));
                    } else {
                        short value = shortTable[StateTracker.position--];
                        StateTracker.current = (char) (StateTracker.previous + ((short) (value + shift) ^ StateTracker.key));
                    }
                    sb.append(StateTracker.current);
                    StateTracker.previous = StateTracker.current;
                    StateTracker.count++;
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
