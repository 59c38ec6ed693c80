package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchListenerWrapper extends ListenerWrapper<View.OnTouchListener> implements View.OnTouchListener {
    private TouchEventHandler handler;

    public TouchListenerWrapper(View.OnTouchListener listener, TouchEventHandler handler) {
        super(listener);
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View target, MotionEvent event) {
        try {
            this.handler.onTouch2(this, target, event);
        } catch (Throwable throwable) {
            String tag = decode((android.os.Process.myTid() >> 22) + 24, (byte) (8 - Color.argb(0, 0, 0, 0)), "").intern();
            int length = TextUtils.lastIndexOf("", '0', 0) + 29;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(tag, decode(length, (byte) (32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), "").intern(), throwable, false);
        }
        return getListener() != null ? getListener().onTouch(target, event) : false;
    }

    private static char[] table = {};

    private static char key = '\u0005';

    public interface TouchEventHandler {
        boolean onTouch2(TouchListenerWrapper listenerWrapper, View view, MotionEvent motionEvent);
    }

    // Decodes an obfuscated string literal with a pair-wise table substitution.
    private static String decode(int length, byte shift, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CipherState3.lock) {
            char[] alphabet = table;
            char size = key;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                CipherState3.position = 0;
                while (CipherState3.position < length) {
                    CipherState3.first = chars[CipherState3.position];
                    CipherState3.second = chars[CipherState3.position + 1];
                    if (CipherState3.first == CipherState3.second) {
                        decoded[CipherState3.position] = (char) (CipherState3.first - shift);
                        decoded[CipherState3.position + 1] = (char) (CipherState3.second - shift);
                    } else {
                        CipherState3.firstRow = CipherState3.first / size;
                        CipherState3.firstColumn = CipherState3.first % size;
                        CipherState3.secondRow = CipherState3.second / size;
                        CipherState3.secondColumn = CipherState3.second % size;
                        if (CipherState3.firstColumn == CipherState3.secondColumn) {
                            CipherState3.firstRow = ((CipherState3.firstRow + size) - 1) % size;
                            CipherState3.secondRow = ((CipherState3.secondRow + size) - 1) % size;
                            int firstIndex = (CipherState3.firstRow * size) + CipherState3.firstColumn;
                            int secondIndex = (CipherState3.secondRow * size) + CipherState3.secondColumn;
                            decoded[CipherState3.position] = alphabet[firstIndex];
                            decoded[CipherState3.position + 1] = alphabet[secondIndex];
                        } else if (CipherState3.firstRow == CipherState3.secondRow) {
                            CipherState3.firstColumn = ((CipherState3.firstColumn + size) - 1) % size;
                            CipherState3.secondColumn = ((CipherState3.secondColumn + size) - 1) % size;
                            int firstIndex = (CipherState3.firstRow * size) + CipherState3.firstColumn;
                            int secondIndex = (CipherState3.secondRow * size) + CipherState3.secondColumn;
                            decoded[CipherState3.position] = alphabet[firstIndex];
                            decoded[CipherState3.position + 1] = alphabet[secondIndex];
                        } else {
                            int firstIndex = (CipherState3.firstRow * size) + CipherState3.secondColumn;
                            int secondIndex = (CipherState3.secondRow * size) + CipherState3.firstColumn;
                            decoded[CipherState3.position] = alphabet[firstIndex];
                            decoded[CipherState3.position + 1] = alphabet[secondIndex];
                        }
                    }
                    CipherState3.position += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
}
