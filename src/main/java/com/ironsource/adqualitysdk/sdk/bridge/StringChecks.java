package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.view.KeyEvent;

import java.util.Map;

public final class StringChecks {
    private static int stateIndex = 1;
    private static int decodeKey = 69;
    private static boolean useFirstMode = true;
    private static int sequence;
    private static boolean useSecondMode = true;
    private static char[] charTable = new char[]{};

    public static boolean hasEnoughEntries(final Map<String, String> map) {
        final int size = map.size();
        final boolean hasDecodedKey = hasDecodedKey(map);
        int n2;
        if (hasDecodedKey) {
            final int sequence2 = StringChecks.sequence + 91;
            StringChecks.stateIndex = sequence2 % 128;
            n2 = ((sequence2 % 2 != 0) ? 1 : 0);
        } else {
            final int sequence3 = StringChecks.sequence + 115;
            StringChecks.stateIndex = sequence3 % 128;
            n2 = 0;
        }

        if (size >= n2 + 5) {
            return true;
        }
        final int sequence4 = StringChecks.sequence + 61;
        StringChecks.stateIndex = sequence4 % 128;
        if (sequence4 % 2 != 0) {
            return false;
        }
        int zero = 67 / 0;
        return false;
    }

    private static boolean hasDecodedKey(final Map<String, String> map) {
        final int sequence = StringChecks.stateIndex + 77;
        StringChecks.sequence = sequence % 128;
        final int deadChar = KeyEvent.getDeadChar(0, 0);
        final boolean containsKey = map.containsKey(decode(null, null, '\u007f' - deadChar, "").intern());
        final int sequence2 = StringChecks.sequence + 37;
        StringChecks.stateIndex = sequence2 % 128;
        return containsKey;
    }

    public static boolean matchesKey(final String s) {
        final int sequence = StringChecks.sequence + 53;
        StringChecks.stateIndex = sequence % 128;
        final int n = sequence % 2;
        int n2;
        if (n == 0) {
            n2 = 30202 >> ImageFormat.getBitsPerPixel(0);
        } else {
            n2 = ImageFormat.getBitsPerPixel(0) + 128;
        }

        final boolean equals = decode(null, null, n2, "").intern().equals(s);
        final int sequence2 = StringChecks.sequence + 89;
        StringChecks.stateIndex = sequence2 % 128;
        return equals;
    }

    public static boolean isValidPair(final String s, final String s2) {
        final int sequence = StringChecks.stateIndex + 11;
        StringChecks.sequence = sequence % 128;
        if (StringUtils.hasLength(s, 64)) {
            final int sequence2 = StringChecks.sequence + 105;
            StringChecks.stateIndex = sequence2 % 128;
            if (StringUtils.hasLength(s2, 64)) {
                return true;
            }
        }
        return false;
    }

    // Decodes a string by a reversed lookup into the character table.
    private static String decode(final String intern, final int[] array, final int n, final String s) {
        try {
            byte[] bytes = null;
            if (s != null) {
                bytes = s.getBytes("");
            }
            char[] chars = null;
            if (intern != null) {
                chars = intern.toCharArray();
            }
            synchronized (ArrayDecodeState.lock) {
                final char[] charTable = StringChecks.charTable;
                final int decodeKey = StringChecks.decodeKey;
                String s2;
                if (StringChecks.useFirstMode) {
                    ArrayDecodeState.length = bytes.length;
                    final char[] array2 = new char[ArrayDecodeState.length];
                    for (ArrayDecodeState.index = 0; ArrayDecodeState.index < ArrayDecodeState.length; ++ArrayDecodeState.index) {
                        array2[ArrayDecodeState.index] = (char)(charTable[bytes[ArrayDecodeState.length - 1 - ArrayDecodeState.index] + n] - decodeKey);
                    }
                    s2 = new String(array2);
                } else if (StringChecks.useSecondMode) {
                    ArrayDecodeState.length = chars.length;
                    final char[] array3 = new char[ArrayDecodeState.length];
                    for (ArrayDecodeState.index = 0; ArrayDecodeState.index < ArrayDecodeState.length; ++ArrayDecodeState.index) {
                        array3[ArrayDecodeState.index] = (char)(charTable[chars[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - n] - decodeKey);
                    }
                    s2 = new String(array3);
                } else {
                    ArrayDecodeState.length = array.length;
                    final char[] array4 = new char[ArrayDecodeState.length];
                    for (ArrayDecodeState.index = 0; ArrayDecodeState.index < ArrayDecodeState.length; ++ArrayDecodeState.index) {
                        array4[ArrayDecodeState.index] = (char)(charTable[array[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - n] - decodeKey);
                    }
                    s2 = new String(array4);
                }
                return s2;
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
