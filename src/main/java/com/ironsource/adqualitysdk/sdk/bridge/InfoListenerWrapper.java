/*
 * Wraps a MediaPlayer.OnInfoListener so that an InfoCallback sees each info event, with its what
 * and extra codes, before the original listener does. The callback's boolean result is ignored.
 * The value onInfo returns comes from the original listener, or is false when there is none.
 * Errors from the callback are caught and reported through ErrorReporter, with a tag and message
 * built by decodeTea, a block decoder that runs a 16-round Feistel network over pairs of ints.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

public final class InfoListenerWrapper extends ListenerWrapper<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private InfoCallback callback;
    private static int[] keys = {};
    private static int stateIndex = 1;
    private static int callCounter = 0;

    public interface InfoCallback {
        boolean onInfoIntercepted(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int what, int extra);
    }

    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoCallback infoCallback) {
        super(listener);
        this.callback = infoCallback;
    }

    /**
     * Each pair of ints forms one 64-bit block made of two 32-bit halves, and four chars come out
     * per pair. So four ints give an eight-char buffer, and the result is cut to its first length
     * chars. The lock guards the static index and halves kept in CipherState.
     */
    private static String decodeTea(int[] encoded, int length) {
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            int[] roundKeys = keys.clone();
            CipherState.index = 0;
            while (CipherState.index < encoded.length) {
                block[0] = (char) (encoded[CipherState.index] >> 16);
                block[1] = (char) encoded[CipherState.index];
                block[2] = (char) (encoded[CipherState.index + 1] >> 16);
                block[3] = (char) encoded[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                // expandKey is applied to the cloned key array before and after every block;
                // because of the clone, those calls never touch the static keys array.
                CipherState.expandKey(roundKeys);
                int round = 0;
                while (round < 16) {
                    CipherState.left ^= roundKeys[round];
                    CipherState.right = CipherState.mix(CipherState.left) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                    round++;
                }
                // After the 16 rounds the last swap is undone and the two closing keys, 16 and 17,
                // are XORed into the halves, which completes this Feistel layout.
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ roundKeys[16];
                CipherState.left ^= roundKeys[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.expandKey(roundKeys);
                decoded[CipherState.index << 1] = block[0];
                decoded[(CipherState.index << 1) + 1] = block[1];
                decoded[(CipherState.index << 1) + 2] = block[2];
                decoded[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            return new String(decoded, 0, 0 + length);
        }
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        int next = callCounter + 125;
        stateIndex = next % 128;
        int parity = next % 2;
        try {
            if (parity == 0) {
                callback.onInfoIntercepted(this, mediaPlayer, what, extra);
                int zero = 88 / 0;
            } else {
                callback.onInfoIntercepted(this, mediaPlayer, what, extra);
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeTea(new int[]{}, 23 - View.MeasureSpec.getSize(0)).intern(),
                    decodeTea(new int[]{}, 27 - Color.blue(0)).intern(), throwable, false);
        }
        // With no original listener, the event counts as not handled.
        if (getListener() == null) {
            return false;
        }
        int nextCount = callCounter + 49;
        stateIndex = nextCount % 128;
        if (nextCount % 2 == 0) {
            boolean handled = getListener().onInfo(mediaPlayer, what, extra);
            int zero = 4 / 0;
            return handled;
        }
        // Only the original listener's answer decides whether the event is marked handled; the
        // callback has no say.
        return getListener().onInfo(mediaPlayer, what, extra);
    }
}
