package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

public final class ProbeHandler extends Handler2 {

    private static int counterA;
    private static int counterB = 1;
    private static int mask = 2139186021;
    private static int offset = 109;
    private static int base = -535874771;
    private static short[] shortTable;
    private static byte[] byteTable = {};

    public ProbeHandler() {
        super();
    }

    @Override
    public final EvaluationResult execute(Request request, Bindings bindings) {
        EvaluationResult result = new EvaluationResult(null);

        result.markProbed();

        int step = counterB + 125;
        counterA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final String toString() {
        int step = counterA + 35;
        counterB = step % 128;
        float complexToFloat = TypedValue.complexToFloat(0);
        int firstChar = -2139185923 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        short delta = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        int start = 535874771 - TextUtils.indexOf("", "", 0, 0);
        byte key = (byte) (TextUtils.indexOf("", "", 0) - 127);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String text = decodeString(firstChar, delta, start, key,
                -102 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
        step = counterA + 69;
        counterB = step % 128;
        return text;
    }

    // Decodes a string as running sums of table entries, starting from a first character.
    private static String decodeString(int firstChar, short delta, int start, byte key, int length) {
        synchronized (DecodeState3.lock) {
            StringBuilder sBuilder = new StringBuilder();
            int count = length + offset;
            boolean fromIndex = false;
            if (count == -1) {
                fromIndex = true;
            }
            if (fromIndex) {
                if (byteTable != null) {
                    count = (byte) (byteTable[base + start] + offset);
                } else {
                    count = (short) (shortTable[base + start] + offset);
                }
            }
            if (count > 0) {
                DecodeState3.index = start + count - 2 + base;
                if (fromIndex) {
                    DecodeState3.index++;
                }
                DecodeState3.key = key;
                DecodeState3.current = (char) (firstChar + mask);
                sBuilder.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                for (DecodeState3.step = 1; DecodeState3.step < count; DecodeState3.step++) {
                    if (byteTable != null) {
                        DecodeState3.current = (char) (DecodeState3.previous + (DecodeState3.key ^ ((byte) (byteTable[DecodeState3.
                                index--] + delta))));
                    } else {
                        DecodeState3.current = (char) (DecodeState3.previous + (DecodeState3.key ^ ((short) (shortTable[DecodeState3.
                                index--] + delta))));
                    }
                    sBuilder.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                }
            }
            return sBuilder.toString();
        }
    }
}
