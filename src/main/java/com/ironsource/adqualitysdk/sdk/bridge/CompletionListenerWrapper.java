/*
 * Wraps a MediaPlayer.OnCompletionListener so that a CompletionCallback is told of each playback
 * completion before the original listener is. A Throwable from the callback is reported through
 * ErrorReporter with strings from decodeXorKey and then swallowed, so the original listener still
 * gets the event. If there is no original listener, that call is skipped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.ViewConfiguration;

public final class CompletionListenerWrapper extends ListenerWrapper<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private static int stateIndex = 1;
    private static int callCounter;

    public interface CompletionCallback {
        void onCompletionIntercepted(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
    }

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener, CompletionCallback completionCallback) {
        super(listener);
        this.callback = completionCallback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            callback.onCompletionIntercepted(this, mediaPlayer);
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeXorKey("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 36997).intern(),
                    decodeXorKey("", 48397 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), throwable, false);
        }
        if (getListener() != null) {
            int next = callCounter + 31;
            stateIndex = next % 128;
            getListener().onCompletion(mediaPlayer);
            int after = stateIndex + 101;
            callCounter = after % 128;
        }
        int next = stateIndex + 45;
        callCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Each output char is the input char XORed with (index * seed) ^ key, cut to 16 bits. At index
     * 0 this is just the input char XORed with the low 16 bits of key. The seed is stored in
     * shared static state, so the lock covers both setting it and the whole loop.
     */
    private static String decodeXorKey(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (IndexXorState.lock) {
            IndexXorState.key = seed;
            char[] decoded = new char[chars.length];
            IndexXorState.index = 0;
            while (IndexXorState.index < chars.length) {
                decoded[IndexXorState.index] = (char) (chars[IndexXorState.index] ^ ((IndexXorState.index * IndexXorState.key) ^ key));
                IndexXorState.index++;
            }
            return new String(decoded);
        }
    }

    /**
     * A fixed mask that decodeXorKey combines into every char.
     */
    private static long key = -6099036208301577302L;
    private CompletionCallback callback;
}
