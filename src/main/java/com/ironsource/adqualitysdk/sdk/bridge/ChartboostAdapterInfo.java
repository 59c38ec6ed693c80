/*
 * Supplies the Chartboost integration details to AdSdkAdapter: a marker class name and an SDK id
 * decoded at runtime by an XOR stream keyed on cipherKey, the Chartboost class as the SDK entry
 * point, and a ChartboostLoader endpoint built around getSdkId. Each public method steps the two
 * static counters modulo 128, and getMarkerClassName uses the counter parity to choose a
 * comparison bound that feeds decode's seed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.chartboost.sdk.Chartboost;

public final class ChartboostAdapterInfo extends AdSdkAdapter {
    private static int primaryCounter = 1;
    /**
     * Key for the XOR stream, passed to XorCipherState.prepare and also multiplied into each
     * character's mask in decode.
     */
    private static long cipherKey = -9011043738333321718L;
    private static int secondaryCounter;

    @Override
    public final String getMarkerClassName() {
        int next = primaryCounter + 51;
        secondaryCounter = next % 128;
        int flag = next % 2 != 0 ? 0 : 1;
        // The seed is the sign of comparing the packed position with bound, so it is always -1, 0
        // or 1; flag decides whether bound is 0 or 1, and from primaryCounter 1 next is 52, flag
        // is 1 and bound is 0.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long bound = flag != 0 ? 0L : 1L;
        String name = decode("",
                packedPositionForGroup < bound ? -1 : packedPositionForGroup == bound ? 0 : 1).intern();
        int after = primaryCounter + 31;
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = primaryCounter + 97;
        secondaryCounter = next % 128;
        Class<Chartboost> sdkClass;
        if (next % 2 != 0) {
            sdkClass = Chartboost.class;
            try {
                ((ChartboostAdapterInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = Chartboost.class;
        }
        int after = primaryCounter + 91;
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            try {
                ((ChartboostAdapterInfo) null).superHashCode();
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final DispatcherEndpoint createBridge() {
        // getSdkId runs first, so its counter updates come before the step on the next lines.
        ChartboostLoader endpoint = new ChartboostLoader(getSdkId());
        int next = secondaryCounter + 53;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            return endpoint;
        }
        try {
            ((ChartboostAdapterInfo) null).superHashCode();
            return endpoint;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSdkId() {
        int next = primaryCounter + 91;
        secondaryCounter = next % 128;
        // The seed comes from a TextUtils call with the same arguments each time, so the decoded
        // id is the same on every call.
        String key = decode("",
                TextUtils.getOffsetBefore("", 0)).intern();
        int after = primaryCounter + 101;
        secondaryCounter = after % 128;
        return key;
    }

    // Decodes an obfuscated string with a key-driven XOR stream; the first four chars are the seed.
    private static String decode(String text, int seed) {
        char[] input = (char[]) (text != null ? text.toCharArray() : text);
        String result;
        // Held because index and offset are static fields in XorCipherState that every decoder of
        // this kind reuses.
        synchronized (XorCipherState.lock) {
            char[] chars = XorCipherState.prepare(cipherKey, input, seed);
            // Positions 0 to 3 of the prepared array form the seed block; each later char is XORed
            // with seed char index % 4 and with (index - 4) * cipherKey cut to 16 bits, so index 6
            // uses seed char 2 and offset 2.
            XorCipherState.index = 4;
            while (XorCipherState.index < chars.length) {
                XorCipherState.offset = XorCipherState.index - 4;
                chars[XorCipherState.index] = (char) (int) (chars[XorCipherState.index] ^ chars[XorCipherState.index % 4] ^ XorCipherState.offset * cipherKey);
                XorCipherState.index++;
            }
            // The four seed chars are dropped from the result, so a prepared array shorter than
            // four gives a negative count and the String constructor throws.
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
