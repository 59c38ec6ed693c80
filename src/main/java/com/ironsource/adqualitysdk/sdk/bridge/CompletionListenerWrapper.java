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
        int i1 = 0;
        try {
            callback.onCompletionIntercepted(this, mediaPlayer);
        } catch (Throwable th) {
            ErrorReporter.report(decodeXorKey("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 36997).intern(),
                    decodeXorKey("", 48397 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), th, false);
        }
        if ((getListener() != null ? 78 : 57) != 57) {
            int i2 = callCounter + 31;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            getListener().onCompletion(mediaPlayer);
            int i4 = stateIndex + 101;
            callCounter = i4 % 128;
            int i5 = i4 % 2;
        }
        int i2 = stateIndex + 45;
        callCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : i1) != 1) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private static String decodeXorKey(String str, int i2) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            DecodeState2.key = i2;
            char[] cArr = new char[charArray.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < charArray.length) {
                cArr[DecodeState2.index] = (char) (charArray[DecodeState2.index] ^ ((DecodeState2.index * DecodeState2.key) ^ key));
                DecodeState2.index++;
            }
            return new String(cArr);
        }
    }

    private static long key = -6099036208301577302L;
    private CompletionCallback callback;
}
