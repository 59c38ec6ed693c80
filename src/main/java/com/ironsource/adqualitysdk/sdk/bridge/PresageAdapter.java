package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.ogury.ad.OguryReward;

import io.presage.Presage;

public final class PresageAdapter extends AdSdkAdapter {

    private static int stateA = 1;
    private static int stateB = 0;
    private static long seed = 2841101729363958740L;

    public static final class OguryAdapter extends AdSdkAdapter {

        private static int key = 113;
        private static int stateB = 0;
        private static int stateA = 1;

        @Override
        public final Class getSdkClass() {
            int counter = stateB + 17;
            stateA = counter % 128;
            Class<OguryReward> sdkClass = OguryReward.class;
            int next = stateA + 31;
            stateB = next % 128;
            return sdkClass;
        }

        @Override
        public final BridgeBase createAdapter() {
            com.ironsource.adqualitysdk.sdk.bridge.OguryAdapter client = new com.ironsource.adqualitysdk.sdk.bridge.OguryAdapter(this.getSdkId());
            int counter = stateB + 121;
            stateA = counter % 128;
            if (counter % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return client;
        }

        @Override
        public final String getSdkId() {
            int counter = stateB + 15;
            stateA = counter % 128;
            float friction = ViewConfiguration.getScrollFriction();
            String name = decodeString(true,
                    5 - (ViewConfiguration.getJumpTapTimeout() >> 16), "",
                    5 - (friction > 0.0F ? 1 : (friction == 0.0F ? 0 : -1)),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 226);
            int next = stateB + 79;
            stateA = next % 128;
            return name.intern();
        }

        @Override
        public final String getSdkName() {
            int counter = stateB + 13;
            stateA = counter % 128;
            String name;
            boolean isEven = counter % 2 == 0;
            if (!isEven) {
                name = decodeString(false,
                        24 - Color.green(0), "",
                        24 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        211 - (ViewConfiguration.getScrollBarSize() >> 8));
            } else {
                name = decodeString(true,
                        104 % Color.green(0), "",
                        60 >>> ViewConfiguration.getScrollDefaultDelay() * 5,
                        10181 / (ViewConfiguration.getScrollBarSize() * 101));
            }
            return name.intern();
        }

        // Shifts each char, rotates the buffer left by `shift` and optionally reverses it.
        private static String decodeString(boolean flag, int length, String input, int shift, int controlParam) {
            String resultString;
            char[] strArray = null;
            if (input != null) {
                strArray = input.toCharArray();
            }

            synchronized (CharDecodeState.lock) {
                char[] bufferLocal = new char[length];
                CharDecodeState.index = 0;
                while (CharDecodeState.index < length) {
                    CharDecodeState.current = strArray[CharDecodeState.index];
                    bufferLocal[CharDecodeState.index] = (char) (CharDecodeState.current + controlParam);
                    bufferLocal[CharDecodeState.index] = (char) (bufferLocal[CharDecodeState.index] - key);
                    CharDecodeState.index++;
                }
                if (shift > 0) {
                    CharDecodeState.rotation = shift;
                    char[] align = new char[length];
                    System.arraycopy(bufferLocal, 0, align, 0, length);
                    System.arraycopy(align, 0, bufferLocal, length - CharDecodeState.rotation, CharDecodeState.rotation);
                    System.arraycopy(align, CharDecodeState.rotation, bufferLocal, 0, length - CharDecodeState.rotation);
                }
                if (flag) {
                    char[] reverseBuffer = new char[length];
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < length) {
                        reverseBuffer[CharDecodeState.index] = bufferLocal[length - CharDecodeState.index - 1];
                        CharDecodeState.index++;
                    }
                    bufferLocal = reverseBuffer;
                }
                resultString = new String(bufferLocal);
            }
            return resultString;
        }
    }

    @Override
    public final Class getSdkClass() {
        int current = stateB;
        stateA = (current + 125) % 128;
        Class<Presage> sdkClass = Presage.class;
        int next = current + 73;
        stateA = next % 128;
        if (next % 2 == 0) {
            try {
                int quotient = 73 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return sdkClass;
    }

    @Override
    public final BridgeBase createAdapter() {
        PresageClient presageClient = new PresageClient(this.getSdkId());
        int counter = stateB + 7;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            return presageClient;
        } else {
            return presageClient;
        }
    }

    @Override
    public final String getSdkId() {
        int counter = stateB + 65;
        stateA = counter % 128;
        String name;
        if (counter % 2 != 0) {
            name = decodeString("",
                    ViewConfiguration.getLongPressTimeout() >> 16);
        } else {
            name = decodeString("",
                    ViewConfiguration.getLongPressTimeout() >> 3);
        }
        counter = stateB + 77;
        stateA = counter % 128;
        boolean isEven = counter % 2 == 0;
        if (isEven) {
            boolean b = ((27 / 0) != 0);
            return name.intern();
        } else {
            return name.intern();
        }
    }

    @Override
    public final String getSdkName() {
        int counter = stateB + 113;
        stateA = counter % 128;
        boolean isOdd = counter % 2 != 0;
        String name;
        if (isOdd) {
            name = decodeString("", Color.argb(0, 0, 0, 0));
        } else {
            name = decodeString("", Color.argb(0, 0, 0, 1));
        }
        name = name.intern();
        int next = stateB + 21;
        stateA = next % 128;
        if (next % 2 == 0) {
            try {
                ((PresageAdapter) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return name;
    }

    // Permutes the input by the seed bits, then XORs everything after the 4-char header.
    private static String decodeString(String input, int param) {
        char[] chars = null;
        if (input != null) {
            chars = input.toCharArray();
        }
        synchronized (CipherState2.lock) {
            char[] buffer = CipherState2.permuteChars(seed, chars, param);
            CipherState2.position = 4;
            while (CipherState2.position < buffer.length) {
                CipherState2.previous = CipherState2.position - 4;
                buffer[CipherState2.position] = (char) (buffer[CipherState2.position] ^ buffer[CipherState2.position % 4] ^ CipherState2.previous * seed);
                CipherState2.position++;
            }
            return new String(buffer, 4, buffer.length - 4);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
