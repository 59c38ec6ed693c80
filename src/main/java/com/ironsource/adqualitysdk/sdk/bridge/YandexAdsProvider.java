/*
 * Adapter for one ad SDK. It names the SDK's entry class, supplies a marker class name and an SDK
 * id as strings from decodeTea, and builds the bridge for the SDK. createBridge passes getSdkId()
 * into a new ClassNameProvider, so the bridge carries the same id that the adapter reports. Each
 * method also advances two static counters, which the modulo keeps in the range 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.view.View;

import com.yandex.mobile.ads.common.MobileAds;

public final class YandexAdsProvider extends AdSdkAdapter {
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    @Override
    public final String getMarkerClassName() {
        int next = secondaryCounter + 57;
        primaryCounter = next % 128;
        // An even counter selects 50, which fails the != 50 test and gives 35 << getMode(0). An
        // odd counter selects 21 and gives getMode(0) + 38. getMode(0) is 0, so the length is 35
        // or 38.
        return decodeTea("",
                (next % 2 == 0 ? 50 : 21) != 50 ? View.MeasureSpec.getMode(0) + 38 : 35 << View.MeasureSpec.getMode(0))
                .intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = primaryCounter + 35;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            // Deliberately divides by zero on this branch.
            int unused = 46 / 0;
        }
        return MobileAds.class;
    }

    @Override
    public final BridgeBase createBridge() {
        ClassNameProvider provider = new ClassNameProvider(getSdkId());
        int next = secondaryCounter + 107;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return provider;
        }
        return provider;
    }

    @Override
    public final String getSdkId() {
        int next = secondaryCounter + 9;
        primaryCounter = next % 128;
        String id = decodeTea("", 5 - Process.getGidForName("")).intern();
        int after = primaryCounter + 109;
        secondaryCounter = after % 128;
        if (after % 2 == 0) {
            return id;
        }
        int unused = 22 / 0;
        return id;
    }

    /**
     * Treats the text as pairs of 16-bit chars and runs 16 TEA-style decryption rounds on each
     * pair, with all arithmetic wrapped to char. The output is then cut to length chars. The pair
     * index is shared static state, so the lock covers the whole loop.
     */
    private static String decodeTea(String text, int length) {
        char[] charArray = text != null ? text.toCharArray() : null;
        synchronized (TeaPairState.lock) {
            char[] output = new char[charArray.length];
            TeaPairState.index = 0;
            char[] block = new char[2];
            while (TeaPairState.index < charArray.length) {
                block[0] = charArray[TeaPairState.index];
                block[1] = charArray[TeaPairState.index + 1];
                // The running sum starts at a fixed value and drops by a fixed step after every
                // round, wrapping at 16 bits.
                char sum = 58224;
                int round = 0;
                while (round < 16) {
                    // The second half is updated from the first, and then the first from the new
                    // second. Doing these steps in the other order would give different output.
                    block[1] =
                            (char) (block[1] - ((((((char) (block[0] << 4)) + key0) ^ (block[0] + sum)) ^ (((char) (block[0] >>> 5)) + key1))));
                    block[0] =
                            (char) (block[0] - ((((((char) (block[1] << 4)) + key2) ^ (block[1] + sum)) ^ (((char) (block[1] >>> 5)) + key3))));
                    sum = (char) (sum - 40503);
                    round++;
                }
                output[TeaPairState.index] = block[0];
                output[TeaPairState.index + 1] = block[1];
                TeaPairState.index += 2;
            }
            return new String(output, 0, length);
        }
    }

    /**
     * Four 16-bit key words that are mixed into every round of decodeTea.
     */
    private static char key0 = '\u59d6';
    private static char key1 = '\u0121';
    private static char key2 = '\u1ccd';
    private static char key3 = '\ud3d1';
}
