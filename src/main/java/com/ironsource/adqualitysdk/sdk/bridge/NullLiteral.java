/*
 * Expression node for null. resolve always yields an EvaluationResult wrapping null, and
 * getInstance hands out one shared instance created when the class loads. toString builds its text
 * by decoding a slice of keyTable with seedKey and a per-call key. The stepCounter and nextStep
 * counters are advanced modulo 128 but never change a result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class NullLiteral extends Expression {

    private static long seedKey;
    private static int stepCounter = 1;
    private static char[] keyTable;
    private static NullLiteral instance;
    private static int nextStep;

    static {
        // initStatics must run first, because it sets keyTable and seedKey before the instance and
        // any toString call exist.
        initStatics();
        instance = new NullLiteral();
        // With stepCounter at 1 on load, nextStep starts at (1 + 107) % 128 = 108.
        nextStep = (stepCounter + 107) % 128;
    }

    public NullLiteral() {
        super(SourcePosition.create("", -1));
    }

    /**
     * Synchronization only covers the counter updates, and the instance returned is the same each
     * time.
     */
    public static synchronized NullLiteral getInstance() {
        int step = nextStep + 23;
        stepCounter = step % 128;
        NullLiteral result = instance;
        step = stepCounter + 99;
        nextStep = step % 128;
        return result;
    }

    @Override
    public final EvaluationResult resolve(Scope scope, Bindings bindings) {
        EvaluationResult result = new EvaluationResult(null);
        int step = nextStep + 41;
        stepCounter = step % 128;
        return result;
    }

    @Override
    public final String toString() {
        int step = stepCounter + 61;
        nextStep = step % 128;
        char key;
        int length;
        int offsetBase;
        // The parity of step picks the arguments. In the odd branch, lastIndexOf on an empty
        // string returns -1 and 3 % -1 is 0, so no chars are decoded. In the even branch the
        // length is -1 + 5 = 4.
        if (step % 2 != 0) {
            key = (char) (ViewConfiguration.getPressedStateDuration() / 1);
            length = 3 % TextUtils.lastIndexOf("", 'x', 0);
            offsetBase = -1 >> MotionEvent.axisFromString("");
        } else {
            key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            length = TextUtils.lastIndexOf("", '0', 0) + 5;
            offsetBase = -1 - MotionEvent.axisFromString("");
        }
        String text = decodeString(key, length, offsetBase).intern();
        step = nextStep + 31;
        stepCounter = step % 128;
        return text;
    }

    // Decodes a slice of the key table into a string.
    private static String decodeString(char key, int length, int offsetBase) {
        synchronized (CharDecoder.lock) {
            char[] buf = new char[length];
            CharDecoder.index = 0;
            while (CharDecoder.index < length) {
                // Each output char is table char index + offsetBase XORed with index * seedKey and
                // with key, truncated to 16 bits.
                buf[CharDecoder.index]
                        = (char) (keyTable[CharDecoder.index + offsetBase]
                          ^ CharDecoder.index * seedKey
                          ^ key);

                CharDecoder.index++;
            }
            return new String(buf);
        }
    }

    static void initStatics() {
        keyTable = new char[] {};
        seedKey = -7566637563370046699L;
    }
}
