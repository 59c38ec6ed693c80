/*
 * Wraps a MediaPlayer.OnPreparedListener so that a PreparedCallback is told when a player is
 * prepared, before the original listener runs. Failures in the callback are caught and reported
 * through ErrorReporter with strings from decodeReverse. The original listener, if any, is called
 * afterwards. decodeReverse reads its codes from one of three sources chosen by the static
 * useBytes and useChars flags. It reverses their order and maps each code through a static
 * alphabet with a fixed shift.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;

public final class PreparedListenerWrapper extends ListenerWrapper<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private PreparedCallback callback;
    private static int callCounter;
    private static int stateIndex = 1;

    /**
     * The byte source is used whenever useBytes is set, whatever useChars holds. Otherwise the
     * text is used if useChars is set, and the codes array if not. Output position i reads the
     * code at length-1-i, so with three codes the first char comes from the last code. That code
     * indexes the alphabet with offset added for bytes but subtracted for text and codes, and
     * shift is then taken off the looked-up char.
     */
    private static String decodeReverse(String text, int[] codes, int offset, String byteText) {
        byte[] bytes;
        char[] reversed;
        char[] decoded;
        if (byteText != null) {
            try {
                bytes = byteText.getBytes("");
            } catch (Throwable throwable) {
                // Passes a charset failure on unchanged through rethrow instead of wrapping it.
                throw rethrow(throwable);
            }
        } else {
            bytes = null;
        }
        char[] textChars = text != null ? text.toCharArray() : null;
        // The length and index live in shared static state, so the whole decode runs under one
        // lock.
        synchronized (DecryptState.lock) {
            char[] alphabet = table;
            char[] chars = textChars;
            byte[] byteCodes = bytes;
            int shiftBy = shift;
            boolean fromBytes = useBytes;
            boolean fromText = useChars;
            if (fromBytes) {
                DecryptState.length = byteCodes.length;
                decoded = new char[DecryptState.length];
                DecryptState.index = 0;
                while (DecryptState.index < DecryptState.length) {
                    decoded[DecryptState.index] = (char) (alphabet[byteCodes[(DecryptState.length - 1) - DecryptState.index] + offset] - shiftBy);
                    DecryptState.index++;
                }
            } else {
                if (fromText) {
                    DecryptState.length = chars.length;
                    reversed = new char[DecryptState.length];
                    DecryptState.index = 0;
                    while (DecryptState.index < DecryptState.length) {
                        reversed[DecryptState.index] = (char) (alphabet[chars[(DecryptState.length - 1) - DecryptState.index] - offset] - shiftBy);
                        DecryptState.index++;
                    }
                } else {
                    DecryptState.length = codes.length;
                    reversed = new char[DecryptState.length];
                    DecryptState.index = 0;
                    while (DecryptState.index < DecryptState.length) {
                        reversed[DecryptState.index] = (char) (alphabet[codes[(DecryptState.length - 1) - DecryptState.index] - offset] - shiftBy);
                        DecryptState.index++;
                    }
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            callback.onPreparedIntercepted(this, mediaPlayer);
            int next = callCounter + 95;
            stateIndex = next % 128;
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeReverse(null, null, Color.argb(0, 0, 0, 0) + 127, "").intern(),
                    decodeReverse(null, null, TextUtils.indexOf("", '0', 0) + 128, "").intern(), throwable, false);
        }
        // Runs after the callback step whether that step succeeded or was reported as a failure.
        if (getListener() != null) {
            int next = callCounter + 71;
            stateIndex = next % 128;
            getListener().onPrepared(mediaPlayer);
        }
    }

    private static char[] table = {};
    /**
     * Subtracted from every looked-up char. Taking 220 from a char below 220 gives a negative int,
     * which the char cast wraps to a high 16-bit value.
     */
    private static int shift = 220;
    private static boolean useChars = true;
    private static boolean useBytes = true;

    /**
     * Implemented by the code that wants to observe prepare events; it receives the wrapper
     * together with the player.
     */
    public interface PreparedCallback {
        void onPreparedIntercepted(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
    }

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedCallback preparedCallback) {
        super(listener);
        this.callback = preparedCallback;
    }

    /**
     * Declared to return RuntimeException so that callers can write throw rethrow(e). The
     * unchecked cast to T lets a checked Throwable escape without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
