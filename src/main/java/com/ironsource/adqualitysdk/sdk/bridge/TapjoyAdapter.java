/*
 * Supplies the Tapjoy SDK class, a decoded SDK id and a decoded marker class name, and creates a
 * TapjoyBridge from that id. Strings are decoded pairwise against a square letter grid held in
 * alphabet, with plain subtraction for identical pairs and a trailing odd char. Counter fields are
 * updated modulo 128 and their parity chooses between two argument sets in getSdkId.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

import com.tapjoy.Tapjoy;

public final class TapjoyAdapter extends AdSdkAdapter {

    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    /**
     * Row and column width of the letter grid; a char value c sits at row c / 4 and column c % 4,
     * and alphabet is indexed as row * 4 + column.
     */
    private static char gridWidth = 4;
    private static char[] alphabet = {};

    @Override
    public final String getMarkerClassName() {
        int counter = primaryCounter + 87;
        secondaryCounter = counter % 128;
        // Requests a decode of 17 chars, an odd count, so the last char takes the subtraction
        // path.
        String name = decodeString(TextUtils.indexOf("", "", 0) + 17, (byte) (AndroidCharacter.getMirror('0') + 47), "");
        int next = primaryCounter + 83;
        secondaryCounter = next % 128;
        return name.intern();
    }

    @Override
    public final Class getSdkClass() {
        int current = secondaryCounter;
        primaryCounter = (current + 9) % 128;
        Class<Tapjoy> sdkClass = Tapjoy.class;
        int next = current + 27;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            try {
                ((TapjoyAdapter) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return sdkClass;
    }

    @Override
    public final BridgeBase createBridge() {
        TapjoyBridge tapjoyBridge = new TapjoyBridge(this.getSdkId());
        int counter = secondaryCounter + 41;
        primaryCounter = counter % 128;
        if (counter % 2 != 0) {
            return tapjoyBridge;
        } else {
            return tapjoyBridge;
        }
    }

    @Override
    public final String getSdkId() {
        int counter = secondaryCounter + 105;
        primaryCounter = counter % 128;
        // The even branch asks for 36 chars with offset 74 (argb(0, 1, 1, 0) is 65792, and a shift
        // by that amount is a shift by 0); the odd branch asks for 6 chars with offset 25.
        String id = counter % 2 == 0 ?
                decodeString(View.getDefaultSize(1, 1) + 35, (byte) (74 >>> Color.argb(0, 1, 1, 0)), "") :
                decodeString(6 - View.getDefaultSize(0, 0), (byte) (25 - Color.argb(0, 0, 0, 0)), "");
        return id.intern();
    }

    // Digraph substitution over an alphabet grid that is gridSize characters wide.
    private static String decodeString(int length, byte offset, String input) {
        String result;
        char[] charArray = null;
        if (input != null) {
            charArray = input.toCharArray();
        }

        synchronized (DigraphState.lock) {
            char[] letters = alphabet;
            char gridSize = gridWidth;
            char[] buffer = new char[length];

            // An odd last char is decoded alone as input char - offset and excluded from the pair
            // loop; input must have at least length chars.
            if (length % 2 != 0) {
                length--;
                buffer[length] = (char) (charArray[length] - offset);
            }

            if (length > 1) {
                DigraphState.offset = 0;

                while (DigraphState.offset < length) {
                    DigraphState.char0 = charArray[DigraphState.offset];
                    DigraphState.char1 = charArray[DigraphState.offset + 1];
                    boolean sameChar = DigraphState.char0 == DigraphState.char1;

                    // Identical pairs bypass the grid and are shifted down by offset, as the odd
                    // trailing char is.
                    if (sameChar) {
                        buffer[DigraphState.offset] = (char) (DigraphState.char0 - offset);
                        buffer[DigraphState.offset + 1] = (char) (DigraphState.char1 - offset);
                    } else {
                        // pos values are grid rows and cut values are grid columns of each input
                        // char.
                        DigraphState.pos0 = DigraphState.char0 / gridSize;
                        DigraphState.cut0 = DigraphState.char0 % gridSize;
                        DigraphState.pos1 = DigraphState.char1 / gridSize;
                        DigraphState.cut1 = DigraphState.char1 % gridSize;

                        boolean sameCut = DigraphState.cut0 == DigraphState.cut1;
                        // Same column: both rows step back one with wrap, e.g. rows 0 and 2 become
                        // 3 and 1 in a width-4 grid.
                        if (sameCut) {
                            DigraphState.pos0 = (DigraphState.pos0 + gridSize - 1) % gridSize;
                            DigraphState.pos1 = (DigraphState.pos1 + gridSize - 1) % gridSize;
                            int index0 = DigraphState.pos0 * gridSize + DigraphState.cut0;
                            int index1 = DigraphState.pos1 * gridSize + DigraphState.cut1;
                            buffer[DigraphState.offset] = letters[index0];
                            buffer[DigraphState.offset + 1] = letters[index1];
                        } else {
                            boolean samePos = DigraphState.pos0 == DigraphState.pos1;
                            // Same row: both columns step back one with wrap, e.g. columns 0 and 1
                            // become 3 and 0.
                            if (samePos) {
                                DigraphState.cut0 = (DigraphState.cut0 + gridSize - 1) % gridSize;
                                DigraphState.cut1 = (DigraphState.cut1 + gridSize - 1) % gridSize;
                                int index0 = DigraphState.pos0 * gridSize + DigraphState.cut0;
                                int index1 = DigraphState.pos1 * gridSize + DigraphState.cut1;
                                buffer[DigraphState.offset] = letters[index0];
                                buffer[DigraphState.offset + 1] = letters[index1];
                            } else {
                                // Different row and column: the columns are swapped; chars 5 and
                                // 10 (rows 1, 2, columns 1, 2) map to alphabet[6] and alphabet[9].
                                int index0 = DigraphState.pos0 * gridSize + DigraphState.cut1;
                                int index1 = DigraphState.pos1 * gridSize + DigraphState.cut0;
                                buffer[DigraphState.offset] = letters[index0];
                                buffer[DigraphState.offset + 1] = letters[index1];
                            }
                        }
                    }
                    // Pairs advance by two, so the loop covers indexes 0 to length - 1 after the
                    // odd char was removed.
                    DigraphState.offset += 2;
                }
            }

            result = new String(buffer);
            return result;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
