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
    final Map<String, Handler> getHandlers() {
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
        synchronized (DigraphState.LOCK) {
            char[] alphabet = AudioVolumeKey.alphabet;
            char base = AudioVolumeKey.gridWidth;
            char[] out = new char[length];

            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - shift);
            }

            if (length > 1) {
                DigraphState.index = 0;
                while (DigraphState.index < length) {
                    DigraphState.first = chars[DigraphState.index];
                    DigraphState.second = chars[DigraphState.index + 1];

                    if (DigraphState.first == DigraphState.second) {
                        out[DigraphState.index] = (char) (DigraphState.first - shift);
                        out[DigraphState.index + 1] = (char) (DigraphState.second - shift);
                    } else {
                        DigraphState.row1 = DigraphState.first / base;
                        DigraphState.col1 = DigraphState.first % base;
                        DigraphState.row2 = DigraphState.second / base;
                        DigraphState.col2 = DigraphState.second % base;

                        if (DigraphState.col1 == DigraphState.col2) {
                            DigraphState.row1 = (DigraphState.row1 + base - 1) % base;
                            DigraphState.row2 = (DigraphState.row2 + base - 1) % base;
                            int idx1 = DigraphState.row1 * base + DigraphState.col1;
                            int idx2 = DigraphState.row2 * base + DigraphState.col2;
                            out[DigraphState.index] = alphabet[idx1];
                            out[DigraphState.index + 1] = alphabet[idx2];
                        } else if (DigraphState.row1 == DigraphState.row2) {
                            DigraphState.col1 = (DigraphState.col1 + base - 1) % base;
                            DigraphState.col2 = (DigraphState.col2 + base - 1) % base;
                            int idx1 = DigraphState.row1 * base + DigraphState.col1;
                            int idx2 = DigraphState.row2 * base + DigraphState.col2;
                            out[DigraphState.index] = alphabet[idx1];
                            out[DigraphState.index + 1] = alphabet[idx2];
                        } else {
                            int idx1 = DigraphState.row1 * base + DigraphState.col2;
                            int idx2 = DigraphState.row2 * base + DigraphState.col1;
                            out[DigraphState.index] = alphabet[idx1];
                            out[DigraphState.index + 1] = alphabet[idx2];
                        }
                    }
                    DigraphState.index += 2;
                }
            }

            return new String(out);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
