package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ReceiverManager {
    private static int stepA = 1;

    private static int stepB;

    private static int key = 198;

    public static Object getRegistry(Context context) {
        try {
            int step = stepB + 107;
            stepA = step % 128;
            try {
                return ReflectionUtils.getMethod(loadClass(), decodeString(true, ImageFormat.getBitsPerPixel(0) + 12, "",
                        58 - AndroidCharacter.getMirror('0'), TextUtils.indexOf("", '0', 0, 0) + 302).intern(),
                        Arrays.asList(new Object[]{context})).invoke(null, context);
            } catch (IllegalAccessException | InvocationTargetException e) {
                int next = stepB + 29;
                stepA = next % 128;
                if (next % 2 == 0) {
                    ((Object[]) null)[0] = null;
                }
                return null;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    public static void registerReceiver(Object registry, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        try {
            int step = stepA + 1;
            stepB = step % 128;
            try {
                int length = 15 - TextUtils.indexOf("", '0', 0, 0);
                int shift = 12 - View.resolveSize(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ReflectionUtils.getMethod(registry, decodeString(true, length, "", shift,
                        303 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(),
                        Arrays.asList(new Object[]{broadcastReceiver, intentFilter})).invoke(registry, broadcastReceiver, intentFilter);
                int next = stepB + 99;
                stepA = next % 128;
                if (next % 2 == 0) {
                    ((Object[]) null)[0] = null;
                }
            } catch (IllegalAccessException | InvocationTargetException unused) {
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static void unregisterReceiver(Object registry, BroadcastReceiver broadcastReceiver) {
        try {
            int step = stepB + 23;
            stepA = step % 128;
            try {
                ReflectionUtils.getMethod(registry, decodeString(false, 18 - TextUtils.indexOf("", ""), "",
                        8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        304 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), Arrays.asList(new Object[]{broadcastReceiver}))
                        .invoke(registry, broadcastReceiver);
                int next = stepB + 21;
                stepA = next % 128;
            } catch (IllegalAccessException | InvocationTargetException unused) {
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static Class loadClass() {
        int step = stepB + 71;
        stepA = step % 128;
        Class cls = ReflectionUtils.forName((step % 2 == 0
                ? decodeString(true, 102 >> TextUtils.indexOf("", ""), "",
                125 / TextUtils.indexOf("", '\u0005'), 26728 << AndroidCharacter.getMirror(')'))
                : decodeString(false, TextUtils.indexOf("", "") + 60, "",
                33 - TextUtils.indexOf("", '0'), 347 - AndroidCharacter.getMirror('0'))).intern(), false);
        int next = stepB + 49;
        stepA = next % 128;
        return cls;
    }

    private static String decodeString(boolean reverse, int length, String source, int shift, int offset) {
        char[] charArray = (char[]) (source != null ? source.toCharArray() : source);
        synchronized (CharDecodeState.lock) {
            try {
                char[] decoded = new char[length];
                for (CharDecodeState.index = 0; CharDecodeState.index < length; CharDecodeState.index++) {
                    CharDecodeState.current = charArray[CharDecodeState.index];
                    decoded[CharDecodeState.index] = (char) (CharDecodeState.current + offset);
                    decoded[CharDecodeState.index] -= key;
                }
                if (shift > 0) {
                    CharDecodeState.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - CharDecodeState.shift, CharDecodeState.shift);
                    System.arraycopy(copy, CharDecodeState.shift, decoded, 0, length - CharDecodeState.shift);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < length) {
                        reversed[CharDecodeState.index] = decoded[(length - CharDecodeState.index) - 1];
                        CharDecodeState.index++;
                    }
                    decoded = reversed;
                }
                return new String(decoded);
            } catch (Exception e) {
                throw e;
            }
        }
    }

}
