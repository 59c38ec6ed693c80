/*
 * Reports the AdMob SDK to the adapter framework: its class (MobileAds), a marker class name and
 * an id, both produced by decode, and a bridge built around that id. createBridge asks
 * isSdkPresent, which checks AdMobPresenceOverride first and otherwise tries to load the decoded
 * class by name. It returns ClassProbe.ClassProbeAlt when the SDK is found and a plain ClassProbe
 * when it is not. Every method also steps the two static counters modulo 128, and their parity
 * picks between branches. decode shares its loop index and length through ArrayDecodeState, so it
 * runs under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.MobileAds;

public final class AdMobProbe extends AdSdkAdapter {
    // Counters stepped on each call; their parity selects the branches below.
    private static int primaryCounter = 1;
    /**
     * Starts at 0 while primaryCounter starts at 1; every update is a non-negative sum taken
     * modulo 128, so both stay in 0..127.
     */
    private static int secondaryCounter;
    /**
     * While this is true, decode takes the byte branch and ignores charInput and codeInput;
     * decodeFromChars is consulted only when this is false.
     */
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    private static int charShift = 161;
    private static char[] alphabet = {};

    @Override
    public final String getMarkerClassName() {
        int next = primaryCounter + 49;
        secondaryCounter = next % 128;
        String name = decode(null, null, 127 - ExpandableListView.getPackedPositionType(0L), "").intern();
        int after = primaryCounter + 93;
        secondaryCounter = after % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = secondaryCounter + 21;
        int counter = primaryCounter = next % 128;
        int after = counter + 83;
        secondaryCounter = after % 128;
        return MobileAds.class;
    }

    @Override
    public final BridgeBase createBridge() {
        int next = primaryCounter + 85;
        secondaryCounter = next % 128;
        // Both branches return ClassProbeAlt when isSdkPresent is true; otherwise control falls
        // through to the plain ClassProbe.
        if (next % 2 == 0) {
            if (isSdkPresent()) {
                return new ClassProbe.ClassProbeAlt(getSdkId());
            }
        } else {
            boolean present = isSdkPresent();
            try {
                int unused = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (present) {
                return new ClassProbe.ClassProbeAlt(getSdkId());
            }
        }
        // Reached only when isSdkPresent returned false, and only this path steps the counters
        // again before returning.
        ClassProbe classProbe = new ClassProbe(getSdkId());
        int after = secondaryCounter + 27;
        primaryCounter = after % 128;
        return classProbe;
    }

    /**
     * Returns true when the override is on or the decoded class name loads; any Throwable raised
     * while checking, such as ClassNotFoundException or a linkage error, yields false.
     */
    private static boolean isSdkPresent() {
        try {
            if (AdMobPresenceOverride.isEnabled()) {
                int next = secondaryCounter + 57;
                primaryCounter = next % 128;
                return true;
            }
            // The loaded Class is discarded, because only whether forName completes matters;
            // forName also runs the class's static initialisers.
            Class.forName(decode(null, null, (ViewConfiguration.getEdgeSlop() >> 16) + 127, "").intern());
        } catch (Throwable e) {
            return false;
        }
        int next = primaryCounter + 99;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            try {
                ((AdMobProbe) null).superHashCode();
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    @Override
    public final String getSdkId() {
        int next = secondaryCounter + 1;
        primaryCounter = next % 128;
        String id = decode(null, null, 127 - (ViewConfiguration.getTouchSlop() >> 8), "").intern();
        int after = secondaryCounter + 49;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            return id;
        }
        try {
            ((AdMobProbe) null).superHashCode();
            return id;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant by reverse lookup in the alphabet table.
    private static String decode(String charInput, int[] codeInput, int shift, String byteInput) {
        // Builds the output back to front: output char i comes from input element length-1-i, is
        // looked up in alphabet, and is reduced by charShift. For bytes {a, b} and shift s, the
        // result is table[s+b]-base followed by table[s+a]-base.
        try {
            byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes("") : byteInput);
            char[] charArray = (char[]) (charInput != null ? charInput.toCharArray() : charInput);
            String result;
            // Index and length live in static fields of ArrayDecodeState, so concurrent decodes
            // without the lock would overwrite each other's loop position.
            synchronized (ArrayDecodeState.lock) {
                char[] table = alphabet;
                int base = charShift;
                if (decodeFromBytes) {
                    char[] decoded = new char[ArrayDecodeState.length = bytes.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        decoded[ArrayDecodeState.index] = (char) (table[shift + bytes[(ArrayDecodeState.length - 1) - ArrayDecodeState.index]] - base);
                        ArrayDecodeState.index = ArrayDecodeState.index + 1;
                    }
                    result = new String(decoded);
                } else if (decodeFromChars) {
                    char[] decoded = new char[ArrayDecodeState.length = charArray.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        decoded[ArrayDecodeState.index] = (char) (table[charArray[(ArrayDecodeState.length - 1) - ArrayDecodeState.index] - shift] - base);
                        ArrayDecodeState.index = ArrayDecodeState.index + 1;
                    }
                    result = new String(decoded);
                } else {
                    char[] decoded = new char[ArrayDecodeState.length = codeInput.length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < ArrayDecodeState.length) {
                        decoded[ArrayDecodeState.index] = (char) (table[codeInput[(ArrayDecodeState.length - 1) - ArrayDecodeState.index] - shift] - base);
                        ArrayDecodeState.index = ArrayDecodeState.index + 1;
                    }
                    result = new String(decoded);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and writing throw lets the compiler treat this catch as
            // ending the method while the original Throwable, checked or not, propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
