/*
 * Adapts the Moloco SDK to AdSdkAdapter. getSdkClass returns Moloco.class, createBridge wraps the
 * SDK id in a MolocoClassBridge, and the id and marker name are decoded by XOR. decode combines
 * each input character with its index times a multiplier and the static key, under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.moloco.sdk.publisher.Moloco;

public final class MolocoAdapter extends AdSdkAdapter {
    /**
     * XORed into every character; only its low 16 bits reach the output char.
     */
    private static long key = 3133392039392107309L;
    // Counters that drive the opaque branch checks below.
    private static int branchCounter = 1;
    private static int branchState = 0;

    @Override
    public final String getMarkerClassName() {
        int step = branchCounter + 33;
        branchState = step % 128;
        // The multiplier is 52837 minus the result of TextUtils.indexOf, and the decoded name is
        // interned.
        String name = decode("", 52837 - TextUtils.indexOf("", "", 0)).intern();
        int next = branchState + 83;
        branchCounter = next % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = branchState + 55;
        branchCounter = step % 128;
        boolean even = step % 2 == 0;
        Class<Moloco> sdkClass = Moloco.class;
        if (!even) {
            return sdkClass;
        }
        try {
            int unused = 41 / 0;
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final BridgeBase createBridge() {
        // getSdkId runs first, so its counter updates precede the ones below.
        MolocoClassBridge bridge = new MolocoClassBridge(getSdkId());
        int step = branchState + 123;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            return bridge;
        }
        int length = ((Object[]) null).length;
        return bridge;
    }

    @Override
    public final String getSdkId() {
        int step = branchCounter + 31;
        branchState = step % 128;
        // The multiplier is 7177 plus the edge slop shifted right by 16.
        String id = decode("", (ViewConfiguration.getEdgeSlop() >> 16) + 7177).intern();
        int next = branchCounter + 35;
        branchState = next % 128;
        return id;
    }

    // Rebuilds a string by XOR-ing each character with a position-dependent key.
    private static String decode(String text, int multiplier) {
        String result;
        char[] charArray = text != null ? text.toCharArray() : null;
        // Serialises use of the shared IndexXorState position and index fields.
        synchronized (IndexXorState.lock) {
            IndexXorState.position = multiplier;
            char[] chars = new char[charArray.length];
            IndexXorState.index = 0;
            while (IndexXorState.index < charArray.length) {
                int pos = IndexXorState.index;
                // Multiplication binds tighter than ^, so this is char ^ (pos*multiplier) ^ key,
                // evaluated as a long and then cut to char. At pos 0 this leaves the char XOR the
                // key's low bits.
                chars[pos] = (char) (charArray[pos] ^ pos * IndexXorState.position ^ key);
                IndexXorState.index = IndexXorState.index + 1;
            }
            result = new String(chars);
        }
        return result;
    }
}
