/*
 * A statement whose execute returns a fresh result marked as a break, while its toString builds
 * its text with a table-driven decoder from constants passed through platform calls. Static
 * counters shared by both methods advance on each call, and in execute their parity picks a second
 * branch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

public final class BreakStatement extends Statement {

    private static int counterA;
    private static int counterB = 1;
    private static int mask = 2139186021;
    private static int offset = 109;
    private static int base = -535874771;
    private static short[] shortTable;
    private static byte[] byteTable = {};

    public BreakStatement() {
        super();
    }

    @Override
    public final EvaluationResult execute(Scope scope, Bindings bindings) {
        EvaluationResult result = new EvaluationResult(null);

        // Marked so that an enclosing BlockStatement sees isBreak and skips its remaining
        // statements.
        result.markBreak();

        // E.g. with counterB at 1, step is 126 and counterA becomes 126, which is even, so the
        // result is returned directly.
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
        // Every working value sits in SharedDecodeState statics, so this lock serialises all
        // decoders that share them.
        synchronized (SharedDecodeState.lock) {
            StringBuilder sBuilder = new StringBuilder();
            // The number of characters produced; when length + offset is -1, it is read instead
            // from the table entry at base + start.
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
            // A count of zero or less yields an empty string.
            if (count > 0) {
                // Table reads then run backwards from start + count - 2 + base, starting one place
                // further when the count came from the table.
                SharedDecodeState.index = start + count - 2 + base;
                if (fromIndex) {
                    SharedDecodeState.index++;
                }
                SharedDecodeState.key = key;
                // The first character is firstChar plus mask, and each later one is the previous
                // character plus key XOR the next table entry offset by delta.
                SharedDecodeState.current = (char) (firstChar + mask);
                sBuilder.append(SharedDecodeState.current);
                SharedDecodeState.previous = SharedDecodeState.current;
                // The step runs from 1 to count - 1, giving count characters in all, the first one
                // included.
                for (SharedDecodeState.step = 1; SharedDecodeState.step < count; SharedDecodeState.step++) {
                    if (byteTable != null) {
                        SharedDecodeState.current = (char) (SharedDecodeState.previous + (SharedDecodeState.key ^ ((byte) (byteTable[SharedDecodeState.
                                index--] + delta))));
                    } else {
                        SharedDecodeState.current = (char) (SharedDecodeState.previous + (SharedDecodeState.key ^ ((short) (shortTable[SharedDecodeState.
                                index--] + delta))));
                    }
                    sBuilder.append(SharedDecodeState.current);
                    SharedDecodeState.previous = SharedDecodeState.current;
                }
            }
            return sBuilder.toString();
        }
    }
}
