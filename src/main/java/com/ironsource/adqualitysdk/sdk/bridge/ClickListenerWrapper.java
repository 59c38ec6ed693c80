/*
 * Intercepts View click events so that a ClickCallback sees each click before the view's original
 * OnClickListener runs. onClick first passes the wrapper and the view to the callback. Any
 * Throwable the callback raises is caught and sent to ErrorReporter with two strings built by
 * decodeXor, so a failing callback never stops the original listener from running. The original
 * listener, held by ListenerWrapper, is then called when present, and its own exceptions are not
 * caught here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class ClickListenerWrapper extends ListenerWrapper<View.OnClickListener> implements View.OnClickListener {
    /**
     * Receives every click before the wrapped listener does; it is set only by the constructor.
     */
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

    /**
     * Builds a string of length chars, where each char is (index * key) ^ table[index + offset] ^
     * mask cut to 16 bits. At index 0 the product is zero, so the first char is just table[offset]
     * ^ mask. The loop index is a shared static, so the lock covers the whole loop.
     */
    private static String decodeXor(char mask, int length, int offset) {
        synchronized (StringCipherState.lock) {
            char[] decoded = new char[length];
            StringCipherState.index = 0;
            while (StringCipherState.index < length) {
                decoded[StringCipherState.index] = (char) ((StringCipherState.index * key) ^ table[StringCipherState.index + offset] ^ mask);
                StringCipherState.index++;
            }
            return new String(decoded);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int next = callCounter + 89;
        stateIndex = next % 128;
        int parity = next % 2;
        try {
            if (parity == 0) {
                callback.onClickIntercepted(this, v);
                int length = ((Object[]) null).length;
            } else {
                callback.onClickIntercepted(this, v);
            }
        } catch (Throwable throwable) {
            String tag = decodeXor((char) ((ViewConfiguration.getTapTimeout() >> 16) + 63352),
                    24 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    ViewConfiguration.getMaximumFlingVelocity() >> 16).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(tag,
                    decodeXor((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29366),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28, TextUtils.indexOf("", '0') + 25)
                            .intern(), throwable, false);
        }
        // Skipped when no original listener was given, so a wrapper around null only feeds the
        // callback.
        if (getListener() != null) {
            int nextCount = stateIndex + 91;
            callCounter = nextCount % 128;
            boolean odd = nextCount % 2 != 0;
            getListener().onClick(v);
            if (odd) {
                int length = ((Object[]) null).length;
            }
        }
    }
}
