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

    public interface SeekCompleteCallback {
        void onSeekComplete(SeekCompleteListenerWrapper listener, MediaPlayer mediaPlayer);
    }

    private static long key = -8479400173725604857L;

    // Decodes an obfuscated string literal.
    private static String decode(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CipherState2.lock) {
            char[] decoded = CipherState2.permuteChars(key, chars, seed);
            CipherState2.position = 4;
            while (CipherState2.position < decoded.length) {
                CipherState2.offset = CipherState2.position - 4;
                decoded[CipherState2.position] = (char) (decoded[CipherState2.position] ^ decoded[CipherState2.position % 4] ^ CipherState2.offset * key);
                CipherState2.position++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
