/*
 * Provides the Presage adapter and a nested adapter for the Ogury reward SDK, both extending
 * AdSdkAdapter. Each reports its SDK class, decodes an id and a marker class name from string
 * arguments, and creates a bridge from that id. The two levels use different decoders: the outer
 * class applies a seeded permutation and XOR after a four-char header, while the nested class
 * applies a per-char add, a left rotation and an optional reversal. Each class keeps its own pair
 * of counters updated modulo 128, whose parity chooses between argument sets in some methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.ogury.ad.OguryReward;

import io.presage.Presage;

public final class PresageAdapter extends AdSdkAdapter {

    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    /**
     * Passed to PermutedXorState.permuteChars and also multiplied into the XOR mask for each
     * character after the header.
     */
    private static long seed = 2841101729363958740L;

    /**
     * Keeps its own counters and key, separate from the outer class's fields with the same names.
     */
    public static final class OguryAdapter extends AdSdkAdapter {

        /**
         * Subtracted from every character after addend is added, so the net per-char change is
         * addend - key; with addend 226 that is +113.
         */
        private static int key = 113;
        private static int secondaryCounter = 0;
        private static int primaryCounter = 1;

        @Override
        public final Class getSdkClass() {
            int counter = secondaryCounter + 17;
            primaryCounter = counter % 128;
            Class<OguryReward> sdkClass = OguryReward.class;
            int next = primaryCounter + 31;
            secondaryCounter = next % 128;
            return sdkClass;
        }

        @Override
        public final BridgeBase createBridge() {
            // Bridge is built from the decoded id, so createBridge depends on getSdkId decoding
            // correctly.
            OguryBridge client = new OguryBridge(this.getSdkId());
            int counter = secondaryCounter + 121;
            primaryCounter = counter % 128;
            if (counter % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return client;
        }

        @Override
        public final String getSdkId() {
            int counter = secondaryCounter + 15;
            primaryCounter = counter % 128;
            float friction = ViewConfiguration.getScrollFriction();
            // Arguments are reverse = true, a length, the input text, a rotation and the addend;
            // makeMeasureSpec(0, 0) contributes 0, giving an addend of 226.
            String id = decodeString(true,
                    5 - (ViewConfiguration.getJumpTapTimeout() >> 16), "",
                    5 - (friction > 0.0F ? 1 : (friction == 0.0F ? 0 : -1)),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 226);
            int next = secondaryCounter + 79;
            primaryCounter = next % 128;
            return id.intern();
        }

        @Override
        public final String getMarkerClassName() {
            int counter = secondaryCounter + 13;
            primaryCounter = counter % 128;
            String name;
            // The parity of the bumped counter selects one of two argument sets for decodeString;
            // the odd branch passes reverse = false.
            boolean isEven = counter % 2 == 0;
            if (!isEven) {
                name = decodeString(false,
                        24 - Color.green(0), "",
                        24 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        211 - (ViewConfiguration.getScrollBarSize() >> 8));
            } else {
                name = decodeString(true,
                        104 % Color.green(0), "",
                        60 >>> ViewConfiguration.getScrollDefaultDelay() * 5,
                        10181 / (ViewConfiguration.getScrollBarSize() * 101));
            }
            return name.intern();
        }

        // Shifts each char, rotates the buffer left by `shift` and optionally reverses it.
        private static String decodeString(boolean reverse, int length, String input, int shift, int addend) {
            String result;
            char[] chars = null;
            // A null input leaves chars null, so any length above zero fails on the first read
            // inside the loop.
            if (input != null) {
                chars = input.toCharArray();
            }

            // CharDecodeState fields are static, so the lock serializes decodes that share the
            // index, current char and rotation.
            synchronized (CharDecodeState.lock) {
                char[] buffer = new char[length];
                CharDecodeState.index = 0;
                while (CharDecodeState.index < length) {
                    CharDecodeState.current = chars[CharDecodeState.index];
                    // Each char becomes input char + addend - key, truncated to 16 bits; input
                    // must hold at least length chars.
                    buffer[CharDecodeState.index] = (char) (CharDecodeState.current + addend);
                    buffer[CharDecodeState.index] = (char) (buffer[CharDecodeState.index] - key);
                    CharDecodeState.index++;
                }
                // Rotates the buffer left by shift: for "abcde" with shift 2, copy[2..4] lands at
                // the front and copy[0..1] at the end, giving "cdeab"; shift must not exceed
                // length or arraycopy throws.
                if (shift > 0) {
                    CharDecodeState.rotation = shift;
                    char[] copy = new char[length];
                    System.arraycopy(buffer, 0, copy, 0, length);
                    System.arraycopy(copy, 0, buffer, length - CharDecodeState.rotation, CharDecodeState.rotation);
                    System.arraycopy(copy, CharDecodeState.rotation, buffer, 0, length - CharDecodeState.rotation);
                }
                // Reversal runs after rotation, so "cdeab" would come out as "baedc".
                if (reverse) {
                    char[] reverseBuffer = new char[length];
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < length) {
                        reverseBuffer[CharDecodeState.index] = buffer[length - CharDecodeState.index - 1];
                        CharDecodeState.index++;
                    }
                    buffer = reverseBuffer;
                }
                result = new String(buffer);
            }
            return result;
        }
    }

    @Override
    public final Class getSdkClass() {
        int current = secondaryCounter;
        primaryCounter = (current + 125) % 128;
        Class<Presage> sdkClass = Presage.class;
        int next = current + 73;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            try {
                int quotient = 73 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return sdkClass;
    }

    @Override
    public final BridgeBase createBridge() {
        // Both branches below return the same client; the counter update is the only other effect.
        PresageClient client = new PresageClient(this.getSdkId());
        int counter = secondaryCounter + 7;
        primaryCounter = counter % 128;
        if (counter % 2 != 0) {
            return client;
        } else {
            return client;
        }
    }

    @Override
    public final String getSdkId() {
        int counter = secondaryCounter + 65;
        primaryCounter = counter % 128;
        String id;
        // Counter parity picks the headerBit argument, derived from the long-press timeout shifted
        // by 16 or by 3.
        if (counter % 2 != 0) {
            id = decodeString("",
                    ViewConfiguration.getLongPressTimeout() >> 16);
        } else {
            id = decodeString("",
                    ViewConfiguration.getLongPressTimeout() >> 3);
        }
        counter = secondaryCounter + 77;
        primaryCounter = counter % 128;
        boolean isEven = counter % 2 == 0;
        if (isEven) {
            boolean unused = ((27 / 0) != 0);
            return id.intern();
        } else {
            return id.intern();
        }
    }

    @Override
    public final String getMarkerClassName() {
        int counter = secondaryCounter + 113;
        primaryCounter = counter % 128;
        boolean isOdd = counter % 2 != 0;
        String name;
        if (isOdd) {
            // Parity picks a headerBit of Color.argb(0, 0, 0, 0) or Color.argb(0, 0, 0, 1), that
            // is 0 or 1.
            name = decodeString("", Color.argb(0, 0, 0, 0));
        } else {
            name = decodeString("", Color.argb(0, 0, 0, 1));
        }
        name = name.intern();
        int next = secondaryCounter + 21;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            try {
                ((PresageAdapter) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return name;
    }

    // Permutes the input by the seed bits, then XORs everything after the 4-char header.
    private static String decodeString(String input, int headerBit) {
        // A null input is passed to permuteChars as null; the outcome then depends on that method.
        char[] chars = null;
        if (input != null) {
            chars = input.toCharArray();
        }
        synchronized (PermutedXorState.lock) {
            // The permuted buffer is mutated in place below and its first four chars act as a
            // repeating key.
            char[] buffer = PermutedXorState.permuteChars(seed, chars, headerBit);
            PermutedXorState.position = 4;
            while (PermutedXorState.position < buffer.length) {
                PermutedXorState.previous = PermutedXorState.position - 4;
                // For position p from 4 on, char p is XORed with header char p % 4 and with (p -
                // 4) * seed truncated to 16 bits; at p = 5 that is buffer[5] ^ buffer[1] ^ seed.
                // Header chars are never changed, so each step uses the permuted originals.
                buffer[PermutedXorState.position] = (char) (buffer[PermutedXorState.position] ^ buffer[PermutedXorState.position % 4] ^ PermutedXorState.previous * seed);
                PermutedXorState.position++;
            }
            // The header is dropped from the result, so the buffer needs at least four chars or
            // the String constructor throws.
            return new String(buffer, 4, buffer.length - 4);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
