/*
 * Supplies the HyBid SDK class, an SDK id and a marker class name to the AdSdkAdapter base, and
 * builds a HyBidClient keyed by that id. Both strings are rebuilt on each call by XOR-decoding a
 * slice of a static char table, and the results are interned. Each method also bumps
 * primaryCounter or secondaryCounter by a constant and stores the sum modulo 128 in the other one,
 * so the two fields are shared mutable state across calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidAdapter extends AdSdkAdapter {

    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    /**
     * Source characters for decodeString, read from index start for length chars, so start +
     * length must not exceed its size.
     */
    private static char[] cipherTable = {};
    /**
     * Multiplied by the character position, so every output position is masked differently; only
     * the low 16 bits survive the cast to char.
     */
    private static long cipherKey = -3280862519710506865L;

    @Override
    public final Class getSdkClass() {
        int counter = primaryCounter + 71;
        secondaryCounter = counter % 128;
        Class<HyBid> sdkClass = HyBid.class;
        int next = secondaryCounter + 115;
        primaryCounter = next % 128;
        return sdkClass;
    }

    @Override
    public final BridgeBase createBridge() {
        // The bridge is constructed with the decoded id from getSdkId, so each bridge created here
        // performs one decode.
        HyBidClient client = new HyBidClient(this.getSdkId());
        int counter = secondaryCounter + 51;
        primaryCounter = counter % 128;
        if (counter % 2 == 0) {
            try {
                ((HyBidAdapter) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return client;
    }

    @Override
    public final String getSdkId() {
        int counter = secondaryCounter + 63;
        primaryCounter = counter % 128;
        // The arguments are constants combined with platform calls: the shift char, a length of 9
        // (makeMeasureSpec(0, 0) adds 0), and a start position into cipherTable.
        String id = decodeString((char) (54166 - TextUtils.indexOf("", "", 0, 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 9, 28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        counter = primaryCounter + 119;
        secondaryCounter = counter % 128;
        if (counter % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return id.intern();
    }

    @Override
    public final String getMarkerClassName() {
        int counter = primaryCounter + 85;
        secondaryCounter = counter % 128;
        char shift = (char) (40779 - (ViewConfiguration.getLongPressTimeout() >> 16));
        long cpuTime = android.os.Process.getElapsedCpuTime();
        String name = decodeString(shift, 27 + (cpuTime < 0 ? -1 : (cpuTime == 0 ? 0 : 1)), KeyEvent.getDeadChar(0, 0));
        counter = primaryCounter + 19;
        secondaryCounter = counter % 128;
        return name.intern();
    }

    // XOR-decodes a slice of cipherTable starting at the given position.
    private static String decodeString(char shift, int length, int start) {
        String result;

        // CharDecoder.index is a static field, so the lock keeps concurrent decodes from sharing
        // one loop counter.
        synchronized (CharDecoder.lock) {
            char[] buffer = new char[length];
            CharDecoder.index = 0;
            while (CharDecoder.index < length) {
                // Output char i is (cipherKey * i) ^ shift ^ cipherTable[start + i], truncated to
                // 16 bits; at i = 0 the key term drops out, leaving shift ^ cipherTable[start].
                buffer[CharDecoder.index] = (char) (cipherKey * CharDecoder.index ^ shift ^ cipherTable[CharDecoder.index + start]);
                CharDecoder.index++;
            }
            result = new String(buffer);
            return result;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
