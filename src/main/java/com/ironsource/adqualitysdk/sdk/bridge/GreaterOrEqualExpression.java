/*
 * Decides the greater-or-equal comparison and supplies its operator text. acceptsOrder takes an
 * int ordering value and accepts it when it is zero or positive. getOperator builds its text by
 * running decrypt over fixed character data. The static counters step modulo 128 on each call and
 * are shared across all instances. decrypt also writes the shared CharCipher fields, so it holds
 * CharCipher.lock for the whole decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

public final class GreaterOrEqualExpression extends RelationalExpression {
    private static long xorMaskLong;
    private static int xorMaskInt;
    private static char xorMaskChar = '\u7192';
    private static int branchSeed = 1;
    private static int branchCounter;

    public GreaterOrEqualExpression(Expression left, Expression right, SourcePosition sourcePosition) {
        super(left, right, sourcePosition);
    }

    @Override
    final boolean acceptsOrder(int value) {
        // Zero passes as well as positive values: 0 gives true, 3 gives true and -1 gives false.
        // The counter updates inside the branch never change the result.
        if (value >= 0) {
            int next = branchCounter + 81;
            int seed = branchSeed = next % 128;
            int after = seed + 95;
            branchCounter = after % 128;
            return true;
        }
        return false;
    }

    @Override
    public final String getOperator() {
        int next = branchSeed + 53;
        branchCounter = next % 128;
        // The counter's parity picks one of two decrypt calls over the same data and seed strings.
        // The result is interned, so equal operator strings share one instance.
        return (next % 2 == 0
                ? decrypt("\0\0\0\0", (char) (View.resolveSize(0, 0) + 41716), "\uabbf\uacd8",
                -1 - TextUtils.indexOf("", '0', 0), "\uc285\u98b8\uf475\ucaa2")
                : decrypt("\0\0\0\0", (char) (41716 << View.resolveSize(0, 1)), "\uabbf\uacd8",
                TextUtils.indexOf("", '6', 1) * -1, "\uc285\u98b8\uf475\ucaa2")).intern();
    }

    // Decodes `data` with a multiply-with-carry key stream mixed with the class masks.
    private static String decrypt(String carrySeed, char key, String data, int carryOffset, String multiplierSeed) {
        // Each argument string becomes its own char array before the lock is taken.
        char[] multiplierChars = (char[]) (multiplierSeed != null ? multiplierSeed.toCharArray() : multiplierSeed);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] carryChars = (char[]) (carrySeed != null ? carrySeed.toCharArray() : carrySeed);
        String result;
        // The running position and state live in shared CharCipher fields, so the whole loop runs
        // under CharCipher.lock. Without it, concurrent decodes would overwrite each other's
        // position.
        synchronized (CharCipher.lock) {
            // The seed arrays are cloned because the loop rewrites them slot by slot.
            char[] multipliers = multiplierChars.clone();
            char[] carries = carryChars.clone();
            // The key char is folded into the first multiplier and carryOffset is added to the
            // third carry. A different key or offset therefore yields a different key stream over
            // the same data.
            multipliers[0] = (char) (key ^ multipliers[0]);
            carries[2] += (char) carryOffset;
            int length = dataChars.length;
            char[] output = new char[length];
            CharCipher.position1 = 0;
            while (CharCipher.position1 < length) {
                // At position p the step reads the multiplier at p%4 and the carry at (p+2)%4,
                // then writes slot (p+3)%4. For example, p=0 reads multiplier 0 and carry 2 and
                // writes slot 3.
                int carryIndex = (CharCipher.position1 + 2) % 4;
                int slot = (CharCipher.position1 + 3) % 4;
                // The new state is (multiplier*32718 + carry) mod 65535. The new carry uses the
                // old multiplier in the written slot and integer-divides by 65535.
                CharCipher.state = (char) ((multipliers[CharCipher.position1 % 4] * 32718 + carries[carryIndex]) % 65535);
                carries[slot] = (char) ((multipliers[slot] * 32718 + carries[carryIndex]) / 65535);
                multipliers[slot] = CharCipher.state;
                int position = CharCipher.position1;
                char dataChar = dataChars[CharCipher.position1];
                // Each output char is the fresh multiplier XORed with the data char and the three
                // static masks. The char cast keeps only the low 16 bits.
                output[position] = (char) (int) (multipliers[slot] ^ dataChar ^ xorMaskLong ^ xorMaskInt ^ xorMaskChar);
                CharCipher.position1++;
            }
            // The output has exactly as many chars as the data string.
            result = new String(output);
        }
        return result;
    }
}
