/*
 * Supplies the InMobi integration to AdSdkAdapter: a marker class name and an SDK id decoded by an
 * XOR stream keyed on cipherKey, InMobiSdk as the entry-point class, and an InMobiLoader endpoint
 * built around getSdkId. Each public method steps two static counters modulo 128, and
 * getMarkerClassName checks the parity of its second step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;

import com.inmobi.sdk.InMobiSdk;

public final class InMobiAdapterInfo extends AdSdkAdapter {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Key used both by XorCipherState.prepare and as the per-position multiplier in decode.
     */
    private static long cipherKey = -5062824579786728627L;

    @Override
    public final String getMarkerClassName() {
        int next = secondaryCounter + 23;
        primaryCounter = next % 128;
        // Addition binds tighter than the shift, so for thread priorities -20 to 19 the sum is 0
        // to 39, the shift gives 0 and the seed is 1.
        String name = decode("",
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1).intern();
        int after = secondaryCounter + 63;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            return name;
        }
        try {
            int trap = 33 / 0;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = secondaryCounter + 41;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            try {
                ((InMobiAdapterInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = primaryCounter + 23;
        secondaryCounter = after % 128;
        return InMobiSdk.class;
    }

    @Override
    public final DispatcherEndpoint createBridge() {
        // getSdkId is called before the counter step below, so its own updates land first.
        InMobiLoader endpoint = new InMobiLoader(getSdkId());
        int next = secondaryCounter + 73;
        primaryCounter = next % 128;
        return endpoint;
    }

    @Override
    public final String getSdkId() {
        int next = secondaryCounter + 65;
        primaryCounter = next % 128;
        // Format 0 is ImageFormat.UNKNOWN, for which getBitsPerPixel returns -1, so the negated
        // seed is 1, the same seed getMarkerClassName usually passes.
        String key = decode("", -ImageFormat.getBitsPerPixel(0))
                .intern();
        int after = primaryCounter + 87;
        secondaryCounter = after % 128;
        return key;
    }

    // Decodes an obfuscated string with a key-driven XOR stream; the first four chars are the seed.
    private static String decode(String text, int seed) {
        char[] input = (char[]) (text != null ? text.toCharArray() : text);
        String result;
        // Taken because the loop index and offset are static fields of XorCipherState, shared with
        // every other decoder that uses it.
        synchronized (XorCipherState.lock) {
            char[] chars = XorCipherState.prepare(cipherKey, input, seed);
            // The loop starts past the four seed chars; index 5, for example, is XORed with seed
            // char 1 and with 1 * cipherKey cut to 16 bits.
            XorCipherState.index = 4;
            while (XorCipherState.index < chars.length) {
                XorCipherState.offset = XorCipherState.index - 4;
                chars[XorCipherState.index] = (char) (int) (chars[XorCipherState.index] ^ chars[XorCipherState.index % 4] ^ XorCipherState.offset * cipherKey);
                XorCipherState.index++;
            }
            // Only the chars after the seed block form the result, so a prepared array shorter
            // than four makes the count negative and construction throws.
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
