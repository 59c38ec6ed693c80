package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class IronSourceProbe extends AdSdkAdapter {
    // Counters stepped on each call; their parity selects the branches below.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private static int indexBase = -1162830105;
    private static int charBase = -116460079;
    private static int lengthBase = 88;
    private static short[] shortTable;
    private static byte[] byteTable = {};

    @Override
    public final String getSdkName() {
        int i = primaryCounter + 7;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        String var1 = decode(TextUtils.indexOf("", "", 0) + 116460178, (short) ((byte) KeyEvent.getModifierMetaStateMask() - 14), Color.argb(0, 0, 0, 0) + 1162830105, (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", "", 0) - 89).intern();
        int i2 = secondaryCounter + 29;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return var1;
    }

    @Override
    public final Class getSdkClass() {
        int i = secondaryCounter;
        int i1 = i + 1;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = i + 103;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return IronSourceAdQuality.class;
    }

    @Override
    public final BridgeBase createAdapter() {
        ViewConfigKey detector = new ViewConfigKey(getSdkId());
        int i = secondaryCounter + 59;
        primaryCounter = i % 128;
        int i1 = i % 2;
        return detector;
    }

    @Override
    public final String getSdkId() {
        int i = secondaryCounter + 63;
        primaryCounter = i % 128;
        int variant = i % 2 == 0 ? 56 : 40;
        int charOffset;
        short step;
        int position;
        byte key;
        int length;
        if (variant != 40) {
            charOffset = 116460176 / Color.red(1);
            step = (short) (126 << MotionEvent.axisFromString(""));
            position = 1162830156 >>> KeyEvent.normalizeMetaState(1);
            key = (byte) (-1 / ImageFormat.getBitsPerPixel(0));
            length = 117 % (ViewConfiguration.getMaximumFlingVelocity() << 7);
        } else {
            charOffset = 116460176 - Color.red(0);
            step = (short) (32 - MotionEvent.axisFromString(""));
            position = KeyEvent.normalizeMetaState(0) + 1162830156;
            key = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
            length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 89;
        }

        String result = decode(charOffset, step, position, key, length).intern();
        int i6 = primaryCounter + 111;
        secondaryCounter = i6 % 128;
        if (i6 % 2 == 0) {
            return result;
        }
        try {
            int i7 = 16 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant from the byte or short table.
    private static String decode(int n, short n2, int n3, byte n4, int n5) {
        String result;
        synchronized (StateTracker.lock) {
            StringBuilder sb = new StringBuilder();
            int base = lengthBase;
            int n7 = n5 + base;
            int n6;
            if (n7 == -1) {
                n6 = 1;
            } else {
                n6 = 0;
            }
            if (n6 != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    n7 = (byte) (table[indexBase + n3] + base);
                } else {
                    n7 = (short) (shortTable[indexBase + n3] + base);
                }
            }
            if (n7 > 0) {
                StateTracker.position = n3 + n7 - 2 + indexBase + (n6 != 0 ? 1 : 0);
                StateTracker.key = n4;
                StateTracker.current = (char) (n + charBase);
                sb.append(StateTracker.current);
                StateTracker.previous = StateTracker.current;
                StateTracker.count = 1;
                while (StateTracker.count < n7) {
                    byte[] table = byteTable;
                    if (table != null) {
                        byte b1 = table[StateTracker.position--];
                        StateTracker.current = (char) (StateTracker.previous + ((byte) (b1 + n2) ^ StateTracker.key));
                    } else {
                        short s2 = shortTable[StateTracker.position--];
                        StateTracker.current = (char) (StateTracker.previous + ((short) (s2 + n2) ^ StateTracker.key));
                    }
                    sb.append(StateTracker.current);
                    StateTracker.previous = StateTracker.current;
                    StateTracker.count++;
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
