/*
 * Clears the revenue data held by the reporter's event dispatcher once a report has been stored,
 * so the same data is not kept after it has been handled. The owning ReportTask supplies the
 * RevenueReporter, whose `reported` flag and dispatcher are read and updated here. The removal key
 * is built at run time by a local character cipher that keeps its working state in shared
 * CharCipher fields, so that work runs under CharCipher's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

final class ReportSendTask extends BaseTask {

    /**
     * Bookkeeping counters: after each removal `sequence` is set to (index + 111) % 128, e.g. 111
     * while index is 0.
     */
    private static int sequence = 1;
    private static int index;
    private static int intKey = 0;
    private static char charKey = 0;
    /**
     * These three keys are XORed into every decoded character; only their low 16 bits survive the
     * final cast to char.
     */
    private static long xorKey = 542158665681322125L;
    private ReportTask owner;
    static {
        index = 0;
    }

    ReportSendTask(ReportTask owner) {
        this.owner = owner;
    }

    @Override
    public void execute() throws Exception {
        // The flag is set by RevenueReporter's worker task after putData, so nothing is removed
        // until revenue has actually been stored.
        if (owner.reporter.reported) {

            owner.reporter.dispatcher.removeData(
                    decodeString("", (char) Color.green(0x0), "",
                            TextUtils.getTrimmedLength(""), "").intern());
            // Clearing the flag after removal means a repeated execute() does not remove again
            // until a new report sets it.
            owner.reporter.reported = false;
            int step = index + 111;
            sequence = step % 128;
        }

    }
    /**
     * Runs a four-slot generator: state1 starts as the key chars with `mask` XORed into slot 0,
     * state2 as the seed chars with `shift` added to slot 2, so both inputs need at least four
     * chars. Step i mixes slot i%4 of state1 with slot (i+2)%4 of state2, writes into slot (i+3)%4
     * (i=0 uses 0 and 2 and writes 3; i=1 uses 1 and 3 and writes 0), and XORs the result with
     * text char i and the class keys. The output has the text's length. The lock guards the shared
     * CharCipher index and value.
     */
    private static String decodeString(String seed, char mask, String text, int shift, String keyText) {
        char[] keyChars;
        if (keyText != null) {
            keyChars = keyText.toCharArray();
        } else {
            keyChars = null;
        }
        char[] textChars;
        if (text != null) {
            textChars = text.toCharArray();
        } else {
            textChars = null;
        }
        char[] seedChars;
        if (seed != null) {
            seedChars = seed.toCharArray();
        } else {
            seedChars = null;
        }
        Object lock = CharCipher.LOCK;
        String result;
        synchronized (lock) {
            char[] state1 = keyChars.clone();
            char[] state2 = seedChars.clone();
            state1[0] = (char) (mask ^ state1[0]);
            int shiftIndex = 2;
            state2[shiftIndex] += (char) shift;
            int length = textChars.length;
            char[] decoded = new char[length];
            CharCipher.index = 0;

            while (CharCipher.index < length) {
                int sourceSlot = (CharCipher.index + 0x2) % 0x4;
                int targetSlot = (CharCipher.index + 0x3) % 0x4;
                CharCipher.value = (char) ((state1[CharCipher.index % 0x4] * 0x7fc6 + state2[sourceSlot]) % 0xffff);
                state2[targetSlot] = (char) ((state1[targetSlot] * 0x7fc6 + state2[sourceSlot]) / 0xffff);
                state1[targetSlot] = CharCipher.value;
                decoded[CharCipher.index] = (char) ((state1[targetSlot] ^ textChars[CharCipher.index] ^ ReportSendTask.xorKey) ^ ReportSendTask.intKey ^ ReportSendTask.charKey);
                CharCipher.index++;
            }

            result = new String(decoded);
            return result;
        }
    }
}
