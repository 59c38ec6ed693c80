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
        boolean onInfoIntercepted(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int i2, int i3);
    }

    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoCallback infoCallback) {
        super(listener);
        this.callback = infoCallback;
    }

    private static String decodeTea(int[] numArr, int i2) {
        synchronized (CipherState.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[numArr.length << 1];
            int[] expandKeyStatic = (int[]) keys.clone();
            CipherState.index = 0;
            while (CipherState.index < numArr.length) {
                cArr[0] = (char) (numArr[CipherState.index] >> 16);
                cArr[1] = (char) numArr[CipherState.index];
                cArr[2] = (char) (numArr[CipherState.index + 1] >> 16);
                cArr[3] = (char) numArr[CipherState.index + 1];
                CipherState.left = (cArr[0] << 16) + cArr[1];
                CipherState.right = (cArr[2] << 16) + cArr[3];
                CipherState.expandKey(expandKeyStatic);
                int i3 = 0;
                while (i3 < 16) {
                    CipherState.left ^= expandKeyStatic[i3];
                    CipherState.right = CipherState.mix(CipherState.left) ^ CipherState.right;
                    int i4 = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = i4;
                    i3++;
                }
                int i5 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = i5;
                int i6 = i5 ^ expandKeyStatic[16];
                CipherState.right = i6;
                CipherState.left ^= expandKeyStatic[17];
                int i7 = CipherState.left;
                int i8 = CipherState.right;
                cArr[0] = (char) (CipherState.left >>> 16);
                cArr[1] = (char) CipherState.left;
                cArr[2] = (char) (CipherState.right >>> 16);
                cArr[3] = (char) CipherState.right;
                CipherState.expandKey(expandKeyStatic);
                cArr2[CipherState.index << 1] = cArr[0];
                cArr2[(CipherState.index << 1) + 1] = cArr[1];
                cArr2[(CipherState.index << 1) + 2] = cArr[2];
                cArr2[(CipherState.index << 1) + 3] = cArr[3];
                CipherState.index += 2;
            }
            return new String(cArr2, 0, 0 + i2);
        }
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        int i2 = callCounter + 125;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        try {
            if (i3 == 0) {
                callback.onInfoIntercepted(this, mediaPlayer, what, extra);
                int i4 = 88 / 0;
            } else {
                callback.onInfoIntercepted(this, mediaPlayer, what, extra);
            }
        } catch (Throwable th) {
            ErrorReporter.report(decodeTea(new int[]{}, 23 - View.MeasureSpec.getSize(0)).intern(),
                    decodeTea(new int[]{}, 27 - Color.blue(0)).intern(), th, false);
        }
        if ((getListener() != null ? 1 : 0) != 1) {
            return false;
        }
        int i4 = callCounter + 49;
        stateIndex = i4 % 128;
        if ((i4 % 2 == 0 ? 55 : 61) != 61) {
            boolean onInfo = getListener().onInfo(mediaPlayer, what, extra);
            int i5 = 4 / 0;
            return onInfo;
        }
        return getListener().onInfo(mediaPlayer, what, extra);
    }
}
