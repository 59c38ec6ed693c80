/*
 * A script statement whose execute returns an EvaluationResult with a null value and the continue
 * flag set, which loop statements can check through isContinue. toString builds its text through
 * decodeString, which maps codes through a static char table while holding ArrayDecodeState.lock.
 * Static counters are stepped on each execute and toString call and are shared by every instance
 * without locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ContinueStatement extends Statement {

    private static int counterA = 1;
    private static int shift = 172;
    static private boolean useBytes = true;
    static private boolean useChars = true;
    private static int nextCounter;
    private static char[] table = {};

    public ContinueStatement() {
        super();
    }

    @Override
    public final EvaluationResult execute(Scope scope, Bindings bindings) {
        EvaluationResult result = new EvaluationResult(null);

        // A continue carries no value, and callers tell it apart only through isContinue, since
        // isReturn and isBreak stay false.
        result.markContinue();

        // This steps the shared static counter pair; the returned result does not read it.
        int step = counterA + 41;
        nextCounter = step % 128;
        return result;
    }

    @Override
    public final String toString() {
        int step = nextCounter + 77;
        counterA = step % 128;
        // The third argument is the base that decodeString adds to or subtracts from each code;
        // the parity of step decides which expression supplies it.
        return decodeString(null, null,
                step % 2 != 0 ? View.MeasureSpec.makeMeasureSpec(0, 0) + 127
                        : 8 / View.MeasureSpec.makeMeasureSpec(0, 1),
                "").intern();
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is unchecked and
     * erased, so the error passes through unchanged, and callers write throw rethrow(e) so the
     * compiler treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    // Decodes a string by looking up its reversed codes in the table.
    private static String decodeString(String charData, int[] intData, int base, String byteData) {
        try {
            // ISO-8859-1 turns each char into one byte, and Java bytes are signed, so a char above
            // 127 becomes a negative code before base is added to it.
            byte[] bytes = (byteData != null) ? byteData.getBytes("ISO-8859-1") : null;
            char[] chars = (charData != null) ? charData.toCharArray() : null;

            // The whole decode holds ArrayDecodeState.lock because the loop counter and length are
            // shared static fields, and two threads decoding at once would overwrite each other's
            // index.
            synchronized (ArrayDecodeState.lock) {
                char[] lookup = table;
                int offset = shift;
                // The flags pick the input form: byteData first, then charData, else intData; the
                // unused inputs may be null, but the chosen one must not be, or reading its length
                // throws a NullPointerException that the catch rethrows.
                if (useBytes) {
                    char[] buf = new char[ArrayDecodeState.length = bytes.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        // The input is read from the end, so output char i comes from input
                        // position length-1-i; each code plus base indexes the table, and offset
                        // is subtracted from the char found there. Example: codes {c0, c1} give
                        // table[c1+base]-offset, then table[c0+base]-offset.
                        buf[ArrayDecodeState.index] = (char) (lookup[bytes[ArrayDecodeState.length - 1 - ArrayDecodeState.index] + base] - offset);
                        ArrayDecodeState.index++;
                    }
                    return new String(buf);
                } else if (useChars) {
                    char[] buf = new char[ArrayDecodeState.length = chars.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        // This is the same reversed walk, but base is subtracted from each code
                        // before the lookup.
                        buf[ArrayDecodeState.index] = (char) (lookup[chars[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - base] - offset);
                        ArrayDecodeState.index++;
                    }
                    return new String(buf);
                } else {
                    char[] buf = new char[ArrayDecodeState.length = intData.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        // The int path works like the char path, with base subtracted before the
                        // table lookup.
                        buf[ArrayDecodeState.index] = (char) (lookup[intData[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - base] - offset);
                        ArrayDecodeState.index++;
                    }
                    return new String(buf);
                }
            }
        } catch (Throwable e) {
            // Any failure, from an unsupported charset to an index outside the table, is rethrown
            // as it is, without wrapping.
            throw rethrow(e);
        }
    }

}
