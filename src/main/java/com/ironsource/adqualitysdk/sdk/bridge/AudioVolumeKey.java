package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;

import java.util.HashMap;
import java.util.Map;

public final class AudioVolumeKey extends BridgeBase {
    private static int counter = 1;
    private static int index = 0;
    private static char gridWidth = 3;
    private static char[] alphabet = {'E', 'N', 'A', 'B', 'L', 'D', 'F', 'G', 'H'};

    public AudioVolumeKey(String sdkId) {
        super(sdkId);
    }

    @Override
    public final String getSdkVersion() {
        int step = counter + 21;
        index = step % 128;

        int length;
        int shift;
        if (step % 2 != 0) {
            float minVolume = AudioTrack.getMinVolume();
            length = (minVolume > 2.0F ? 1 : (minVolume == 2.0F ? 0 : -1)) * 92;
            float maxVolume = AudioTrack.getMaxVolume();
            shift = 74 >>> (maxVolume > 2.0F ? 1 : (maxVolume == 2.0F ? 0 : -1));
        } else {
            float minVolume = AudioTrack.getMinVolume();
            length = 7 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
            float maxVolume = AudioTrack.getMaxVolume();
            shift = (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 29;
        }
        return decode(length, (byte) shift, "\u0001\u0002\u0000\u0005\u0003\u0001b").intern();
    }

    @Override
    final Class resolveClass(String name) {
        int start = index;
        counter = (start + 87) % 128;
        int step = start + 107;
        counter = step % 128;
        if (step % 2 == 0) {
            try {
                ((AudioVolumeKey) null).superHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    final Map<String, Handler2> getHandlers() {
        HashMap funcMap = new HashMap();
        int step = index + 101;
        counter = step % 128;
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
        counter = (index + 89) % 128;
        return true;
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = true;
        counter = (index + 21) % 128;
        int step = (index + 57);
        counter = step % 128;
        return enabled;
    }

    // Decodes an obfuscated string by substituting character pairs through the alphabet grid.
    private static String decode(int length, byte shift, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (CipherState3.LOCK) {
            char[] alphabet = AudioVolumeKey.alphabet;
            char base = AudioVolumeKey.gridWidth;
            char[] out = new char[length];

            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - shift);
            }

            if (length > 1) {
                CipherState3.index = 0;
                while (CipherState3.index < length) {
                    CipherState3.first = chars[CipherState3.index];
                    CipherState3.second = chars[CipherState3.index + 1];

                    if (CipherState3.first == CipherState3.second) {
                        out[CipherState3.index] = (char) (CipherState3.first - shift);
                        out[CipherState3.index + 1] = (char) (CipherState3.second - shift);
                    } else {
                        CipherState3.row1 = CipherState3.first / base;
                        CipherState3.col1 = CipherState3.first % base;
                        CipherState3.row2 = CipherState3.second / base;
                        CipherState3.col2 = CipherState3.second % base;

                        if (CipherState3.col1 == CipherState3.col2) {
                            CipherState3.row1 = (CipherState3.row1 + base - 1) % base;
                            CipherState3.row2 = (CipherState3.row2 + base - 1) % base;
                            int idx1 = CipherState3.row1 * base + CipherState3.col1;
                            int idx2 = CipherState3.row2 * base + CipherState3.col2;
                            out[CipherState3.index] = alphabet[idx1];
                            out[CipherState3.index + 1] = alphabet[idx2];
                        } else if (CipherState3.row1 == CipherState3.row2) {
                            CipherState3.col1 = (CipherState3.col1 + base - 1) % base;
                            CipherState3.col2 = (CipherState3.col2 + base - 1) % base;
                            int idx1 = CipherState3.row1 * base + CipherState3.col1;
                            int idx2 = CipherState3.row2 * base + CipherState3.col2;
                            out[CipherState3.index] = alphabet[idx1];
                            out[CipherState3.index + 1] = alphabet[idx2];
                        } else {
                            int idx1 = CipherState3.row1 * base + CipherState3.col2;
                            int idx2 = CipherState3.row2 * base + CipherState3.col1;
                            out[CipherState3.index] = alphabet[idx1];
                            out[CipherState3.index + 1] = alphabet[idx2];
                        }
                    }
                    CipherState3.index += 2;
                }
            }

            return new String(out);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
