package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

public final class ReturnStatement extends ExpressionStatement {

    private static int counterA;
    private static long seedKey;
    private static int stepA;
    private static int counterB = 1;
    private static char keyChar = '\u9a14';

    public ReturnStatement(Expression expression) {
        super(expression);
    }

    @Override
    public final EvaluationResult execute(Scope scope, Bindings bindings) {
        EvaluationResult result;

        int step = counterA + 33;
        counterB = step % 128;
        if (step % 2 != 0) {
            result = super.execute(scope, bindings);

            result.setReturn(true);
        } else {
            result = super.execute(scope, bindings);

            result.setReturn(false);
        }

        return result;
    }

    @Override
    public final String toString() {
        int step = counterA + 57;
        counterB = step % 128;
        Expression expression;
        if (step % 2 != 0) {
            expression = getExpression();
        } else {
            expression = getExpression();
            int crash = 1 / 0;
        }
        if (expression != null) {
            return decodeString("\u0000\u0000\u0000\u0000", (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    "",
                    Color.green(0) - 1730949482, "").intern()
                    + super.toString();
        }
        String text = decodeString("\u0000\u0000\u0000\u0000",
                (char) View.resolveSizeAndState(0, 0, 0),
                "", 1899247168 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                "").intern();
        step = counterB + 107;
        counterA = step % 128;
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
