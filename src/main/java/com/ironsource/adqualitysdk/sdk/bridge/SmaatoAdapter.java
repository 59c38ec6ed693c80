package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoAdapter extends AdSdkAdapter {

    private static int stateB = 1;
    private static int stateA = 0;
    private static int seedB = 1646238892;
    private static int seedA = 434293084;
    private static short[] shortTable;
    private static int offset = 95;
    private static byte[] byteTable = {};

    @Override
    public final String getSdkName() {
        int counter = stateA + 61;
        stateB = counter % 128;
        float complexValue = TypedValue.complexToFloat(0);
        String name = decodeString(TextUtils.getOffsetAfter("", 0) + -434292985, (short) (-16777234 - Color.rgb(0, 0, 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + -1646238892, (byte) (MotionEvent.axisFromString("") + 1), (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + -66).intern();
        int next = stateA + 47;
        stateB = next % 128;
        if (next % 2 == 0) {
            int quotient = 35 / 0;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int counter = stateA + 41;
        stateB = counter % 128;
        Class<SmaatoSdk> sdkClass;
        if (counter % 2 != 0) {
            sdkClass = SmaatoSdk.class;
        } else {
            sdkClass = SmaatoSdk.class;
            int length = ((Object[]) null).length;
        }
        return sdkClass;
    }

    @Override
    public final BridgeBase createAdapter() {
        SmaatoClient client = new SmaatoClient(this.getSdkId());
        int counter = stateB + 101;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            return client;
        } else {
            return client;
        }
    }

    @Override
    public final String getSdkId() {
        int counter = stateA + 103;
        stateB = counter % 128;
        float friction = ViewConfiguration.getScrollFriction();
        String name = decodeString(TextUtils.lastIndexOf("", '0') + -434292968, (short) (38 - (KeyEvent.getMaxKeyCode() >> 16)), -1646238865 - ((byte) (KeyEvent.getModifierMetaStateMask())), (byte) (View.MeasureSpec.getSize(0)), -88 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
        counter = stateA + 1;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            try {
                ((SmaatoAdapter) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
            return name.intern();
        } else {
            return name.intern();
        }
    }

    // Decodes a string by walking the table backwards and accumulating masked deltas.
    private static String decodeString(int constant, short count, int start, byte mask, int base) {
        String result;

        synchronized (DecodeState3.lock) {
            StringBuilder sb = new StringBuilder();

            int length = base + offset;
            boolean isNegative = length == -1;
            if (isNegative) {
                length = (byteTable != null) ? (byte) (byteTable[start + seedB] + offset) : (short) (shortTable[start + seedB] + offset);
            }

            if (length > 0) {
                DecodeState3.index = start + length - 2 + seedB + (isNegative ? 1 : 0);
                DecodeState3.key = mask;
                DecodeState3.current = (char) (constant + seedA);
                sb.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.count = 1;

                while (DecodeState3.count < length) {
                    if (byteTable != null) {
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (byteTable[DecodeState3.index--] + count) ^ DecodeState3.key));
                    } else {
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (shortTable[DecodeState3.index--] + count) ^ DecodeState3.key));
                    }
                    sb.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.count++;
                }
            }
            result = sb.toString();
            return result;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
