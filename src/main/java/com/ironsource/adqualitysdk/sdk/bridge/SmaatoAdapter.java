/*
 * Supplies the Smaato SDK class, a decoded SDK id and a decoded marker class name, and builds a
 * SmaatoClient from the id. Both strings come from decodeString, which walks a static byte table
 * (or a short table when the byte table is null) backwards, adding masked deltas to a running
 * character. The large indexBase and charBase constants are cancelled by matching negative
 * arguments at each call site, so table positions and the first char end up near zero. Counter
 * fields are bumped modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoAdapter extends AdSdkAdapter {

    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    /**
     * Added to the caller's index to form the table position; callers pass a value near
     * -indexBase.
     */
    private static int indexBase = 1646238892;
    /**
     * Added to charSeed to produce the first output char directly, without a table read.
     */
    private static int charBase = 434293084;
    private static short[] shortTable;
    /**
     * Added to lengthSeed to get the output length; a sum of -1 instead means the length is read
     * from the table.
     */
    private static int lengthOffset = 95;
    private static byte[] byteTable = {};

    @Override
    public final String getMarkerClassName() {
        int counter = secondaryCounter + 61;
        primaryCounter = counter % 128;
        float complexValue = TypedValue.complexToFloat(0);
        // With complexToFloat(0) = 0 the lengthSeed is -66, so length = -66 + 95 = 29; the index
        // argument -1646238892 plus indexBase gives table position 0.
        String name = decodeString(TextUtils.getOffsetAfter("", 0) + -434292985, (short) (-16777234 - Color.rgb(0, 0, 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + -1646238892, (byte) (MotionEvent.axisFromString("") + 1), (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + -66).intern();
        int next = secondaryCounter + 47;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int quotient = 35 / 0;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int counter = secondaryCounter + 41;
        primaryCounter = counter % 128;
        Class<SmaatoSdk> sdkClass;
        if (counter % 2 != 0) {
            sdkClass = SmaatoSdk.class;
        } else {
            sdkClass = SmaatoSdk.class;
            int length = ((Object[]) null).length;
        }
        return sdkClass;
    }

    @Override
    public final BridgeBase createBridge() {
        // Uses getSdkId, so each new client triggers a fresh decode of the id.
        SmaatoClient client = new SmaatoClient(this.getSdkId());
        int counter = primaryCounter + 101;
        secondaryCounter = counter % 128;
        if (counter % 2 != 0) {
            return client;
        } else {
            return client;
        }
    }

    @Override
    public final String getSdkId() {
        int counter = secondaryCounter + 103;
        primaryCounter = counter % 128;
        float friction = ViewConfiguration.getScrollFriction();
        String id = decodeString(TextUtils.lastIndexOf("", '0') + -434292968, (short) (38 - (KeyEvent.getMaxKeyCode() >> 16)), -1646238865 - ((byte) (KeyEvent.getModifierMetaStateMask())), (byte) (View.MeasureSpec.getSize(0)), -88 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
        counter = secondaryCounter + 1;
        primaryCounter = counter % 128;
        if (counter % 2 == 0) {
            try {
                ((SmaatoAdapter) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
            return id.intern();
        } else {
            return id.intern();
        }
    }

    // Decodes a string by walking the table backwards and accumulating masked deltas.
    private static String decodeString(int charSeed, short shift, int index, byte mask, int lengthSeed) {
        String result;

        synchronized (SharedDecodeState.lock) {
            StringBuilder sb = new StringBuilder();

            // Example: lengthSeed -66 gives 29; a result of -1 switches to the table-stored
            // length, and zero or less yields an empty string.
            int length = lengthSeed + lengthOffset;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                length = (byteTable != null) ? (byte) (byteTable[index + indexBase] + lengthOffset) : (short) (shortTable[index + indexBase] + lengthOffset);
            }

            if (length > 0) {
                // The walk starts at the last table slot the string uses and moves down; for
                // position 0 and length 29 that is slot 27, and 28 reads go down to slot 0.
                SharedDecodeState.index = index + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
                SharedDecodeState.key = mask;
                // The first char comes only from charSeed + charBase, so length 1 reads nothing
                // from the tables.
                SharedDecodeState.current = (char) (charSeed + charBase);
                sb.append(SharedDecodeState.current);
                SharedDecodeState.previous = SharedDecodeState.current;
                SharedDecodeState.count = 1;

                while (SharedDecodeState.count < length) {
                    if (byteTable != null) {
                        // Each next char is the previous char plus ((table value + shift) cast to
                        // byte) XOR mask, so one corrupt entry shifts every char after it.
                        SharedDecodeState.current = (char) (SharedDecodeState.previous + ((byte) (byteTable[SharedDecodeState.index--] + shift) ^ SharedDecodeState.key));
                    } else {
                        SharedDecodeState.current = (char) (SharedDecodeState.previous + ((short) (shortTable[SharedDecodeState.index--] + shift) ^ SharedDecodeState.key));
                    }
                    sb.append(SharedDecodeState.current);
                    SharedDecodeState.previous = SharedDecodeState.current;
                    SharedDecodeState.count++;
                }
            }
            result = sb.toString();
            return result;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
