/*
 * Supplies the Fyber integration details to AdSdkAdapter: a marker class name and an SDK id
 * decoded from encodedChars by XOR with a position-scaled xorKey and a one-char key, the
 * InneractiveAdManager class as the entry point, and a FyberLoader endpoint built around getSdkId.
 * The key, length and table offset passed to decode come from View and ViewConfiguration values,
 * with the counter parity choosing between two formulas.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public final class FyberAdapterInfo extends AdSdkAdapter {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * decode reads entries offset through offset + length - 1, so that range must lie inside this
     * table.
     */
    private static char[] encodedChars = {};
    private static long xorKey = 759193906146009801L;

    @Override
    public final String getMarkerClassName() {
        int next = primaryCounter + 47;
        secondaryCounter = next % 128;
        char key;
        int length;
        int offset;
        if (next % 2 == 0) {
            // From primaryCounter 1, next is 48 and even, so this branch runs; a measure spec of 0
            // makes the resolved size 0, so key is 0, a jump-tap timeout below 65536 leaves length
            // at 55, and a positive zoom timeout makes offset 0.
            key = (char) View.resolveSizeAndState(0, 0, 0);
            length = 55 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            offset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        } else {
            key = (char) View.resolveSizeAndState(0, 1, 0);
            length = 2 >> (ViewConfiguration.getJumpTapTimeout() << 110);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            offset = 0 >> (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1);
        }
        String name = decode(key, length, offset).intern();
        int after = primaryCounter + 33;
        secondaryCounter = after % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = secondaryCounter + 49;
        // The chained assignment stores the stepped value in primaryCounter and reuses it to step
        // secondaryCounter.
        int counter = primaryCounter = next % 128;
        int after = counter + 25;
        secondaryCounter = after % 128;
        return InneractiveAdManager.class;
    }

    @Override
    public final DispatcherEndpoint createBridge() {
        // Building the endpoint calls getSdkId, which updates the counters before this method's
        // own step.
        FyberLoader endpoint = new FyberLoader(getSdkId());
        int next = primaryCounter + 39;
        secondaryCounter = next % 128;
        return endpoint;
    }

    @Override
    public final String getSdkId() {
        int next = primaryCounter + 49;
        secondaryCounter = next % 128;
        int parity = next % 2;
        char key;
        int length;
        int offset;
        if (parity != 0) {
            key = (char) (43770 / (ViewConfiguration.getTouchSlop() / 39));
            length = 95 >> (ViewConfiguration.getScrollDefaultDelay() << 26);
            offset = 45 << ViewConfiguration.getMaximumDrawingCacheSize() * 17;
        } else {
            // With a touch slop below 256, a scroll delay below 65536 and a drawing cache size
            // below 2^24, every shift yields 0, giving key 43770, length 11 and offset 55.
            key = (char) (43770 - (ViewConfiguration.getTouchSlop() >> 8));
            length = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            offset = 55 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        }
        String result = decode(key, length, offset).intern();
        int after = primaryCounter + 31;
        secondaryCounter = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        try {
            int size = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string by XOR-ing a slice of the character table with a position-based key.
    private static String decode(char key, int length, int offset) {
        String result;
        // The lock guards the shared static XorTableState.index that drives the loop.
        synchronized (XorTableState.lock) {
            char[] chars = new char[length];
            XorTableState.index = 0;
            while (XorTableState.index < length) {
                // Char i is encodedChars[i + offset] XOR i * xorKey XOR key, truncated to 16 bits;
                // at i 0 the product is 0, so the first char is just the table entry XOR key.
                chars[XorTableState.index] = (char) (int) (encodedChars[XorTableState.index + offset] ^ XorTableState.index * xorKey ^ key);
                XorTableState.index++;
            }
            result = new String(chars);
        }
        return result;
    }
}
