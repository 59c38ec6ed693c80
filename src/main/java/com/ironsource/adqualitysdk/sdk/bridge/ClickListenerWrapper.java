package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class ClickListenerWrapper extends ListenerWrapper<View.OnClickListener> implements View.OnClickListener {
    private ClickCallback callback;
    private static long key = -7214749650573610505L;
    private static int stateIndex = 1;
    private static char[] table = new char[0];
    private static int callCounter = 0;

    public interface ClickCallback {
        void onClickIntercepted(ClickListenerWrapper clickListenerWrapper, View view);
    }

    public ClickListenerWrapper(View.OnClickListener listener, ClickCallback clickCallback) {
        super(listener);
        this.callback = clickCallback;
    }

    private static String decodeXor(char c, int i2, int i3) {
        synchronized (StringCipherState.lock) {
            char[] cArr = new char[i2];
            StringCipherState.index = 0;
            while (StringCipherState.index < i2) {
                cArr[StringCipherState.index] = (char) ((StringCipherState.index * key) ^ table[StringCipherState.index + i3] ^ c);
                StringCipherState.index++;
            }
            return new String(cArr);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = callCounter + 89;
        stateIndex = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        try {
            if (i1 == 0) {
                callback.onClickIntercepted(this, v);
                int length = ((Object[]) null).length;
            } else {
                callback.onClickIntercepted(this, v);
            }
        } catch (Throwable th) {
            String s = decodeXor((char) ((ViewConfiguration.getTapTimeout() >> 16) + 63352),
                    24 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    ViewConfiguration.getMaximumFlingVelocity() >> 16).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(s,
                    decodeXor((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29366),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28, TextUtils.indexOf("", '0') + 25)
                            .intern(), th, false);
        }
        if ((getListener() != null ? 0 : 1) != 1) {
            int i3 = stateIndex + 91;
            callCounter = i3 % 128;
            int i4 = i3 % 2 == 0 ? 1 : i2;
            getListener().onClick(v);
            if (i4 == 0) {
                int length = ((Object[]) null).length;
            }
        }
    }
}
