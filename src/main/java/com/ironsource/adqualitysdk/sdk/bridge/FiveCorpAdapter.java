/*
 * Adapts the FiveAd SDK to the AdSdkAdapter contract. getSdkClass returns the imported FiveAd
 * class. getSdkId and getMarkerClassName rebuild their strings on each call through decode, and
 * createBridge wraps the id in a FiveAdBridge. Every method reads or rewrites the static
 * branchCounter and branchState fields, and getSdkId also uses branchCounter to pick the shift it
 * hands to decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.view.ViewConfiguration;

import com.five_corp.ad.FiveAd;

public final class FiveCorpAdapter extends AdSdkAdapter {
    // Counters that drive the opaque branch checks below.
    private static int branchCounter = 1;
    private static int branchState = 0;
    /**
     * Lookup table shared by every decode call; each output character is one entry of this array
     * minus charOffset.
     */
    private static char[] table = {};
    /**
     * Subtracted from each looked-up table entry, so an entry of 180 yields character code 74.
     */
    private static int charOffset = 106;
    /**
     * Picks the input source in decode: byteInput when this is true, charInput when only
     * useCharInput is true, codeInput when both are false.
     */
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;

    @Override
    public final String getMarkerClassName() {
        int step = branchCounter + 109;
        // Keeping the value modulo 128 holds branchState in 0..127.
        branchState = step % 128;
        // The shift is 127 plus the top byte of the maximum drawing cache size; intern makes
        // repeated calls return one shared String instance.
        String name = decode(null, null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, "").intern();
        int next = branchState + 47;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            return name;
        }
        int unused = 0 / 0;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int state = branchState;
        branchCounter = (state + 103) % 128;
        Class<FiveAd> sdkClass = FiveAd.class;
        int next = state + 61;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            return sdkClass;
        }
        int length = ((Object[]) null).length;
        return sdkClass;
    }

    @Override
    public final BridgeBase createBridge() {
        // getSdkId runs first and updates the counters before this method sets branchCounter.
        FiveAdBridge fiveAdBridge = new FiveAdBridge(getSdkId());
        branchCounter = (branchState + 87) % 128;
        return fiveAdBridge;
    }

    @Override
    public final String getSdkId() {
        int step = branchCounter + 93;
        branchState = step % 128;
        // The parity of step picks the shift formula: with branchCounter 1, step is 94 and even,
        // so the shift is 127 minus the thread id shifted right by 22.
        String id = decode(null, null, step % 2 != 0 ? 86 / (Process.myTid() * 16) : 127 - (Process.myTid() >> 22), "").intern();
        int next = branchCounter + 85;
        branchState = next % 128;
        if (next % 2 == 0) {
            return id;
        }
        int unused = 94 / 0;
        return id;
    }

    // Rebuilds a string by reading the input backwards and mapping it through the table.
    private static String decode(String charInput, int[] codeInput, int shift, String byteInput) {
        // Output position pos reads input element length-1-pos, so the input is reversed: with
        // length 3, result[0] comes from element 2.
        try {
            // Exceptions from getBytes, including the checked encoding exception, are caught below
            // and rethrown unchanged.
            byte[] bytes = byteInput != null ? byteInput.getBytes("") : null;
            char[] charArray = charInput != null ? charInput.toCharArray() : null;
            // The lock serialises use of the shared ArrayDecodeState index and length fields,
            // which every loop here rewrites.
            synchronized (ArrayDecodeState.lock) {
                char[] chars = table;
                int base = charOffset;
                if (useByteInput) {
                    int length = bytes.length;
                    ArrayDecodeState.length = length;
                    char[] result = new char[length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        int pos = ArrayDecodeState.index;
                        // The byte path adds the shift to form the table index, whereas the char
                        // and int paths below subtract it.
                        result[pos] = (char) (chars[(bytes[(ArrayDecodeState.length - 1) - pos] + shift)] - base);
                        ArrayDecodeState.index = pos + 1;
                    }
                    return new String(result);
                } else if (useCharInput) {
                    int length = charArray.length;
                    ArrayDecodeState.length = length;
                    char[] result = new char[length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        int pos = ArrayDecodeState.index;
                        result[pos] = (char) (chars[(charArray[(ArrayDecodeState.length - 1) - pos] - shift)] - base);
                        ArrayDecodeState.index = pos + 1;
                    }
                    return new String(result);
                } else {
                    int length = codeInput.length;
                    ArrayDecodeState.length = length;
                    char[] result = new char[length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        int pos = ArrayDecodeState.index;
                        result[pos] = (char) (chars[(codeInput[(ArrayDecodeState.length - 1) - pos] - shift)] - base);
                        ArrayDecodeState.index = pos + 1;
                    }
                    return new String(result);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw keyword here only satisfies the compiler's
            // return analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts to the type parameter T, which is unchecked because of erasure, so any Throwable,
     * checked or not, propagates as-is without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
