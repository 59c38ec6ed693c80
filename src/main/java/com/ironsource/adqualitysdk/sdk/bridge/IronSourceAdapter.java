/*
 * Adapts the IronSource SDK to AdSdkAdapter in the same shape as the other adapters: a class
 * getter, a bridge factory keyed by the SDK id, and two decoded strings. decode XORs table entries
 * with a per-index multiple of key and a mask, reading table from a given offset. The static
 * counter fields are read and rewritten on every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceAdapter extends AdSdkAdapter {
    private static char[] table = {};
    // Counters that drive the opaque branch checks below.
    private static int branchCounter = 1;
    private static int branchState = 0;
    /**
     * Multiplied by each character index inside decode; only the low bits survive the int and char
     * narrowing.
     */
    private static long key = 1397497382946234737L;

    @Override
    public final String getMarkerClassName() {
        int step = branchCounter + 51;
        branchState = step % 128;
        float complexToFloat = TypedValue.complexToFloat(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The mask is the sign of complexToFloat(0) as a char. The length is 39 plus the sign of a
        // packed child position. The offset is -1 minus the byte value of the modifier meta state
        // mask.
        String name = decode((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 39,
                -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
        int next = branchCounter + 3;
        branchState = next % 128;
        if (next % 2 == 0) {
            return name;
        }
        int length = ((Object[]) null).length;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int counter = branchCounter;
        int step = counter + 5;
        branchState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // counter still holds the value read on entry, so branchState ends as that value plus 87,
        // replacing the step-based value set above.
        counter += 87;
        branchState = counter % 128;
        return IronSource.class;
    }

    @Override
    public final BridgeBase createBridge() {
        IronSourceBridge ironSourceBridge = new IronSourceBridge(getSdkId());
        branchCounter = (branchState + 107) % 128;
        return ironSourceBridge;
    }

    @Override
    public final String getSdkId() {
        int step = branchCounter + 95;
        branchState = step % 128;
        char mask;
        int length;
        int offset;
        // The parity of step picks one of two argument sets: with branchCounter 1, step is 96 and
        // even, so the first set is used.
        if (step % 2 == 0) {
            mask = (char) (-1 - ImageFormat.getBitsPerPixel(0));
            length = 10 - (ViewConfiguration.getTapTimeout() >> 16);
            offset = TextUtils.getOffsetAfter("", 0) + 38;
        } else {
            mask = (char) (-1 >>> ImageFormat.getBitsPerPixel(0));
            // Java masks int shift counts to five bits, so >>> 33 shifts by one.
            length = (ViewConfiguration.getTapTimeout() >>> 33) * 2;
            offset = 84 - TextUtils.getOffsetAfter("", 0);
        }
        String id = decode(mask, length, offset).intern();
        int next = branchCounter + 75;
        branchState = next % 128;
        if (next % 2 == 0) {
            return id;
        }
        try {
            int unused = 15 / 0;
            return id;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rebuilds a string by XOR-ing table entries with a position-dependent key and a mask.
    private static String decode(char mask, int length, int offset) {
        String decoded;
        // Serialises use of the shared CharDecoder.index counter.
        synchronized (CharDecoder.lock) {
            char[] result = new char[length];
            CharDecoder.index = 0;
            while (CharDecoder.index < length) {
                // Each character is the low 32 bits of index*key XOR mask, XORed with
                // table[index+offset], then cut to 16 bits. At index 0 the product is 0, giving
                // mask ^ table[offset].
                result[CharDecoder.index] = (char) (((int) ((((long) CharDecoder.index) * key) ^ ((long) mask))) ^ table[CharDecoder.index + offset]);
                CharDecoder.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
