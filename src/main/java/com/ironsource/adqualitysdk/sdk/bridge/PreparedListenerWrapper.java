package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;

public final class PreparedListenerWrapper extends ListenerWrapper<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private PreparedCallback callback;
    private static int callCounter;
    private static int stateIndex = 1;

    private static String decodeReverse(String str, int[] iArr, int i2, String str2) {
        byte[] bArr;
        char[] cArr;
        char[] cArr2;
        if (str2 != null) {
            try {
                bArr = str2.getBytes("");
            } catch (Throwable th) {
                throw rethrow(th);
            }
        } else {
            bArr = null;
        }
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecryptState.lock) {
            char[] cArr3 = table;
            char[] cArr4 = charArray;
            byte[] bArr2 = bArr;
            int i3 = shift;
            boolean z = useBytes;
            boolean z2 = useChars;
            if (z) {
                DecryptState.length = bArr2.length;
                cArr2 = new char[DecryptState.length];
                DecryptState.index = 0;
                while (DecryptState.index < DecryptState.length) {
                    cArr2[DecryptState.index] = (char) (cArr3[bArr2[(DecryptState.length - 1) - DecryptState.index] + i2] - i3);
                    DecryptState.index++;
                }
            } else {
                if (z2) {
                    DecryptState.length = cArr4.length;
                    cArr = new char[DecryptState.length];
                    DecryptState.index = 0;
                    while (DecryptState.index < DecryptState.length) {
                        cArr[DecryptState.index] = (char) (cArr3[cArr4[(DecryptState.length - 1) - DecryptState.index] - i2] - i3);
                        DecryptState.index++;
                    }
                } else {
                    DecryptState.length = iArr.length;
                    cArr = new char[DecryptState.length];
                    DecryptState.index = 0;
                    while (DecryptState.index < DecryptState.length) {
                        cArr[DecryptState.index] = (char) (cArr3[iArr[(DecryptState.length - 1) - DecryptState.index] - i2] - i3);
                        DecryptState.index++;
                    }
                }
                cArr2 = cArr;
            }
            return new String(cArr2);
        }
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = 0;
        try {
            callback.onPreparedIntercepted(this, mediaPlayer);
            int i1 = callCounter + 95;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
        } catch (Throwable th) {
            ErrorReporter.report(decodeReverse(null, null, Color.argb(0, 0, 0, 0) + 127, "").intern(),
                    decodeReverse(null, null, TextUtils.indexOf("", '0', 0) + 128, "").intern(), th, false);
        }
        if ((getListener() == null ? 1 : i) != 1) {
            int i1 = callCounter + 71;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
            getListener().onPrepared(mediaPlayer);
        }
    }

    private static char[] table = {};
    private static int shift = 220;
    private static boolean useChars = true;
    private static boolean useBytes = true;

    public interface PreparedCallback {
        void onPreparedIntercepted(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
    }

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedCallback preparedCallback) {
        super(listener);
        this.callback = preparedCallback;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
