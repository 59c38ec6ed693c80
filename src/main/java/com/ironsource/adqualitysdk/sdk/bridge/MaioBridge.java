/*
 * Bridge to the MaioAds SDK. resolveClass turns a requested name into one of six SDK classes by
 * checking the hash code and then exact equality with a string rebuilt by decodeString.
 * getHandlers registers one Handler, which passes its first argument to MaioAds.setMaioAdsListener
 * through invokeSetMaioAdsListener. getSdkVersion returns MaioAds.getSdkVersion(). The static
 * counters stateIndex and counter are stepped modulo 128, and in one resolveClass case they pick
 * which class is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioBridge extends BridgeBase {
    private static long xorKey = 2781480210412061151L;
    private static int stateIndex;
    private static int counter = 1;

    static void invokeSetMaioAdsListener(MaioAdsListenerInterface listener) {
        int next = stateIndex + 61;
        counter = next % 128;
        int branch = next % 2 == 0 ? 9 : 49;
        // The listener is set before the branch check, so it is installed whichever branch is
        // taken.
        setMaioAdsListener(listener);
        if (branch == 9) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = stateIndex + 109;
        counter = after % 128;
    }

    public MaioBridge(String sdkId) {
        super(sdkId);
    }

    @Override
    public final String getSdkVersion() {
        int next = stateIndex + 71;
        counter = next % 128;
        String sdkVersion;
        if (next % 2 == 0) {
            sdkVersion = MaioAds.getSdkVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            sdkVersion = MaioAds.getSdkVersion();
        }
        return sdkVersion;
    }

    @Override
    final Class<?> resolveClass(String name) {
        // match stays -1 for unknown names, which makes the second switch return null.
        int match = -1;
        // The hash code narrows the candidates cheaply, and equals then confirms the match,
        // because different names can share a hash.
        switch (name.hashCode()) {
            case -1799290762:
                if (name.equals(decodeString("",
                        -android.os.Process.getGidForName("")).intern())) {
                    match = 0;
                }
                break;
            case -1455130644:
                // Process ids stay below 2^22, so the shift gives 0 and the offset is 1.
                if (!name.equals(decodeString("",
                        (android.os.Process.myPid() >> 22) + 1).intern())) {
                    break;
                }
                match = 2;
                break;
            case -1303622385:
                // resolveOpacity(0, 0) returns 0 for equal inputs, so the offset is 1.
                if (!name.equals(decodeString("",
                        Drawable.resolveOpacity(0, 0) + 1).intern())) {
                    break;
                }
                match = 7;
                break;
            case -1069735125:
                // getDefaultSize(0, 0) is 0, so the offset is 1.
                if (name.equals(decodeString("",
                        View.getDefaultSize(0, 0) + 1).intern())) {
                    // Here the same name resolves to AdFullscreenActivity when next is odd and to
                    // MaioAdsInstance when it is even, so the result depends on counter.
                    int next = counter + 67;
                    stateIndex = next % 128;
                    if (next % 2 != 0) {
                        match = 2;
                        break;
                    }
                    match = 5;
                }
                break;
            case -278703286:
                // Thread priorities range from -20 to 19, so priority + 20 is 0 to 39, shifting
                // right by 6 gives 0, and the offset is 1.
                if (!name.equals(decodeString("",
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1).intern())) {
                    break;
                }
                match = 6;
                break;
            case 357386522:
                // argb(0, 0, 0, 0) is 0, so the offset is 1.
                if (name.equals(decodeString("",
                        Color.argb(0, 0, 0, 0) + 1).intern())) {
                    match = 3;
                }
                break;
            case 1819361677:
                // indexOf on an empty string returns -1, so the negated offset is 1.
                if (!name.equals(decodeString("",
                        -TextUtils.indexOf("", '0', 0)).intern())) {
                    break;
                }
                match = 1;
                break;
            case 1914325723:
                // makeMeasureSpec(0, 0) is 0, so the offset is 1.
                if (name.equals(decodeString("",
                        1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    int next = counter + 65;
                    stateIndex = next % 128;
                    match = 4;
                }
                break;
            default:
                break;
        }
        // The second switch turns the match index into a class. Indices 1 and 2 share
        // AdFullscreenActivity, and 3 and 4 share HtmlBasedAdActivity.
        switch (match) {
            case 0:
                {
                    Class<MaioAds> adsClass = MaioAds.class;
                    int next = stateIndex + 109;
                    counter = next % 128;
                    if (next % 2 == 0) {
                        try {
                            int quotient = 11 / 0;
                            return adsClass;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    return adsClass;
                }
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> getHandlers() {
        Map<String, Handler> handlers = new HashMap<>();
        handlers.put(decodeString("",
                1 - KeyEvent.getDeadChar(0, 0)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> arguments, final CallContext context) {
                // The handler needs at least one argument, which must be a
                // MaioAdsListenerInterface or the cast throws. It returns null because the setter
                // has no result.
                MaioBridge.invokeSetMaioAdsListener((MaioAdsListenerInterface) arguments.get(0));
                return null;
            }
        });
        int next = counter + 55;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            try {
                int quotient = 5 / 0;
                return handlers;
            } catch (Throwable t) {
                throw t;
            }
        }
        return handlers;
    }

    private static void setMaioAdsListener(final MaioAdsListenerInterface listener) {
        int next = stateIndex + 123;
        counter = next % 128;
        int branch = next % 2 == 0 ? 27 : 13;
        // MaioAds.setMaioAdsListener is static, so the listener is set on the SDK class rather
        // than on any instance.
        MaioAds.setMaioAdsListener(listener);
        if (branch == 27) {
            try {
                ((MaioBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    // Decodes an obfuscated string: the first four chars act as a rolling key for the rest.
    private static String decodeString(String encoded, int offset) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (XorCipher.lock) {
            char[] decoded = XorCipher.prepare(xorKey, chars, offset);
            // Decoding starts at position 4 because the first four chars only serve as key
            // material.
            XorCipher.position = 4;
            while (XorCipher.position < decoded.length) {
                XorCipher.step = XorCipher.position - 4;
                // Each char is XORed with key char position % 4 and with (position - 4) * xorKey.
                // At position 5 that is decoded[1] and one multiple of xorKey.
                decoded[XorCipher.position] = (char) (int) (decoded[XorCipher.position]
                        ^ decoded[XorCipher.position % 4] ^ XorCipher.step * xorKey);
                XorCipher.position++;
            }
            // The four key chars are dropped from the result.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
