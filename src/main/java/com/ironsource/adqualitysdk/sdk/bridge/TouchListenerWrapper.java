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
        synchronized (DigraphState.lock) {
            char[] alphabet = table;
            char size = key;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                DigraphState.position = 0;
                while (DigraphState.position < length) {
                    DigraphState.first = chars[DigraphState.position];
                    DigraphState.second = chars[DigraphState.position + 1];
                    if (DigraphState.first == DigraphState.second) {
                        decoded[DigraphState.position] = (char) (DigraphState.first - shift);
                        decoded[DigraphState.position + 1] = (char) (DigraphState.second - shift);
                    } else {
                        DigraphState.firstRow = DigraphState.first / size;
                        DigraphState.firstColumn = DigraphState.first % size;
                        DigraphState.secondRow = DigraphState.second / size;
                        DigraphState.secondColumn = DigraphState.second % size;
                        if (DigraphState.firstColumn == DigraphState.secondColumn) {
                            DigraphState.firstRow = ((DigraphState.firstRow + size) - 1) % size;
                            DigraphState.secondRow = ((DigraphState.secondRow + size) - 1) % size;
                            int firstIndex = (DigraphState.firstRow * size) + DigraphState.firstColumn;
                            int secondIndex = (DigraphState.secondRow * size) + DigraphState.secondColumn;
                            decoded[DigraphState.position] = alphabet[firstIndex];
                            decoded[DigraphState.position + 1] = alphabet[secondIndex];
                        } else if (DigraphState.firstRow == DigraphState.secondRow) {
                            DigraphState.firstColumn = ((DigraphState.firstColumn + size) - 1) % size;
                            DigraphState.secondColumn = ((DigraphState.secondColumn + size) - 1) % size;
                            int firstIndex = (DigraphState.firstRow * size) + DigraphState.firstColumn;
                            int secondIndex = (DigraphState.secondRow * size) + DigraphState.secondColumn;
                            decoded[DigraphState.position] = alphabet[firstIndex];
                            decoded[DigraphState.position + 1] = alphabet[secondIndex];
                        } else {
                            int firstIndex = (DigraphState.firstRow * size) + DigraphState.secondColumn;
                            int secondIndex = (DigraphState.secondRow * size) + DigraphState.firstColumn;
                            decoded[DigraphState.position] = alphabet[firstIndex];
                            decoded[DigraphState.position + 1] = alphabet[secondIndex];
                        }
                    }
                    DigraphState.position += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
}
