package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

public final class StringLiteral extends Literal<String> {

    private static int counter = 1;
    private static char keyChar = '\ub840';
    private static int stepB;
    private static int stepA;
    private static long seedKey;

    public StringLiteral(String value, SourcePosition sourcePosition) {
        super(Encoder.encode(value), sourcePosition);
    }

    @Override
    public final String toString() {
        String text = decodeString("\u0000\u0000\u0000\u0000", (char) (View.resolveSize(0, 0) + 23097), "",
                1922560854 - (ViewConfiguration.getTapTimeout() >> 16), "").intern() +
                super.toString()
                + decodeString("\u0000\u0000\u0000\u0000",
                (char) (23145 - AndroidCharacter.getMirror('0')),
                "", Color.argb(0, 0, 0, 0) + 1922560854, "").intern();
        int step = counter + 125;
        stepB = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    // Decodes a string with a four-word multiply-with-carry keystream.
    private static String decodeString(String stateText, char salt, String encoded, int increment, String keyText) {
        char[] keyChars = (keyText != null) ? keyText.toCharArray() : null;

        char[] encodedChars = (encoded != null) ? encoded.toCharArray() : null;

        char[] stateChars = (stateText != null) ? stateText.toCharArray() : null;

        synchronized (CharCipher.lock) {
            char[] key = keyChars.clone();
            char[] data = stateChars.clone();
            key[0] ^= salt;
            data[2] += (char) increment;
            int length = encodedChars.length;
            char[] buf = new char[length];
            CharCipher.index = 0;
            while (CharCipher.index < length) {
                int key1 = (CharCipher.index + 2) % 4;
                int key2 = (CharCipher.index + 3) % 4;

                CharCipher.temp
                        = (char) ((data[key1] + key[CharCipher.index % 4] * 32718) % 65535);
                data[key2]
                        = (char) ((data[key1] + key[key2] * 32718) / 65535);
                key[key2] = CharCipher.temp;
                buf[CharCipher.index]
                        = (char) (encodedChars[CharCipher.index] ^ key[key2]
                                  ^ seedKey
                                  ^ stepA ^ keyChar);

                CharCipher.index++;
            }

            return new String(buf);
        }
    }
}
