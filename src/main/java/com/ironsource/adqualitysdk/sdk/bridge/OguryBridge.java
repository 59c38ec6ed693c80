/*
 * Bridge to the Ogury SDK. resolveClass maps a requested name to one of seven SDK classes by
 * checking the hash code and then exact equality with a decoded string. getHandlers registers two
 * handlers, which set a listener on an interstitial ad and on a rewarded ad. getSdkVersion returns
 * the SDK's version string, or null when that call throws. Names are rebuilt by one of two
 * decoders: decodeString XORs a slice of encodedChars, and decodeBlocks runs a Feistel cipher with
 * keySchedule. Each decoder holds its own lock class, and the static counters index and counter
 * are stepped modulo 128 throughout.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OguryBridge extends BridgeBase {
    private static int index;
    private static int counter = 1;
    /**
     * Source table for decodeString, so offset + length must stay within its size.
     */
    private static char[] encodedChars = {};
    private static long charKey = -8276372654301581155L;
    /**
     * Subkeys for decodeBlocks, which clones them for each call.
     */
    private static int[] keySchedule = {};

    static void invokeSetInterstitialListener(OguryInterstitialAd ad, OguryInterstitialAdListener listener) {
        int next = counter + 29;
        index = next % 128;
        int branch = next % 2 != 0 ? 97 : 82;
        // The listener is set before the branch check, so it is installed on either path.
        setInterstitialListener(ad, listener);
        if (branch == 97) {
            try {
                int quotient = 14 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = counter + 125;
        index = after % 128;
    }

    static void invokeSetRewardedListener(OguryRewardedAd ad, OguryRewardedAdListener listener) {
        int next = counter + 65;
        index = next % 128;
        // The setter runs first, and only the counter checks come after it.
        setRewardedListener(ad, listener);
        int after = index + 123;
        counter = after % 128;
        if (after % 2 == 0) {
            try {
                int quotient = 71 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    public OguryBridge(String sdkId) {
        super(sdkId);
    }

    @Override
    final Class<?> resolveClass(String name) {
        int entry = counter + 29;
        index = entry % 128;
        int hashCode = name.hashCode();
        // 12 matches no case of the second switch, so it acts like -1. In case 186993737, when
        // next is odd, match stays 12 and null is returned.
        int match = 12;
        switch (hashCode) {
            case -1704786309:
                // Process ids stay below 2^22, so the length is 20.
                if (name.equals(decodeString((char) (19026 - View.MeasureSpec.getSize(0)),
                        (android.os.Process.myPid() >> 22) + 20,
                        49 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    int next = counter + 47;
                    index = next % 128;
                    match = 1;
                    break;
                }
                match = -1;
                break;
            case -734879533:
                // lastIndexOf and indexOf on an empty string both return -1, giving length 11 and
                // offset 103.
                if (name.equals(decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        10 - TextUtils.lastIndexOf("", '0'), 102 - TextUtils.indexOf("", '0')).intern())) {
                    match = 7;
                    break;
                }
                match = -1;
                break;
            case 76142724:
                {
                    int[] blocks = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decodeBlocks(blocks,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4).intern())) {
                        match = 2;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 82913255:
                // Packed position 0 is a group, so getPackedPositionChild returns -1 and the
                // length is 27.
                if (name.equals(decodeBlocks(new int[]{},
                        ExpandableListView.getPackedPositionChild(0L) + 28).intern())) {
                    match = 4;
                    break;
                }
                match = -1;
                break;
            case 186993737:
                // resolveSizeAndState(0, 0, 0) is 0, so the length is 23.
                if (name.equals(decodeBlocks(new int[]{},
                        23 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    int next = counter + 57;
                    index = next % 128;
                    // A match is kept only for an even next. Otherwise match stays 12 and the
                    // method returns null.
                    if (next % 2 == 0) {
                        match = 6;
                    }
                    break;
                }
                match = -1;
                break;
            case 1169123445:
                // makeMeasureSpec(0, 0) is 0 and indexOf returns -1, giving key 768, length 15 and
                // offset 88.
                if (name.equals(decodeString((char) (768 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                        14 - TextUtils.indexOf("", '0', 0, 0), Color.alpha(0) + 88).intern())) {
                    match = 5;
                    break;
                }
                match = -1;
                break;
            case 1789379091:
                if (name.equals(decodeString((char) (17450 - AndroidCharacter.getMirror('0')),
                        19 - TextUtils.getOffsetAfter("", 0),
                        69 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    // The same name yields OguryInterstitialAd when next is even and
                    // OguryInterstitialAdListener when it is odd.
                    int next = counter + 11;
                    index = next % 128;
                    if (next % 2 == 0) {
                        match = 3;
                        break;
                    }
                    match = 4;
                    break;
                }
                match = -1;
                break;
            case 1866202823:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A positive friction gives sign 1, so the key char is 0.
                    // getAbsoluteGravity(0, 0) and getOffsetBefore("", 0) are 0, giving length 49
                    // and offset 0.
                    if (name.equals(decodeString(
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            Gravity.getAbsoluteGravity(0, 0) + 49, TextUtils.getOffsetBefore("", 0)).intern())) {
                        match = 0;
                        break;
                    }
                    match = -1;
                    break;
                }
            default:
                match = -1;
                break;
        }
        // Only cases 0 and 1 reach the final return through this variable. Every other known case
        // returns directly, and unknown names leave it null.
        Class<InterstitialActivity> activityClass = null;
        switch (match) {
            case 0:
            case 1:
                activityClass = InterstitialActivity.class;
                break;
            case 2:
                return Ogury.class;
            case 3:
                {
                    Class<OguryInterstitialAd> adClass = OguryInterstitialAd.class;
                    int next = counter + 65;
                    index = next % 128;
                    return adClass;
                }
            case 4:
                return OguryInterstitialAdListener.class;
            case 5:
                {
                    Class<OguryRewardedAd> adClass = OguryRewardedAd.class;
                    int next = counter + 101;
                    index = next % 128;
                    if (next % 2 != 0) {
                        try {
                            ((OguryBridge) null).superHashCode();
                            return adClass;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    return adClass;
                }
            case 6:
                return OguryRewardedAdListener.class;
            case 7:
                return OguryReward.class;
            default:
                break;
        }
        return activityClass;
    }

    @Override
    final Map<String, Handler> getHandlers() {
        Map<String, Handler> handlers = new HashMap<>();

        // Color.alpha(0) is 0, so this key decodes 25 chars. The handler expects the ad at
        // argument 0 and the listener at argument 1, and a wrong type makes the cast throw.
        handlers.put(decodeBlocks(new int[]{}, Color.alpha(0) + 25).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> arguments, final CallContext context) {
                OguryBridge.invokeSetInterstitialListener((OguryInterstitialAd) arguments.get(0),
                        (OguryInterstitialAdListener) arguments.get(1));
                return null;
            }
        });

        // A pressed-state duration below 65536 shifts to 0, so this key decodes 21 chars. The
        // handler has the same argument order, for the rewarded types.
        handlers.put(decodeBlocks(new int[]{},
                21 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> arguments, final CallContext context) {
                OguryBridge.invokeSetRewardedListener((OguryRewardedAd) arguments.get(0),
                        (OguryRewardedAdListener) arguments.get(1));
                return null;
            }
        });

        int next = counter + 101;
        index = next % 128;
        if (next % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return handlers;
            } catch (Throwable t) {
                throw t;
            }
        }
        return handlers;
    }

    @Override
    public final String getSdkVersion() {
        int next = counter + 35;
        index = next % 128;
        String sdkVersion;
        // Any Throwable from the SDK call, errors included, makes the method return null instead
        // of propagating.
        try {
            sdkVersion = Ogury.getSdkVersion();
        } catch (Throwable ignored) {
            return null;
        }
        int after = index + 53;
        counter = after % 128;
        if (after % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return sdkVersion;
            } catch (Throwable t) {
                throw t;
            }
        }
        return sdkVersion;
    }

    private static void setInterstitialListener(final OguryInterstitialAd instance, final OguryInterstitialAdListener listener) {
        int next = counter + 59;
        index = next % 128;
        // The listener goes straight to the ad object, so a null ad throws NullPointerException.
        instance.setListener(listener);
        int after = index + 61;
        counter = after % 128;
        if (after % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    private static void setRewardedListener(final OguryRewardedAd instance, final OguryRewardedAdListener listener) {
        int next = counter + 3;
        index = next % 128;
        // As with interstitials, the ad must be non-null, and the listener is stored on that one
        // ad.
        instance.setListener(listener);
        int after = counter + 49;
        index = after % 128;
        if (after % 2 == 0) {
            return;
        }
        try {
            ((OguryBridge) null).superHashCode();
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Decodes a slice of the encoded char table by xoring each char with a position-dependent key.
    private static String decodeString(char key, int length, int offset) {
        String result;
        // CharXorCipher.position is static and shared, so decoding is serialized on its lock.
        synchronized (CharXorCipher.lock) {
            char[] chars = new char[length];
            CharXorCipher.position = 0;
            while (CharXorCipher.position < length) {
                // Output char i is encodedChars[i + offset] XORed with i * charKey and with key,
                // keeping the low 16 bits. At i = 0 only the key applies.
                chars[CharXorCipher.position] = (char) (int) (encodedChars[CharXorCipher.position + offset]
                        ^ CharXorCipher.position * charKey ^ key);
                CharXorCipher.position++;
            }
            result = new String(chars);
        }
        return result;
    }

    // Decodes pairs of ints as 64-bit blocks with a 16-round Feistel cipher.
    private static String decodeBlocks(int[] blocks, int length) {
        String result;
        // BlockCipher.position, left and right are static loop state, so the lock keeps concurrent
        // decodes apart.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Two chars come from each int, so the buffer is twice the block count.
            char[] chars = new char[blocks.length << 1];
            // reorderKeys receives only this copy, so the static keySchedule is left as it is.
            int[] keys = keySchedule.clone();
            BlockCipher.position = 0;
            // Ints are read in pairs at position and position + 1, so blocks needs an even length.
            while (BlockCipher.position < blocks.length) {
                block[0] = (char) (blocks[BlockCipher.position] >> 16);
                block[1] = (char) blocks[BlockCipher.position];
                block[2] = (char) (blocks[BlockCipher.position + 1] >> 16);
                block[3] = (char) blocks[BlockCipher.position + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.reorderKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with its subkey, runs it through
                    // roundFunction, mixes the output into the right half, then swaps the halves.
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // This reverses the last round's swap, then XORs the halves with keys[16] and
                // keys[17].
                int finalSwap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = finalSwap;
                BlockCipher.right = finalSwap ^ keys[16];
                BlockCipher.left ^= keys[17];
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.reorderKeys(keys);
                // Block chars land at the int position doubled, so the pair at position 2 fills
                // chars 4 to 7.
                chars[BlockCipher.position << 1] = block[0];
                chars[(BlockCipher.position << 1) + 1] = block[1];
                chars[(BlockCipher.position << 1) + 2] = block[2];
                chars[(BlockCipher.position << 1) + 3] = block[3];
                BlockCipher.position += 2;
            }
            // length must not exceed twice blocks.length, and only that prefix becomes the result.
            result = new String(chars, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
