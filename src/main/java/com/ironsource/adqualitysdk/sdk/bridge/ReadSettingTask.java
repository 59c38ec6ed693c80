/*
 * Reads one int from the owner's settings and sends it on to the main thread. execute builds the
 * key from a decoded string through BridgeManager.settingsKey and reads the value. It then posts a
 * SettingResultTask that carries the value and this task, and with the task its callback field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

final class ReadSettingTask extends BaseTask {
    private static int counterState;
    private static int counterSeed = 1;
    private static long xorKey = 8232805813235324430L;
    private static char charKey;
    private static int intKey;
    private BridgeManager owner;
    final BridgeManager.Callback callback;

    ReadSettingTask(BridgeManager owner, BridgeManager.Callback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        int value = BridgeManager.getSettings(this.owner)
                .getInt(BridgeManager.settingsKey(this.owner,
                decode("\u960e\u92a9\ucd44\u7240", (char) (Color.argb(0, 0, 0, 0) + 18086), "\u1a9c",
                TextUtils.lastIndexOf("", '0', 0, 0) + 1663304971, "\u0ac3\u2405\ua663\u3046").intern()));
        // The read runs on whatever thread runs execute; only the hand-off goes to the main
        // thread.
        Dispatcher.postToMain(new SettingResultTask(this, value));
        // Opaque counter check; the division branch is never meant to run.
        int next = counterSeed + 59;
        counterState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            int unused = 44 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from its seed, key and payload arrays.
    private static String decode(String seed, char keyMask, String payload, int offset, String key) {
        // All three strings must be non-null. A null one leaves its array null, and the clone
        // below then throws NullPointerException.
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] payloadChars = payload != null ? payload.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String result;
        // CipherState.index and current are static, so the lock keeps concurrent decodes from
        // sharing them.
        synchronized (CipherState.lock) {
            char[] keys = keyChars.clone();
            char[] seeds = seedChars.clone();
            keys[0] = (char) (keyMask ^ keys[0]);
            seeds[2] += (char) offset;
            int length = payloadChars.length;
            char[] output = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int seedIndex = (CipherState.index + 2) % 4;
                int keyIndex = (CipherState.index + 3) % 4;
                // Step i sets a new key word to (keys[i % 4] * 32718 + seeds[(i + 2) % 4]) %
                // 65535. The carry (keys[(i + 3) % 4] * 32718 + seeds[(i + 2) % 4]) / 65535 goes
                // into seeds[(i + 3) % 4]. The new word then replaces keys[(i + 3) % 4].
                CipherState.current = (char) ((keys[CipherState.index % 4] * 32718 + seeds[seedIndex]) % 65535);
                seeds[keyIndex] = (char) ((keys[keyIndex] * 32718 + seeds[seedIndex]) / 65535);
                keys[keyIndex] = CipherState.current;
                int position = CipherState.index;
                char encoded = payloadChars[CipherState.index];
                // xorKey is a long, so the xor widens to long, and the char cast keeps only the
                // low 16 bits.
                output[position] = (char) (int) (keys[keyIndex] ^ encoded ^ xorKey ^ intKey ^ charKey);
                CipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
