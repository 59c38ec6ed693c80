/*
 * Describes one ad SDK integration to the AdSdkAdapter base: it reports a marker class name and an
 * SDK id, both rebuilt at runtime from a character table by decode, returns the BidMachine class
 * as the SDK entry point, and builds a BidMachineLoader endpoint keyed by getSdkId. Each public
 * method advances two static counters, and several use the parity of the new value to choose which
 * decode arguments run. The string rebuilding happens under CharShiftState.lock, whose static
 * index every decode loop shares.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.BidMachine;

public final class BidMachineAdapterInfo extends AdSdkAdapter {
    /**
     * Both counters are stored modulo 128 after every update, so they stay within 0..127; a method
     * adds a fixed step to one counter and writes the result into the other.
     */
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * decode copies a slice of this table, so the start and length in its params must fall inside
     * the array or arraycopy throws.
     */
    private static char[] encodedChars = {};

    @Override
    public final String getMarkerClassName() {
        // Starting from primaryCounter 1, next is 70, which is even, so the second branch runs
        // with reverse set to false; only the parity of next picks the branch.
        int next = primaryCounter + 69;
        secondaryCounter = next % 128;
        String name = (next % 2 != 0
                ? decode("",
                true, new int[]{})
                : decode("",
                false, new int[]{})).intern();
        int after = secondaryCounter + 27;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            try {
                ((BidMachineAdapterInfo) null).superHashCode();
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = primaryCounter + 75;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Resolving this class literal needs the BidMachine library on the runtime classpath.
        return BidMachine.class;
    }

    @Override
    public final DispatcherEndpoint createBridge() {
        // The endpoint is keyed by getSdkId, so building it also advances the counters through
        // that method before this method's own update.
        BidMachineLoader endpoint = new BidMachineLoader(getSdkId());
        int next = secondaryCounter + 21;
        primaryCounter = next % 128;
        return endpoint;
    }

    @Override
    public final String getSdkId() {
        int next = secondaryCounter + 73;
        primaryCounter = next % 128;
        // Here an even next selects reverse true, the opposite of getMarkerClassName's choice for
        // the same parity.
        String key = (next % 2 == 0
                ? decode("", true, new int[]{})
                : decode("", false, new int[]{})).intern();
        int after = primaryCounter + 45;
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            try {
                ((BidMachineAdapterInfo) null).superHashCode();
                return key;
            } catch (Throwable e) {
                throw e;
            }
        }
        return key;
    }

    // Rebuilds an obfuscated string from a slice of the character table:
    // bit-shift with the mask bytes, rotate, optionally reverse, then subtract an offset.
    private static String decode(String mask, boolean reverse, int[] params) {
        try {
            // A null mask skips the bit-shift stage; otherwise its bytes choose, per position,
            // whether an extra 1 is added.
            byte[] bits = (byte[]) (mask != null ? mask.getBytes("") : mask);
            String result;
            // The lock covers every stage because the loop index lives in the shared static
            // CharShiftState.index.
            synchronized (CharShiftState.lock) {
                // params must hold at least four ints: slice start, slice length, the value
                // subtracted from each char, and the rotation count.
                int start = params[0];
                int length = params[1];
                int subtrahend = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bits != null) {
                    char[] shifted = new char[length];
                    CharShiftState.index = 0;
                    char previous = '\0';
                    // Each output char is twice its input plus 1 where the mask byte is 1, minus
                    // the previous output; input 65 with mask byte 1 and previous 0 gives 131. The
                    // mask must have at least length bytes.
                    while (CharShiftState.index < length) {
                        if (bits[CharShiftState.index] == 1) {
                            shifted[CharShiftState.index] = (char) ((chars[CharShiftState.index] << 1) + 1 - previous);
                        } else {
                            shifted[CharShiftState.index] = (char) ((chars[CharShiftState.index] << 1) - previous);
                        }
                        previous = shifted[CharShiftState.index];
                        CharShiftState.index++;
                    }
                    chars = shifted;
                }
                // Rotates left by rotation: with length 5 and rotation 2, copy[0..1] lands in
                // chars[3..4] and copy[2..4] in chars[0..2]. A rotation above length makes split
                // negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CharShiftState.index = 0;
                    while (CharShiftState.index < length) {
                        reversed[CharShiftState.index] = chars[length - CharShiftState.index - 1];
                        CharShiftState.index++;
                    }
                    chars = reversed;
                }
                // The subtraction reads params[2], the same value as subtrahend; a result below
                // zero wraps modulo 65536 when cast to char.
                if (subtrahend > 0) {
                    CharShiftState.index = 0;
                    while (CharShiftState.index < length) {
                        chars[CharShiftState.index] = (char) (chars[CharShiftState.index] - params[2]);
                        CharShiftState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow, so callers get the original
            // throwable and not a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged and no
        // value is ever returned.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
