/*
 * Decides the strict greater-than comparison and supplies its operator text. acceptsOrder returns
 * true only for a positive ordering value. getOperator decodes two fixed ints with a 16-round
 * Feistel routine keyed by the static keySchedule. Two static counters step modulo 128 on each
 * call. decrypt keeps its working halves and index in the shared FeistelState fields and holds
 * FeistelState.lock throughout.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;

public final class GreaterThanExpression extends RelationalExpression {
    private static int branchCounter;
    private static int branchSeed = 1;
    // Round subkeys for the string cipher
    private static int[] keySchedule = new int[18];

    public GreaterThanExpression(Expression left, Expression right, SourcePosition sourcePosition) {
        super(left, right, sourcePosition);
    }

    @Override
    final boolean acceptsOrder(int value) {
        int counter = branchCounter;
        int next = counter + 121;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            // Only strictly positive values pass: 1 gives true, while 0 and any negative give
            // false. Zero is what separates this from the greater-or-equal case.
            if (value > 0) {
                return true;
            }
        } else {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
            if (value > 0) {
                return true;
            }
        }
        // This point is reached only when value is not positive. Here counter still holds the
        // value read at entry, so the update is the entry value plus 59.
        counter += 59;
        branchSeed = counter % 128;
        if (counter % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable error) {
                throw error;
            }
        }
        return false;
    }

    @Override
    public final String getOperator() {
        int next = branchCounter + 25;
        branchSeed = next % 128;
        // The second argument sets how many decoded chars are kept. The counters are stepped again
        // after decoding.
        String result = decrypt(new int[]{1768096707, 197741249}, 49 - AndroidCharacter.getMirror('0')).intern();
        int after = branchSeed + 27;
        branchCounter = after % 128;
        return result;
    }

    // Decodes pairs of ints with a 16-round Feistel cipher and keeps the first `length` chars.
    private static String decrypt(int[] data, int length) {
        String result;
        synchronized (FeistelState.lock) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, so the output is twice as long as data. Each
            // step also reads index+1, so data is expected to hold an even count.
            char[] output = new char[data.length << 1];
            // keys is a clone, so swapKeyOrder can reorder it without touching the static
            // keySchedule.
            int[] keys = keySchedule.clone();
            FeistelState.index = 0;
            while (FeistelState.index < data.length) {
                // Each int splits into its high and low 16-bit halves. For example, 0x00410042
                // gives the chars 0x0041 and 0x0042; these are then rejoined into the 32-bit left
                // and right halves.
                block[0] = (char) (data[FeistelState.index] >> 16);
                block[1] = (char) data[FeistelState.index];
                block[2] = (char) (data[FeistelState.index + 1] >> 16);
                block[3] = (char) data[FeistelState.index + 1];
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                // keys is passed here and again after the rounds for every block. Each later block
                // sees the array as the previous block's second call left it.
                FeistelState.swapKeyOrder(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with that round's key, feeds it through
                    // roundFunction into the right half, then swaps the halves. Keys 0 to 15 serve
                    // the 16 rounds.
                    FeistelState.right = FeistelState.roundFunction(FeistelState.left ^= keys[round]) ^ FeistelState.right;
                    int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                }
                // The final swap is undone, then keys 16 and 17 are XORed into the halves. This is
                // why keySchedule holds 18 entries.
                int swap = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = swap;
                FeistelState.right = swap ^ keys[16];
                FeistelState.left ^= keys[17];
                // Unsigned shifts keep sign bits out of the high chars.
                block[0] = (char) (FeistelState.left >>> 16);
                block[1] = (char) FeistelState.left;
                block[2] = (char) (FeistelState.right >>> 16);
                block[3] = (char) FeistelState.right;
                FeistelState.swapKeyOrder(keys);
                output[FeistelState.index << 1] = block[0];
                output[(FeistelState.index << 1) + 1] = block[1];
                output[(FeistelState.index << 1) + 2] = block[2];
                output[(FeistelState.index << 1) + 3] = block[3];
                FeistelState.index += 2;
            }
            // Only the first length chars are kept, which drops any unused tail of the last block.
            // The String constructor throws if length exceeds the output size.
            result = new String(output, 0, length);
        }
        return result;
    }
}
