/*
 * Wraps a MediaPlayer.OnSeekCompleteListener. On each seek-complete event it calls the callback
 * first, then forwards the event to the wrapped listener if one is set. Anything the callback
 * throws is reported through ErrorReporter and swallowed, so the wrapped listener still gets the
 * event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

public final class SeekCompleteListenerWrapper extends ListenerWrapper<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    private SeekCompleteCallback callback;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekCompleteCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            this.callback.onSeekComplete(this, mediaPlayer);
        } catch (Throwable throwable) {
            ErrorReporter.report(decode("", 1 - View.resolveSizeAndState(0, 0, 0)).intern(), decode("", -TextUtils.indexOf("", '0')).intern(), throwable, false);
        }
        if (getListener() != null) {
            getListener().onSeekComplete(mediaPlayer);
        }
    }

    /**
     * Implementations receive the wrapper itself along with the player.
     */
    public interface SeekCompleteCallback {
        void onSeekComplete(SeekCompleteListenerWrapper listener, MediaPlayer mediaPlayer);
    }

    private static long key = -8479400173725604857L;

    // Decodes an obfuscated string literal.
    private static String decode(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PermutedXorState.lock) {
            // Output skips the first four chars of the permuted array; from position 4 each char
            // is XOR-ed with one of those four (position % 4) and with (position - 4) times key.
            char[] decoded = PermutedXorState.permuteChars(key, chars, seed);
            // Position and offset are static fields of PermutedXorState, which the surrounding
            // lock guards against concurrent decode calls.
            PermutedXorState.position = 4;
            while (PermutedXorState.position < decoded.length) {
                PermutedXorState.offset = PermutedXorState.position - 4;
                decoded[PermutedXorState.position] = (char) (decoded[PermutedXorState.position] ^ decoded[PermutedXorState.position % 4] ^ PermutedXorState.offset * key);
                PermutedXorState.position++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
