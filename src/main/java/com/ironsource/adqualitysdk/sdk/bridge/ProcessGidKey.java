/*
 * Builds its version string by deriving an integer key from Process.getGidForName and a static
 * counter, then passing a fixed char string through decode and interning the result. The static
 * fields position and state are rewritten as methods run, so the branch taken in getSdkVersion,
 * getHandlers and isSupported depends on which of these methods ran before. When resolveClass
 * returns, it returns null, and getHandlers returns an empty map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;

import java.util.HashMap;
import java.util.Map;

public final class ProcessGidKey extends BridgeBase {
    private static long magic = 853517367079008900L;
    private static int position = 1;
    private static int state = 0;

    public ProcessGidKey(String sdkId) {
        super(sdkId);
    }

    @Override
    public final String getSdkVersion() {
        int step = position + 35;
        state = step % 128;
        // An odd step shifts 31968 right by the gid, and an even step subtracts the gid from 876.
        // With position at its initial 1, step is 36, so the first call takes the subtraction.
        int key = (step % 2 != 0) ? 31968 >> Process.getGidForName("") : 876 - Process.getGidForName("");
        return decode("\uFAC1\uF9A7\uFC1F\uF081\uF77C\uEBE0\uEE4E", key).intern();
    }


    @Override
    final Class resolveClass(String name) {
        int step = position + 47;
        state = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }

        return null;
    }

    @Override
    final Map<String, Handler> getHandlers() {
        HashMap funcMap = new HashMap();
        int step = state + 19;
        position = step % 128;
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return funcMap;
            } catch (Throwable e) {
                throw e;
            }
        }

        return funcMap;
    }

    @Override
    public final boolean isSupported() {
        position = (state + 65) % 128;
        // Returns true when state + 65 is odd. With state at its initial 0 the sum is 65, so the
        // answer is true.
        boolean even = (state + 65) % 2 == 0;
        return !even;
    }

    // Decodes an obfuscated string by XOR with a position-dependent key.
    private static String decode(String encoded, int key) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // Locked because the index and key live in shared static IndexXorState fields.
        synchronized (IndexXorState.LOCK) {
            IndexXorState.key = key;
            char[] out = new char[chars.length];
            IndexXorState.index = 0;
            while (IndexXorState.index < chars.length) {
                // The XOR with magic promotes the expression to long. The casts then keep only its
                // low 16 bits, so each output char depends on the input char, its index times key,
                // and those bits of magic.
                out[IndexXorState.index] = (char) (int) (chars[IndexXorState.index] ^ IndexXorState.index * IndexXorState.key ^ magic);
                IndexXorState.index++;
            }
            return new String(out);
        }
    }

}
