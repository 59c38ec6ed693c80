package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtSdkProvider extends AdSdkAdapter {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static char[] charTable = {};

    @Override
    public final String getMarkerClassName() {
        int next = primaryCounter + 89;
        secondaryCounter = next % 128;
        int[] params = {};
        return (next % 2 == 0
                ? decodeString("", true, params)
                : decodeString("", true, params)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int counter = primaryCounter;
        int next = counter + 79;
        secondaryCounter = next % 128;
        Class<GDTAdSdk> sdkClass = GDTAdSdk.class;
        int after = counter + 77;
        secondaryCounter = after % 128;
        return sdkClass;
    }

    @Override
    public final BridgeBase createBridge() {
        GdtMethodRouter router = new GdtMethodRouter(getSdkId());
        int next = primaryCounter + 81;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            // Deliberately dereferences null on this branch.
            ((GdtSdkProvider) null).superHashCode();
            return router;
        }
        return router;
    }

    @Override
    public final String getSdkId() {
        int next = secondaryCounter + 69;
        primaryCounter = next % 128;
        String id = (next % 2 != 0 ? decodeString("", false, new int[]{})
                : decodeString("", true, new int[]{})).intern();
        int after = primaryCounter + 79;
        secondaryCounter = after % 128;
        return id;
    }

    private static String decodeString(String mask, boolean reverse, int[] params) {
        byte[] bits;
        char[] shifted;
        char[] ordered;
        if (mask != null) {
            try {
                bits = mask.getBytes("");
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        } else {
            bits = null;
        }
        synchronized (DecodeState.lock) {
            int start = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] source = charTable;
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            if (bits != null) {
                char[] unmasked = new char[length];
                DecodeState.index = 0;
                char previous = '\u0000';
                while (DecodeState.index < length) {
                    if (bits[DecodeState.index] == 1) {
                        unmasked[DecodeState.index] = (char) (((chars[DecodeState.index] << 1) + 1) - previous);
                    } else {
                        unmasked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    previous = unmasked[DecodeState.index];
                    DecodeState.index++;
                }
                shifted = unmasked;
            } else {
                shifted = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            if (reverse) {
                ordered = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    ordered[DecodeState.index] = shifted[(length - DecodeState.index) - 1];
                    DecodeState.index++;
                }
            } else {
                ordered = shifted;
            }
            if (subtrahend > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    int pos = DecodeState.index;
                    ordered[pos] = (char) (ordered[pos] - params[2]);
                    DecodeState.index++;
                }
            }
            return new String(ordered);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
