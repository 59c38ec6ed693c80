package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

import com.tapjoy.Tapjoy;

public final class TapjoyAdapter extends AdSdkAdapter {

    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private static char gridWidth = 4;
    private static char[] alphabet = {};

    @Override
    public final String getSdkName() {
        int counter = primaryCounter + 87;
        secondaryCounter = counter % 128;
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
    public final BridgeBase createAdapter() {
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

        synchronized (CipherState3.lock) {
            char[] letters = alphabet;
            char gridSize = gridWidth;
            char[] buffer = new char[length];

            if (length % 2 != 0) {
                length--;
                buffer[length] = (char) (charArray[length] - offset);
            }

            if (length > 1) {
                CipherState3.offset = 0;

                while (CipherState3.offset < length) {
                    CipherState3.char0 = charArray[CipherState3.offset];
                    CipherState3.char1 = charArray[CipherState3.offset + 1];
                    boolean sameChar = CipherState3.char0 == CipherState3.char1;

                    if (sameChar) {
                        buffer[CipherState3.offset] = (char) (CipherState3.char0 - offset);
                        buffer[CipherState3.offset + 1] = (char) (CipherState3.char1 - offset);
                    } else {
                        CipherState3.pos0 = CipherState3.char0 / gridSize;
                        CipherState3.cut0 = CipherState3.char0 % gridSize;
                        CipherState3.pos1 = CipherState3.char1 / gridSize;
                        CipherState3.cut1 = CipherState3.char1 % gridSize;

                        boolean sameCut = CipherState3.cut0 == CipherState3.cut1;
                        if (sameCut) {
                            CipherState3.pos0 = (CipherState3.pos0 + gridSize - 1) % gridSize;
                            CipherState3.pos1 = (CipherState3.pos1 + gridSize - 1) % gridSize;
                            int index0 = CipherState3.pos0 * gridSize + CipherState3.cut0;
                            int index1 = CipherState3.pos1 * gridSize + CipherState3.cut1;
                            buffer[CipherState3.offset] = letters[index0];
                            buffer[CipherState3.offset + 1] = letters[index1];
                        } else {
                            boolean samePos = CipherState3.pos0 == CipherState3.pos1;
                            if (samePos) {
                                CipherState3.cut0 = (CipherState3.cut0 + gridSize - 1) % gridSize;
                                CipherState3.cut1 = (CipherState3.cut1 + gridSize - 1) % gridSize;
                                int index0 = CipherState3.pos0 * gridSize + CipherState3.cut0;
                                int index1 = CipherState3.pos1 * gridSize + CipherState3.cut1;
                                buffer[CipherState3.offset] = letters[index0];
                                buffer[CipherState3.offset + 1] = letters[index1];
                            } else {
                                int index0 = CipherState3.pos0 * gridSize + CipherState3.cut1;
                                int index1 = CipherState3.pos1 * gridSize + CipherState3.cut0;
                                buffer[CipherState3.offset] = letters[index0];
                                buffer[CipherState3.offset + 1] = letters[index1];
                            }
                        }
                    }
                    CipherState3.offset += 2;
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
