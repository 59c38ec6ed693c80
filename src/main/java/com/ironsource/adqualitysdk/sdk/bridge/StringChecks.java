/*
 * Provides static checks on maps and strings. hasEnoughEntries compares a map's size with a
 * threshold that rises by one in some cases when the map holds a decoded key. matchesKey compares
 * a value against a decoded string. isValidPair requires both strings to pass
 * StringUtils.hasLength with 64. Decoded strings come from decode, which walks its input
 * backwards, looks each element up in charTable and subtracts decodeKey. The static counters
 * stateIndex and sequence are stepped mod 128 along the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.view.KeyEvent;

import java.util.Map;

public final class StringChecks {
    private static int stateIndex = 1;
    /**
     * Subtracted from each looked-up table char in decode.
     */
    private static int decodeKey = 69;
    /**
     * Together with useSecondMode this picks which decode input is used: bytes first, then chars,
     * otherwise the int codes.
     */
    private static boolean useFirstMode = true;
    private static int sequence;
    private static boolean useSecondMode = true;
    private static char[] charTable = new char[]{};

    public static boolean hasEnoughEntries(final Map<String, String> map) {
        // Calls map.size(), so the map must not be null.
        final int size = map.size();
        final boolean hasDecodedKey = hasDecodedKey(map);
        int extra;
        if (hasDecodedKey) {
            final int next = StringChecks.sequence + 91;
            StringChecks.stateIndex = next % 128;
            // extra is 1 only when the key is present and sequence + 91 is odd. Example: sequence
            // 0, key present, size 5: 91 is odd, extra is 1, and 5 < 6 returns false.
            extra = ((next % 2 != 0) ? 1 : 0);
        } else {
            final int next = StringChecks.sequence + 115;
            StringChecks.stateIndex = next % 128;
            extra = 0;
        }

        // Without the extra, any map of five or more entries passes.
        if (size >= extra + 5) {
            return true;
        }
        final int next = StringChecks.sequence + 61;
        StringChecks.stateIndex = next % 128;
        if (next % 2 != 0) {
            return false;
        }
        int zero = 67 / 0;
        return false;
    }

    private static boolean hasDecodedKey(final Map<String, String> map) {
        final int step = StringChecks.stateIndex + 77;
        StringChecks.sequence = step % 128;
        final int deadChar = KeyEvent.getDeadChar(0, 0);
        // The shift is 127 minus the dead-char lookup result.
        final boolean containsKey = map.containsKey(decode(null, null, '\u007f' - deadChar, "").intern());
        final int next = StringChecks.sequence + 37;
        StringChecks.stateIndex = next % 128;
        return containsKey;
    }

    public static boolean matchesKey(final String value) {
        final int step = StringChecks.sequence + 53;
        StringChecks.stateIndex = step % 128;
        final int parity = step % 2;
        int shift;
        if (parity == 0) {
            // The shift depends on the parity of sequence + 53, so the same call can decode with a
            // different shift as the counter moves.
            shift = 30202 >> ImageFormat.getBitsPerPixel(0);
        } else {
            shift = ImageFormat.getBitsPerPixel(0) + 128;
        }

        // Calling equals on the decoded string makes a null value simply not match.
        final boolean matches = decode(null, null, shift, "").intern().equals(value);
        final int next = StringChecks.sequence + 89;
        StringChecks.stateIndex = next % 128;
        return matches;
    }

    public static boolean isValidPair(final String first, final String second) {
        final int step = StringChecks.stateIndex + 11;
        StringChecks.sequence = step % 128;
        // The second string is only checked once the first passes, and both must pass for true.
        if (StringUtils.hasLength(first, 64)) {
            final int next = StringChecks.sequence + 105;
            StringChecks.stateIndex = next % 128;
            if (StringUtils.hasLength(second, 64)) {
                return true;
            }
        }
        return false;
    }

    // Decodes a string by a reversed lookup into the character table.
    private static String decode(final String encodedChars, final int[] codes, final int shift, final String encodedBytes) {
        try {
            byte[] bytes = null;
            if (encodedBytes != null) {
                bytes = encodedBytes.getBytes("");
            }
            char[] chars = null;
            if (encodedChars != null) {
                chars = encodedChars.toCharArray();
            }
            // The lock guards the shared ArrayDecodeState length and index fields.
            synchronized (ArrayDecodeState.lock) {
                final char[] charTable = StringChecks.charTable;
                final int decodeKey = StringChecks.decodeKey;
                String decoded;
                if (StringChecks.useFirstMode) {
                    ArrayDecodeState.length = bytes.length;
                    final char[] out = new char[ArrayDecodeState.length];
                    for (ArrayDecodeState.index = 0; ArrayDecodeState.index < ArrayDecodeState.length; ++ArrayDecodeState.index) {
                        // Output position i takes input element length-1-i, so the result is
                        // reversed; for length 3, out[0] comes from bytes[2]. This mode adds shift
                        // to the input element, while the other two modes subtract it.
                        out[ArrayDecodeState.index] = (char)(charTable[bytes[ArrayDecodeState.length - 1 - ArrayDecodeState.index] + shift] - decodeKey);
                    }
                    decoded = new String(out);
                } else if (StringChecks.useSecondMode) {
                    ArrayDecodeState.length = chars.length;
                    final char[] out = new char[ArrayDecodeState.length];
                    for (ArrayDecodeState.index = 0; ArrayDecodeState.index < ArrayDecodeState.length; ++ArrayDecodeState.index) {
                        out[ArrayDecodeState.index] = (char)(charTable[chars[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - shift] - decodeKey);
                    }
                    decoded = new String(out);
                } else {
                    ArrayDecodeState.length = codes.length;
                    final char[] out = new char[ArrayDecodeState.length];
                    for (ArrayDecodeState.index = 0; ArrayDecodeState.index < ArrayDecodeState.length; ++ArrayDecodeState.index) {
                        out[ArrayDecodeState.index] = (char)(charTable[codes[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - shift] - decodeKey);
                    }
                    decoded = new String(out);
                }
                return decoded;
            }
        }
        catch (Throwable t) {
            // Any throwable, checked or not, is rethrown as is, without being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * T is erased, so the cast does nothing at run time and the original throwable propagates. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
