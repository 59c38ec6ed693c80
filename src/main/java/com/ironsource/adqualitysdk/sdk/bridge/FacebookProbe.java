/*
 * Reports the Facebook ads SDK through AdSettings and builds a FacebookDetector around the decoded
 * id. The marker class name and the id both come from decode, a 16-round Feistel-style block
 * decipher over pairs of ints. The static counters step modulo 128 per call, and their parity
 * picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

import com.facebook.ads.AdSettings;

public final class FacebookProbe extends AdSdkAdapter {
    // Counters stepped on each call; their parity selects the branches below.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * decode reads round keys 0 through 17, so this table needs at least 18 entries; decode works
     * on a clone and leaves this array unchanged.
     */
    private static int[] cipherKey = {};

    // Decodes an obfuscated string constant with a 16-round Feistel cipher.
    private static String decode(int[] blocks, int length) {
        // Each pair of ints forms one 64-bit block and yields four output chars, so blocks needs
        // an even length. length must be at most twice blocks.length; it cuts the decoded chars to
        // the real string length.
        String result;
        // The lock guards CipherState's static left, right and index fields, which every decode
        // shares.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] output = new char[(blocks.length << 1)];
            // Working copy, so that whatever expandKey does to the keys never reaches cipherKey.
            int[] roundKeys = cipherKey.clone();
            CipherState.index = 0;
            while (CipherState.index < blocks.length) {
                // Each int is split into its high and low 16 bits. For 0x00410042 that gives
                // 0x0041 and then 0x0042, which the next steps rejoin into the same 32-bit half.
                block[0] = (char) (blocks[CipherState.index] >> 16);
                block[1] = (char) blocks[CipherState.index];
                block[2] = (char) (blocks[CipherState.index + 1] >> 16);
                block[3] = (char) blocks[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.expandKey(roundKeys);
                for (int round = 0; round < 16; round++) {
                    CipherState.left ^= roundKeys[round];
                    CipherState.right ^= CipherState.feistel(CipherState.left);
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Undoes the last round's swap, then whitens the two halves with round keys 16 and
                // 17.
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ roundKeys[16];
                CipherState.left ^= roundKeys[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.expandKey(roundKeys);
                // index counts ints and moves by 2 per block, while each int yields 2 chars, so
                // the block at ints i and i+1 fills chars 2i to 2i+3. For i = 2, that is chars 4
                // to 7.
                output[CipherState.index << 1] = block[0];
                output[(CipherState.index << 1) + 1] = block[1];
                output[(CipherState.index << 1) + 2] = block[2];
                output[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    @Override
    public final String getMarkerClassName() {
        int next = primaryCounter + 93;
        secondaryCounter = next % 128;
        return (next % 2 == 0
                ? decode(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 28)
                : decode(new int[]{}, 92 % ExpandableListView.getPackedPositionChild(1L))).intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = primaryCounter + 23;
        secondaryCounter = next % 128;
        Class<AdSettings> sdkClass;
        if (next % 2 == 0) {
            sdkClass = AdSettings.class;
        } else {
            sdkClass = AdSettings.class;
            try {
                int unused = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final BridgeBase createBridge() {
        FacebookDetector detector = new FacebookDetector(getSdkId());
        int next = primaryCounter + 25;
        secondaryCounter = next % 128;
        return detector;
    }

    @Override
    public final String getSdkId() {
        int next = primaryCounter + 49;
        secondaryCounter = next % 128;
        String id = decode(new int[]{}, (android.os.Process.myPid() >> 22) + 8).intern();
        int after = primaryCounter + 111;
        secondaryCounter = after % 128;
        return id;
    }
}
