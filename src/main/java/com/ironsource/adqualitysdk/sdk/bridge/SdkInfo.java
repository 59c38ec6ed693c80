/*
 * Describes an SDK to the bridge layer: a marker class name, the SDK class, an SDK id and a bridge
 * built from that id. The strings are decoded at call time by decryptString under a shared lock.
 * Every method also steps the two static counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class SdkInfo extends AdSdkAdapter {
    /**
     * These four 16-bit values form the cipher key; A and B feed the update of the first char of a
     * block, C and D the second.
     */
    private static char sKeyA = 60770;
    private static char sKeyB = 23922;
    private static char sKeyC = 56369;
    private static char sKeyD = 40165;
    /**
     * Each method sets one counter from the other plus a constant, taken mod 128, so both stay in
     * 0..127.
     */
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    @Override
    public final String getMarkerClassName() {
        int next = primaryCounter + 103;
        secondaryCounter = next % 128;
        // When next is even the length is 51 minus the double-tap timeout shifted right 16, which
        // is 51 for any timeout below 65536.
        return decryptString("", (next % 2 != 0 ? ')' : '\n') != ')' ? 51 - (ViewConfiguration.getDoubleTapTimeout() >> 16) : 62 % (ViewConfiguration.getDoubleTapTimeout() * 47)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int counter = secondaryCounter;
        int next = counter + 109;
        primaryCounter = next % 128;
        int after = counter + 117;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            try {
                ((SdkInfo) null).superHashCode();
                return IronSourceAdQuality.class;
            } catch (Throwable e) {
                throw e;
            }
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final BridgeBase createBridge() {
        // The bridge receives a freshly decoded id from getSdkId on each call.
        ProcessGidKey bridge = new ProcessGidKey(getSdkId());
        int next = primaryCounter + 31;
        secondaryCounter = next % 128;
        return bridge;
    }

    @Override
    public final String getSdkId() {
        int next = secondaryCounter + 33;
        primaryCounter = next % 128;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction maps to -1, 0 or 1 and is added to 14, so positive
        // friction gives a length of 15.
        String id = decryptString("", (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 14).intern();
        int after = primaryCounter + 59;
        secondaryCounter = after % 128;
        if (after % 2 == 0) {
            return id;
        }
        try {
            int unused = 73 / 0;
            return id;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decrypts two chars per block with a 16-round TEA-style cipher
    private static String decryptString(String text, int length) {
        char[] charArray = (char[]) (text != null ? text.toCharArray() : text);
        // The lock guards the static index in TeaPairState, which concurrent calls would otherwise
        // share.
        synchronized (TeaPairState.lock) {
            char[] output = new char[charArray.length];
            TeaPairState.index = 0;
            char[] block = new char[2];
            while (TeaPairState.index < charArray.length) {
                block[0] = charArray[TeaPairState.index];
                block[1] = charArray[TeaPairState.index + 1];
                // The sum drops by 40503 each round, so after the first round it is 17721. The
                // char casts keep each half at 16 bits.
                int sum = 58224;
                int rounds = 16;
                while (rounds > 0) {
                    block[1] = (char) (block[1] - ((((block[0] << 4) + sKeyC) ^ (block[0] + sum)) ^ ((block[0] >>> 5) + sKeyD)));
                    block[0] = (char) (block[0] - ((((block[1] << 4) + sKeyA) ^ (sum + block[1])) ^ ((block[1] >>> 5) + sKeyB)));
                    sum -= 40503;
                    rounds--;
                }
                output[TeaPairState.index] = block[0];
                output[TeaPairState.index + 1] = block[1];
                // The index steps by two, so the input length is expected to be even.
                TeaPairState.index += 2;
            }
            // Only the first length chars are kept, which drops any trailing chars from the last
            // block.
            text = new String(output, 0, length);
        }
        return text;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
