package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class ViewConfigKey extends BridgeBase {
    private static int position = 1;
    private static char salt = '\u6e2b';
    private static long mask = 0L;
    private static int seed = 0;
    private static int state = 0;

    public ViewConfigKey(String sdkId) {
        super(sdkId);
    }

    @Override
    public final String getSdkVersion() {
        int step = position + 17;
        state = step % 128;

        String key;
        if (step % 2 != 0) {
            key = decode("\u0000\u0000\u0000\u0000", (char) Color.argb(0, 1, 1, 0), "\u108a\u4c29\u7d87\ucefe\ud3b5\u8b6f\ueda2", (1616096810 << ViewConfiguration.getWindowTouchSlop() * 66), "\u2a54\u53ae\ubf60\ua13f");
        } else {
            key = decode("\u0000\u0000\u0000\u0000", (char) Color.argb(0, 0, 0, 0), "\u108a\u4c29\u7d87\ucefe\ud3b5\u8b6f\ueda2", (1616096810 - (ViewConfiguration.getWindowTouchSlop() >> 8)), "\u2a54\u53ae\ubf60\ua13f");
        }

        return key.intern();
    }

    @Override
    final Class resolveClass(String name) {
        int step = position + 53;
        state = step % 128;
        position = (state + 41) % 128;
        return null;
    }

    @Override
    final Map<String, Handler> getHandlers() {
        HashMap funcMap = new HashMap();
        int step = state + 59;
        position = step % 128;
        if (step % 2 != 0) {
            return funcMap;
        }
        try {
            int length = (((Object[]) null)).length;
            return funcMap;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isSupported() {
        int step = state + 71;
        position = step % 128;
        return (step % 2) != 0;
    }

    // Decodes an obfuscated string with a rolling multiply-with-carry keystream.
    private static String decode(String initial, char first, String data, int increment, String key) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] initialChars = initial != null ? initial.toCharArray() : null;
        synchronized (CharCipher.LOCK) {
            char[] multipliers = keyChars.clone();
            char[] carries = initialChars.clone();
            multipliers[0] = (char) (first ^ multipliers[0]);
            carries[2] += (char) increment;
            int length = dataChars.length;
            char[] out = new char[length];
            CharCipher.index = 0;
            while (CharCipher.index < length) {
                int carryIndex = (CharCipher.index + 2) % 4;
                int slot = (CharCipher.index + 3) % 4;
                CharCipher.value = (char) ((multipliers[CharCipher.index % 4] * 32718 + carries[carryIndex]) % 65535);
                carries[slot] = (char) ((multipliers[slot] * 32718 + carries[carryIndex]) / 65535);
                multipliers[slot] = CharCipher.value;
                out[CharCipher.index] = (char) (int) (multipliers[slot] ^ dataChars[CharCipher.index] ^ mask ^ seed ^ salt);
                CharCipher.index++;
            }
            return new String(out);
        }
    }

}
