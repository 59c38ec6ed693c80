/*
 * Relational node for "less or equal". acceptsOrder takes a comparison result and passes it only
 * when it is zero or below. getOperator returns operator text that decrypt rebuilds from a two-int
 * block, using the keySchedule subkeys and the static FeistelState fields under FeistelState.lock.
 * The branchCounter and branchSeed counters are stepped modulo 128 on each call, but no return
 * value depends on them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

public final class LessOrEqualExpression extends RelationalExpression {
    private static int branchCounter;
    private static int branchSeed = 1;
    // Round subkeys for the string cipher
    private static int[] keySchedule = new int[18];

    public LessOrEqualExpression(Expression left, Expression right, SourcePosition sourcePosition) {
        super(left, right, sourcePosition);
    }

    @Override
    final boolean acceptsOrder(int value) {
        // These counter updates have no effect on the result, which depends only on value.
        int next = branchCounter + 83;
        int seed = next % 128;
        branchSeed = seed;
        // For a comparison result of 3 this returns false, while 0 or -2 fall through to true.
        if (value > 0) {
            return false;
        }
        seed += 25;
        branchCounter = seed % 128;
        // Positive values fail and all others pass.
        return true;
    }

    @Override
    public final String getOperator() {
        int next = branchCounter + 67;
        branchSeed = next % 128;
        // Color.green(0) is 0, so length is 2: the first two of the four chars decoded from the
        // two ints.
        String result = decrypt(new int[]{819318577, -1310300143}, 2 - Color.green(0)).intern();
        int after = branchCounter + 77;
        branchSeed = after % 128;
        return result;
    }

    // Decodes pairs of ints with a 16-round Feistel cipher and keeps the first `length` chars.
    private static String decrypt(int[] data, int length) {
        String result;
        // The lock is needed because FeistelState.index, left and right are static and serve as
        // loop state, so two threads decoding at once would corrupt each other.
        synchronized (FeistelState.lock) {
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so the buffer is twice the int count.
            char[] output = new char[data.length << 1];
            // Only this copy is handed to swapKeyOrder, so the static keySchedule is never
            // touched.
            int[] keys = keySchedule.clone();
            FeistelState.index = 0;
            // Blocks are int pairs read at index and index + 1, so data needs an even length.
            while (FeistelState.index < data.length) {
                block[0] = (char) (data[FeistelState.index] >> 16);
                block[1] = (char) data[FeistelState.index];
                block[2] = (char) (data[FeistelState.index + 1] >> 16);
                block[3] = (char) data[FeistelState.index + 1];
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                FeistelState.swapKeyOrder(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with its subkey, passes it through
                    // roundFunction, XORs the output into the right half, then swaps the halves.
                    FeistelState.right = FeistelState.roundFunction(FeistelState.left ^= keys[round]) ^ FeistelState.right;
                    int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                }
                // This undoes the last round's swap. swap still holds the old left half, so right
                // becomes that value XORed with keys[16].
                int swap = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = swap;
                FeistelState.right = swap ^ keys[16];
                FeistelState.left ^= keys[17];
                block[0] = (char) (FeistelState.left >>> 16);
                block[1] = (char) FeistelState.left;
                block[2] = (char) (FeistelState.right >>> 16);
                block[3] = (char) FeistelState.right;
                FeistelState.swapKeyOrder(keys);
                // The block at int index 2 fills output chars 4 to 7, because the char position is
                // the int index doubled.
                output[FeistelState.index << 1] = block[0];
                output[(FeistelState.index << 1) + 1] = block[1];
                output[(FeistelState.index << 1) + 2] = block[2];
                output[(FeistelState.index << 1) + 3] = block[3];
                FeistelState.index += 2;
            }
            // length must not exceed output.length. For example, 2 ints give 4 chars, and length 2
            // keeps the first two.
            result = new String(output, 0, length);
        }
        return result;
    }
}
