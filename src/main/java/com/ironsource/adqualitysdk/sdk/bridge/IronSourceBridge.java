/*
 * Resolves a set of mediation SDK classes by name and exposes a few SDK calls as string-keyed
 * handlers for the BridgeBase machinery. resolveClass first narrows a name by its String.hashCode,
 * then confirms it with equals against a name built by decodeString from the shared char table,
 * and finally maps the result to a class literal. getHandlers returns a fresh map from decoded
 * names to handlers; each handler casts its positional arguments and forwards them through a
 * static call* method to a private helper. The helpers read placement names, impression JSON and
 * server data, or register listeners on IronSource and on native ads. The static initializer must
 * fill decodeTable and decodeKey before any decoding can happen, and many methods also rewrite the
 * shared static fields opaqueCounter and opaqueState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayMediaView;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdAdapterInterface;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInterface;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdViewBinderInterface;
import com.ironsource.mediationsdk.ads.nativead.internal.InternalNativeAdListener;
import com.ironsource.mediationsdk.ads.nativead.internal.NativeAdViewHolder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.unity3d.ironsourceads.IronSourceAds;
import com.unity3d.ironsourceads.banner.BannerAdInfo;
import com.unity3d.ironsourceads.banner.BannerAdRequest;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.ironsourceads.banner.BannerAdViewListener;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.ironsourceads.interstitial.InterstitialAdInfo;
import com.unity3d.ironsourceads.interstitial.InterstitialAdListener;
import com.unity3d.ironsourceads.interstitial.InterstitialAdRequest;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.ironsourceads.rewarded.RewardedAdInfo;
import com.unity3d.ironsourceads.rewarded.RewardedAdListener;
import com.unity3d.ironsourceads.rewarded.RewardedAdRequest;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Final subclass of BridgeBase: resolveClass, getSdkVersion and getHandlers override its members,
 * and every other member is a static helper or shared static state.
 */
public final class IronSourceBridge extends BridgeBase {
    // State for the opaque branch predicates: opaqueCounter stays odd, opaqueState even.
    private static int opaqueCounter = 1;
    /**
     * Both counters are only ever assigned a sum of non-negative values taken modulo 128, so each
     * stays within 0 to 127; they are plain static fields without locking, shared by all instances
     * and threads.
     */
    private static int opaqueState;
    /**
     * Filled once by the static initializer with exactly 1507 chars; decodeString reads index
     * offset + i, so offset + length must not exceed 1507 or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    private static char[] decodeTable;
    /**
     * Per-position mask for decodeString: position i is XORed with the low 16 bits of i *
     * decodeKey, so position 0 receives no mask from it at all.
     */
    private static long decodeKey;

    static {
        // The try is needed because getBytes declares the checked UnsupportedEncodingException,
        // which a static initializer cannot let escape by declaration.
        try {
            // Sized to the range that decodeString's offsets index into; the get below must
            // deliver exactly this many chars.
            char[] table = new char[1507];
            // ByteBuffer is big-endian by default, so asCharBuffer pairs each two bytes into one
            // char with the high byte first; get needs at least 1507 chars (3014 bytes), otherwise
            // it throws BufferUnderflowException, which the catch rethrows.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1507);
            // The field is assigned only after the copy completes; if any earlier step throws,
            // class initialization fails and the class cannot be used afterwards.
            decodeTable = table;
            decodeKey = -9100695982650099863L;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw in front of the call lets the
            // compiler treat this path as ending here.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The id goes unchanged to BridgeBase; this constructor adds no state of its own.
     */
    public IronSourceBridge(String id) {
        super(id);
    }

    /**
     * Returns the placement name read from a banner layout; a null layout throws
     * NullPointerException. Within this class only callBannerPlacementNameOf calls it.
     */
    private static String bannerPlacementNameOf(IronSourceBannerLayout ironSourceBannerLayout) {
        int step = opaqueCounter + 1;
        opaqueState = step % 128;
        boolean odd = step % 2 != 0;
        String placementName = ironSourceBannerLayout.getPlacementName();
        if (odd) {
            int unused = 85 / 0;
        }
        int nextStep = opaqueCounter + 83;
        opaqueState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 46 / 0;
        }
        return placementName;
    }

    // Decodes a string from the shared table: each char is XORed with its index times decodeKey and with key.
    private static String decodeString(char key, int length, int offset) {
        String decoded;
        // The lock is required because the loop index is the shared static CharDecoder.index
        // rather than a local, so two threads decoding at once would otherwise advance the same
        // counter and corrupt both results.
        synchronized (CharDecoder.lock) {
            char[] chars = new char[length];
            // Reset on every call, because the loop relies on the index starting at 0 for each
            // decode.
            CharDecoder.index = 0;
            while (CharDecoder.index < length) {
                // The char is widened, XORed with the long product and with the key, then cast
                // back, which keeps only the low 16 bits; at index 0 the output is just
                // decodeTable[offset] ^ key, and at index 1 it is decodeTable[offset + 1] ^ key ^
                // (low 16 bits of decodeKey).
                chars[CharDecoder.index] = (char) (decodeTable[CharDecoder.index + offset] ^ CharDecoder.index * decodeKey ^ key);
                CharDecoder.index++;
            }
            // A length of 0 gives an empty string; a negative length makes the new char[] above
            // throw NegativeArraySizeException.
            decoded = new String(chars);
        }
        return decoded;
    }

    /**
     * Returns the JSONObject that ImpressionData.getAllData hands back, without changing it here;
     * a null argument throws NullPointerException.
     */
    private static JSONObject impressionDataToJson(ImpressionData impressionData) {
        int step = opaqueCounter + 5;
        opaqueState = step % 128;
        boolean odd = step % 2 != 0;
        JSONObject allData = impressionData.getAllData();
        if (odd) {
            int unused = 14 / 0;
        }
        int nextStep = opaqueCounter + 13;
        opaqueState = nextStep % 128;
        return allData;
    }

    /**
     * The only helper that checks its argument: a null placement returns null without calling into
     * the SDK, and any other placement returns its placement name.
     */
    private static String placementNameOf(Placement placement) {
        if (placement == null) {
            int step = opaqueCounter + 15;
            opaqueState = step % 128;
            if (step % 2 != 0) {
                int unused = 65 / 0;
            }
            return null;
        }
        String placementName = placement.getPlacementName();
        int step = opaqueState + 3;
        opaqueCounter = step % 128;
        return placementName;
    }

    /**
     * Passes the listener to IronSource.removeImpressionDataListener, the counterpart of the call
     * made in addImpressionDataListener.
     */
    private static void removeImpressionDataListener(ImpressionDataListener impressionDataListener) {
        int step = opaqueCounter + 27;
        opaqueState = step % 128;
        boolean odd = step % 2 != 0;
        IronSource.removeImpressionDataListener(impressionDataListener);
        if (odd) {
            ((IronSourceBridge) null).superHashCode();
        }
        int nextStep = opaqueState + 109;
        opaqueCounter = nextStep % 128;
    }

    /**
     * Returns the server data string held by the AdData; a null AdData throws
     * NullPointerException.
     */
    private static String serverDataOf(AdData adData) {
        int step = opaqueState + 93;
        opaqueCounter = step % 128;
        String serverData = adData.getServerData();
        int nextStep = opaqueState + 87;
        opaqueCounter = nextStep % 128;
        return serverData;
    }

    /**
     * Attaches the listener to the given native ad; the handler supplies both from one argument
     * list, the ad at index 0 and the listener at index 1.
     */
    private static void setNativeAdListener(LevelPlayNativeAd levelPlayNativeAd, LevelPlayNativeAdListener levelPlayNativeAdListener) {
        int step = opaqueState + 87;
        opaqueCounter = step % 128;
        levelPlayNativeAd.setListener(levelPlayNativeAdListener);
        int nextStep = opaqueCounter + 43;
        opaqueState = nextStep % 128;
    }

    /**
     * Passes the listener to IronSource.addImpressionDataListener; the handler table exposes this
     * call together with the matching removal.
     */
    private static void addImpressionDataListener(ImpressionDataListener impressionDataListener) {
        int step = opaqueCounter + 15;
        opaqueState = step % 128;
        boolean odd = step % 2 != 0;
        IronSource.addImpressionDataListener(impressionDataListener);
        if (odd) {
            int unused = 51 / 0;
        }
        int nextStep = opaqueCounter + 113;
        opaqueState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
    }

    /**
     * Maps a class name to a Class in two stages. The first switch narrows by hashCode and then
     * confirms with equals against a name decoded at run time, because different strings can share
     * a hash; the second switch turns the resulting index into a class literal. Unknown names, and
     * names whose hash matches but whose text differs, end as index -1 and return null. A null
     * className throws NullPointerException at hashCode. Example: a name with hash 1304950957 that
     * equals its decoded counterpart gets index 0 and returns AbstractAdapter.class.
     */
    @Override
    public final Class resolveClass(String className) {
        int classIndex;
        // Leaving this labeled block with break found skips the fallback assignment below, while a
        // plain break out of the switch reaches it and sets -1.
        found: {
            // Every case passes decodeString a key, length and offset computed from framework
            // calls at run time, so the compared name is rebuilt on each lookup.
            switch (className.hashCode()) {
                // On a text match this yields index 26, which the second switch maps to
                // LevelPlayMediaView; the match also rewrites opaqueState.
                case -2063883567:
                    if (className.equals(decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (byte) KeyEvent.getModifierMetaStateMask() + 19, 628 - KeyEvent.normalizeMetaState(0))
                            .intern())) {
                        int step = opaqueCounter + 109;
                        opaqueState = step % 128;
                        classIndex = 26;
                        break found;
                    }
                    break;
                // On a text match this yields index 25, resolved to LevelPlayNativeAdListener.
                case -2054763962: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char keyChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                    int size = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                    if (className.equals(decodeString(keyChar, size + 25, TextUtils.lastIndexOf("", '0', 0, 0) + 604).intern())) {
                        classIndex = 25;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 31, resolved to NativeAdDataInterface.
                case -2044561387:
                    if (className.equals(decodeString((char) View.getDefaultSize(0, 0), 21 - View.resolveSizeAndState(0, 0, 0),
                            android.os.Process.getGidForName("") + 732).intern())) {
                        classIndex = 31;
                        break found;
                    }
                    break;
                // On a text match this yields index 56, resolved to LevelPlayInterstitialAd.
                case -2012752057:
                    if (className.equals(decodeString((char) ((android.os.Process.myTid() >> 22) + 14163),
                            23 - View.MeasureSpec.getSize(0), 1241 - TextUtils.indexOf("", '0', 0)).intern())) {
                        classIndex = 56;
                        break found;
                    }
                    break;
                // On a text match this yields index 15, one of the two indices that resolve to
                // DTBAdView.
                case -1879025222:
                    if (className.equals(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), Color.alpha(0) + 9,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 369).intern())) {
                        classIndex = 15;
                        break found;
                    }
                    break;
                // On a text match this yields index 47, resolved to BannerAdViewListener.
                case -1810844504:
                    if (className.equals(decodeString((char) (View.MeasureSpec.getSize(0) + 33575),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20,
                            Gravity.getAbsoluteGravity(0, 0) + 1088).intern())) {
                        classIndex = 47;
                        break found;
                    }
                    break;
                // The condition is inverted: a mismatch breaks to -1. On a match the index follows
                // parity: if opaqueState + 3 is even it is 3 (ControllerActivity), otherwise 4
                // (InterstitialActivity). For example, opaqueState 0 gives 3, which is odd, so
                // index 4; opaqueState 1 gives 4, which is even, so index 3.
                case -1704786309: {
                    char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 62943);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (!className.equals(decodeString(keyChar, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19,
                            90 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                        break;
                    }
                    int step = opaqueState + 3;
                    opaqueCounter = step % 128;
                    classIndex = step % 2 == 0 ? 3 : 4;
                    break found;
                }
                // On a text match this yields index 3, resolved to ControllerActivity, the same
                // class as index 2.
                case -1678289205:
                    if (className.equals(decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 29694),
                            TextUtils.indexOf("", '0') + 49, 42 - View.combineMeasuredStates(0, 0)).intern())) {
                        classIndex = 3;
                        break found;
                    }
                    break;
                // On a text match this yields index 59, resolved to LevelPlayRewardedAdListener.
                case -1555060867:
                    if (className.equals(decodeString((char) (-1 - MotionEvent.axisFromString("")),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27, 1315 - KeyEvent.normalizeMetaState(0))
                            .intern())) {
                        classIndex = 59;
                        break found;
                    }
                    break;
                // On a text match this yields index 5, resolved to InterstitialActivity, the same
                // class as index 4.
                case -1406023077:
                    if (className.equals(decodeString((char) TextUtils.getCapsMode("", 0, 0),
                            50 - ExpandableListView.getPackedPositionGroup(0L), KeyEvent.getDeadChar(0, 0) + 110)
                            .intern())) {
                        classIndex = 5;
                        break found;
                    }
                    break;
                // On a text match this yields index 10, resolved to ISBannerSize.
                case -1323215337: {
                    char keyChar = (char) View.resolveSizeAndState(0, 0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    if (className.equals(decodeString(keyChar, 12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), Color.blue(0) + 292)
                            .intern())) {
                        classIndex = 10;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 40, resolved to LevelPlayBannerAdView, the
                // same class as index 39.
                case -1282106699: {
                    char keyChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int size = TextUtils.lastIndexOf("", '0', 0) + 51;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (className.equals(decodeString(keyChar, size,
                            906 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                        classIndex = 40;
                        break found;
                    }
                    break;
                }
                case -1276273849:
                    if (className.equals(decodeString((char) (36529 - KeyEvent.keyCodeFromString("")),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22, View.MeasureSpec.getSize(0) + 347)
                            .intern())) {
                        int step = opaqueState + 53;
                        opaqueCounter = step % 128;
                        classIndex = step % 2 == 0 ? 96 : 14;
                        break found;
                    }
                    break;
                case -1115843213: {
                    char keyChar = (char) (15163 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int size = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decodeString(keyChar, size, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 333).intern())) {
                        int step = opaqueState + 7;
                        opaqueCounter = step % 128;
                        classIndex = step % 2 == 0 ? 120 : 13;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 41, resolved to LevelPlayBannerAdViewListener.
                case -1088585376: {
                    float minVolume = AudioTrack.getMinVolume();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decodeString((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 49165),
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29,
                            (ViewConfiguration.getEdgeSlop() >> 16) + 956).intern())) {
                        classIndex = 41;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 27, resolved to AdapterNativeAdData.
                case -989825485:
                    if (className.equals(decodeString((char) View.resolveSizeAndState(0, 0, 0), 18 - TextUtils.indexOf("", '0'),
                            646 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        classIndex = 27;
                        break found;
                    }
                    break;
                // On a text match this yields index 28, resolved to NativeAdViewHolder.
                case -838208757:
                    if (className.equals(decodeString((char) (41639 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18,
                            665 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        classIndex = 28;
                        break found;
                    }
                    break;
                // On a text match this yields index 7, resolved to OpenUrlActivity, the same class
                // as index 6.
                case -643050252:
                    if (className.equals(decodeString((char) (Color.green(0) + 26355), 45 - (KeyEvent.getMaxKeyCode() >> 16),
                            Color.blue(0) + 175).intern())) {
                        classIndex = 7;
                        break found;
                    }
                    break;
                // On a text match this yields index 52, resolved to RewardedAd.
                case -609786639: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decodeString((char) ((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1), View.MeasureSpec.getSize(0) + 10,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1183).intern())) {
                        classIndex = 52;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 20, resolved to
                // LevelPlayRewardedVideoListener.
                case -559540471:
                    if (className.equals(decodeString((char) TextUtils.getTrimmedLength(""),
                            30 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            500 - TextUtils.indexOf("", "", 0)).intern())) {
                        classIndex = 20;
                        break found;
                    }
                    break;
                // On a text match this yields index 50, resolved to InterstitialAdListener.
                case -498709917: {
                    char keyChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 19061);
                    int size = 22 - KeyEvent.getDeadChar(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decodeString(keyChar, size, 1140 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                            .intern())) {
                        classIndex = 50;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 1, resolved to Placement.
                case -498060603:
                    if (className.equals(decodeString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 64066),
                            ExpandableListView.getPackedPositionType(0L) + 9, 15 - View.combineMeasuredStates(0, 0))
                            .intern())) {
                        classIndex = 1;
                        break found;
                    }
                    break;
                // On a text match this yields index 54, resolved to RewardedAdListener;
                // opaqueState is rewritten first.
                case -393802555:
                    if (className.equals(decodeString((char) Gravity.getAbsoluteGravity(0, 0), 18 - View.combineMeasuredStates(0, 0),
                            1206 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        int step = opaqueCounter + 111;
                        opaqueState = step % 128;
                        classIndex = 54;
                        break found;
                    }
                    break;
                // On a text match this yields index 44, resolved to BannerAdRequest.
                case -284636416:
                    if (className.equals(decodeString((char) (ViewConfiguration.getTouchSlop() >> 8),
                            15 - (ViewConfiguration.getEdgeSlop() >> 16), Color.blue(0) + 1016).intern())) {
                        classIndex = 44;
                        break found;
                    }
                    break;
                // On a text match this yields index 35, resolved to NativeAdSmashListener;
                // opaqueState is rewritten first.
                case -154075626:
                    if (className.equals(decodeString((char) (-1 - android.os.Process.getGidForName("")),
                            TextUtils.getCapsMode("", 0, 0) + 21, 816 - View.MeasureSpec.getMode(0)).intern())) {
                        int step = opaqueCounter + 17;
                        opaqueState = step % 128;
                        classIndex = 35;
                        break found;
                    }
                    break;
                // On a text match this yields index 46, resolved to BannerAdView, the same class
                // as index 45.
                case -153002112:
                    if (className.equals(decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            45 - TextUtils.indexOf("", ""), (android.os.Process.myPid() >> 22) + 1043).intern())) {
                        classIndex = 46;
                        break found;
                    }
                    break;
                // On a text match this yields index 21, resolved to
                // LevelPlayRewardedVideoManualListener.
                case 30304559:
                    if (className.equals(decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 52383),
                            35 - TextUtils.indexOf("", '0', 0, 0), 530 - Drawable.resolveOpacity(0, 0)).intern())) {
                        classIndex = 21;
                        break found;
                    }
                    break;
                // On a text match this yields index 42, resolved to the nested
                // IronSourceAds.AdFormat type.
                case 85893348:
                    if (className.equals(decodeString((char) TextUtils.getTrimmedLength(""), TextUtils.indexOf("", '0') + 20,
                            985 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                        classIndex = 42;
                        break found;
                    }
                    break;
                // On a text match this yields index 12, resolved to the IronSource entry class
                // itself.
                case 149942051: {
                    char keyChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int size = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decodeString(keyChar, size, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 322)
                            .intern())) {
                        classIndex = 12;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 58, resolved to LevelPlayRewardedAd.
                case 204617641:
                    if (className.equals(decodeString((char) (16630 - (KeyEvent.getMaxKeyCode() >> 16)),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                            1295 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        classIndex = 58;
                        break found;
                    }
                    break;
                // On a text match this yields index 51, resolved to InterstitialAdRequest.
                case 204897024:
                    if (className.equals(decodeString((char) (43316 - Color.green(0)), TextUtils.getOffsetAfter("", 0) + 21,
                            Color.rgb(0, 0, 0) + 16778378).intern())) {
                        classIndex = 51;
                        break found;
                    }
                    break;
                // On a text match this yields index 43, resolved to BannerAdInfo.
                case 307677661:
                    if (className.equals(decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            View.resolveSize(0, 0) + 12, Color.alpha(0) + 1004).intern())) {
                        classIndex = 43;
                        break found;
                    }
                    break;
                // On a text match this yields index 45, resolved to BannerAdView.
                case 308060116:
                    if (className.equals(decodeString((char) (19762 - ExpandableListView.getPackedPositionChild(0L)),
                            android.os.Process.getGidForName("") + 13, TextUtils.indexOf("", '0') + 1032).intern())) {
                        classIndex = 45;
                        break found;
                    }
                    break;
                case 320151695:
                    if (className.equals(decodeString((char) (50437 - TextUtils.getOffsetBefore("", 0)),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14,
                            (android.os.Process.myPid() >> 22) + 1108).intern())) {
                        int step = opaqueState + 95;
                        opaqueCounter = step % 128;
                        classIndex = step % 2 == 0 ? 97 : 48;
                        break found;
                    }
                    break;
                // On a text match this yields index 17, resolved to LevelPlayBannerListener.
                case 334118616:
                    if (className.equals(decodeString((char) (9241 - ExpandableListView.getPackedPositionType(0L)),
                            23 - KeyEvent.getDeadChar(0, 0), (android.os.Process.myPid() >> 22) + 409).intern())) {
                        classIndex = 17;
                        break found;
                    }
                    break;
                // On a text match this yields index 2, resolved to ControllerActivity.
                case 663296747: {
                    char keyChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 19602);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (className.equals(decodeString(keyChar, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17,
                            25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                        classIndex = 2;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 36, resolved to NativeAdViewBinderInterface.
                case 766880816: {
                    char keyChar = (char) Drawable.resolveOpacity(0, 0);
                    int size = 27 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(keyChar, size,
                            837 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                            .intern())) {
                        classIndex = 36;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 8, resolved to IronSourceBannerLayout.
                case 779287609:
                    if (className.equals(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            TextUtils.lastIndexOf("", '0') + 23, MotionEvent.axisFromString("") + 221).intern())) {
                        classIndex = 8;
                        break found;
                    }
                    break;
                // On a text match this yields index 33, resolved to NativeAdInterface.
                case 823061407: {
                    char keyChar = (char) (TextUtils.indexOf("", '0') + 1);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeString(keyChar,
                            16 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            779 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                        classIndex = 33;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 29, resolved to InternalNativeAdListener.
                case 894546539:
                    if (className.equals(decodeString((char) (Color.rgb(0, 0, 0) + 16805920), 24 - TextUtils.getTrimmedLength(""),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 683).intern())) {
                        classIndex = 29;
                        break found;
                    }
                    break;
                // On a text match this yields index 53, resolved to RewardedAdInfo.
                case 1052532031:
                    if (className.equals(decodeString((char) (6471 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            View.resolveSize(0, 0) + 14, TextUtils.getCapsMode("", 0, 0) + 1193).intern())) {
                        classIndex = 53;
                        break found;
                    }
                    break;
                // On a text match this yields index 30, resolved to NativeAdAdapterInterface.
                case 1069602180: {
                    char keyChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeString(keyChar,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25,
                            707 - Color.red(0)).intern())) {
                        classIndex = 30;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 34, resolved to NativeAdLoadListener.
                case 1081984916: {
                    char keyChar = (char) TextUtils.indexOf("", "");
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decodeString(keyChar,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19,
                            796 - TextUtils.indexOf("", "")).intern())) {
                        classIndex = 34;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 9, resolved to IronSourceBannerLayout, the
                // same class as index 8.
                case 1180349927:
                    if (className.equals(decodeString((char) (40937 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 50,
                            242 - (android.os.Process.myTid() >> 22)).intern())) {
                        classIndex = 9;
                        break found;
                    }
                    break;
                // On a text match this yields index 38, resolved to LevelPlayAdInfo.
                case 1226831433: {
                    char keyChar = (char) View.resolveSizeAndState(0, 0, 0);
                    int size = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeString(keyChar, size,
                            869 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                            .intern())) {
                        classIndex = 38;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 39, resolved to LevelPlayBannerAdView.
                case 1266525324:
                    if (className.equals(decodeString((char) KeyEvent.getDeadChar(0, 0),
                            21 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            885 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                        classIndex = 39;
                        break found;
                    }
                    break;
                // On a text match this yields index 49, resolved to InterstitialAdInfo.
                case 1267145181: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char keyChar = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int size = ExpandableListView.getPackedPositionChild(0L) + 19;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (className.equals(decodeString(keyChar, size,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1121)
                            .intern())) {
                        classIndex = 49;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 0, resolved to AbstractAdapter.
                case 1304950957:
                    if (className.equals(decodeString((char) (Gravity.getAbsoluteGravity(0, 0) + 14971),
                            14 - TextUtils.indexOf("", '0'), -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                        classIndex = 0;
                        break found;
                    }
                    break;
                // On a text match this yields index 19, resolved to
                // LevelPlayRewardedVideoAutomaticListener.
                case 1432059210:
                    if (className.equals(decodeString((char) (62019 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            39 - TextUtils.indexOf("", "", 0), TextUtils.lastIndexOf("", '0') + 462).intern())) {
                        classIndex = 19;
                        break found;
                    }
                    break;
                // On a text match this yields index 6, resolved to OpenUrlActivity.
                case 1517126868:
                    if (className.equals(decodeString((char) ((android.os.Process.myTid() >> 22) + 46747), Color.alpha(0) + 15,
                            160 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                        classIndex = 6;
                        break found;
                    }
                    break;
                // On a text match this yields index 32, resolved to NativeAdInteractionListener.
                case 1628896204: {
                    char keyChar = (char) (13146 - TextUtils.indexOf("", '0', 0, 0));
                    int size = KeyEvent.keyCodeFromString("") + 27;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(keyChar, size,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 752)
                            .intern())) {
                        classIndex = 32;
                        break found;
                    }
                    break;
                }
                // The condition is inverted: a mismatch breaks to -1, and a match rewrites
                // opaqueState and yields index 60, resolved to LevelPlayReward.
                case 1715808775:
                    if (!className.equals(decodeString((char) (KeyEvent.getMaxKeyCode() >> 16),
                            (android.os.Process.myTid() >> 22) + 15, (KeyEvent.getMaxKeyCode() >> 16) + 1342)
                            .intern())) {
                        break;
                    }
                    int step = opaqueCounter + 69;
                    opaqueState = step % 128;
                    classIndex = 60;
                    break found;
                // On a text match this yields index 24, resolved to NativeAdLayout.
                case 1773831812: {
                    char keyChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decodeString(keyChar, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14,
                            589 - KeyEvent.keyCodeFromString("")).intern())) {
                        classIndex = 24;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 55, resolved to RewardedAdRequest.
                case 1870849118: {
                    char keyChar = (char) (14407 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    float minVolume = AudioTrack.getMinVolume();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decodeString(keyChar, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1224).intern())) {
                        classIndex = 55;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 23, resolved to LevelPlayNativeAd.
                case 1910059890:
                    if (className.equals(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            17 - (android.os.Process.myTid() >> 22), TextUtils.indexOf("", '0', 0, 0) + 573).intern())) {
                        classIndex = 23;
                        break found;
                    }
                    break;
                // On a text match this yields index 11, resolved to BannerSmashListener.
                case 1910219460:
                    if (className.equals(decodeString((char) (TextUtils.lastIndexOf("", '0', 0) + 30751),
                            18 - TextUtils.indexOf("", '0', 0), 304 - TextUtils.getTrimmedLength("")).intern())) {
                        classIndex = 11;
                        break found;
                    }
                    break;
                // On a text match this yields index 37, resolved to AdData.
                case 1955369613: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decodeString((char) (21830
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5,
                            865 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
                            .intern())) {
                        classIndex = 37;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 22, resolved to AdInfo; opaqueCounter is
                // rewritten first.
                case 1955530641:
                    if (className.equals(decodeString((char) (55073 - View.combineMeasuredStates(0, 0)),
                            6 - TextUtils.indexOf("", "", 0), View.getDefaultSize(0, 0) + 566).intern())) {
                        int matchStep = opaqueState + 75;
                        opaqueCounter = matchStep % 128;
                        classIndex = 22;
                        break found;
                    }
                    break;
                // On a text match this yields index 16, resolved to DTBAdView, the same class as
                // index 15.
                case 2019413793: {
                    float length = PointF.length(0.0F, 0.0F);
                    if (className.equals(decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), Color.alpha(0) + 31,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 378).intern())) {
                        classIndex = 16;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 18, resolved to LevelPlayInterstitialListener.
                case 2019599576: {
                    char keyChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeString(keyChar,
                            28 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            432 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                        classIndex = 18;
                        break found;
                    }
                    break;
                }
                // On a text match this yields index 57, resolved to
                // LevelPlayInterstitialAdListener.
                case 2102577435:
                    if (className.equals(decodeString((char) ExpandableListView.getPackedPositionGroup(0L),
                            30 - ExpandableListView.getPackedPositionChild(0L), TextUtils.getOffsetBefore("", 0) + 1265)
                            .intern())) {
                        classIndex = 57;
                        break found;
                    }
                    break;
                // A hash not listed above falls straight through to -1 without decoding anything.
                default:
                    break;
            }
            // Reached only through a plain break, that is, when no case matched both the hash and
            // the text.
            classIndex = -1;
        }
        // Several index pairs share one class (2 and 3, 4 and 5, 6 and 7, 8 and 9, 15 and 16, 39
        // and 40, 45 and 46), so two distinct names can resolve to the same Class object.
        switch (classIndex) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return Placement.class;
            case 2:
            case 3:
                return ControllerActivity.class;
            case 4:
            case 5:
                return InterstitialActivity.class;
            case 6:
            case 7: {
                int step = opaqueCounter + 117;
                opaqueState = step % 128;
                return OpenUrlActivity.class;
            }
            case 8:
            case 9:
                return IronSourceBannerLayout.class;
            case 10:
                return ISBannerSize.class;
            case 11:
                return BannerSmashListener.class;
            case 12:
                return IronSource.class;
            case 13:
                return ImpressionData.class;
            case 14:
                return ImpressionDataListener.class;
            case 15:
            case 16:
                return DTBAdView.class;
            case 17:
                return LevelPlayBannerListener.class;
            case 18:
                return LevelPlayInterstitialListener.class;
            case 19:
                return LevelPlayRewardedVideoAutomaticListener.class;
            case 20:
                return LevelPlayRewardedVideoListener.class;
            case 21:
                return LevelPlayRewardedVideoManualListener.class;
            case 22:
                return AdInfo.class;
            case 23:
                return LevelPlayNativeAd.class;
            case 24:
                return NativeAdLayout.class;
            case 25:
                return LevelPlayNativeAdListener.class;
            case 26:
                return LevelPlayMediaView.class;
            case 27:
                return AdapterNativeAdData.class;
            case 28:
                return NativeAdViewHolder.class;
            case 29:
                return InternalNativeAdListener.class;
            case 30:
                return NativeAdAdapterInterface.class;
            case 31:
                return NativeAdDataInterface.class;
            case 32:
                return NativeAdInteractionListener.class;
            case 33:
                return NativeAdInterface.class;
            case 34:
                return NativeAdLoadListener.class;
            case 35:
                return NativeAdSmashListener.class;
            case 36:
                return NativeAdViewBinderInterface.class;
            case 37:
                return AdData.class;
            case 38:
                return LevelPlayAdInfo.class;
            case 39:
            case 40:
                return LevelPlayBannerAdView.class;
            case 41:
                return LevelPlayBannerAdViewListener.class;
            case 42:
                return IronSourceAds.AdFormat.class;
            case 43:
                return BannerAdInfo.class;
            case 44:
                return BannerAdRequest.class;
            case 45:
            case 46:
                return BannerAdView.class;
            case 47:
                return BannerAdViewListener.class;
            case 48:
                return InterstitialAd.class;
            case 49:
                return InterstitialAdInfo.class;
            case 50:
                return InterstitialAdListener.class;
            case 51:
                return InterstitialAdRequest.class;
            case 52:
                return RewardedAd.class;
            case 53:
                return RewardedAdInfo.class;
            case 54:
                return RewardedAdListener.class;
            case 55:
                return RewardedAdRequest.class;
            case 56:
                return LevelPlayInterstitialAd.class;
            case 57:
                return LevelPlayInterstitialAdListener.class;
            case 58:
                return LevelPlayRewardedAd.class;
            case 59:
                return LevelPlayRewardedAdListener.class;
            case 60:
                return LevelPlayReward.class;
            // Any index without a case, including -1, yields null, so callers of resolveClass must
            // handle a null result.
            default:
                return null;
        }
    }

    /**
     * Returns the string from IronSourceUtils.getSDKVersion unchanged, rewriting the shared
     * counters along the way.
     */
    @Override
    public final String getSdkVersion() {
        int step = opaqueCounter + 45;
        opaqueState = step % 128;
        String sdkVersion = IronSourceUtils.getSDKVersion();
        int nextStep = opaqueState + 51;
        opaqueCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((IronSourceBridge) null).superHashCode();
        }
        return sdkVersion;
    }

    /**
     * Builds a new HashMap on every call, keyed by decoded and interned names, with anonymous
     * handlers as values. Each handler reads its arguments by position and casts them, so a short
     * list throws IndexOutOfBoundsException and a wrong type throws ClassCastException; none of
     * the seven uses callContext. If two decoded keys were equal, the later put would replace the
     * earlier handler.
     */
    @Override
    final Map<String, BridgeBase.Handler> getHandlers() {
        Map<String, BridgeBase.Handler> handlers = new HashMap<>();
        // Expects a Placement at index 0 and returns its name, or null when that element is null.
        handlers.put(decodeString((char) (8438 - Color.blue(0)), TextUtils.getTrimmedLength("") + 16,
                1357 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return IronSourceBridge.callPlacementNameOf((Placement) args.get(0));
            }
        });
        // Expects an IronSourceBannerLayout at index 0 and returns its placement name.
        handlers.put(decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 48893), 27 - TextUtils.lastIndexOf("", '0'),
                (ViewConfiguration.getTapTimeout() >> 16) + 1373).intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return IronSourceBridge.callBannerPlacementNameOf((IronSourceBannerLayout) args.get(0));
            }
        });
        // Expects ImpressionData at index 0 and returns its full data as a JSONObject.
        handlers.put(decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                21 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.indexOf("", "", 0, 0) + 1401).intern(),
                new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return IronSourceBridge.callImpressionDataToJson((ImpressionData) args.get(0));
            }
        });
        // Expects a listener at index 0, registers it through IronSource and returns null because
        // the call has no result.
        handlers.put(decodeString((char) (Color.green(0) + 16597), 24 - MotionEvent.axisFromString(""),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1422).intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                IronSourceBridge.callAddImpressionDataListener((ImpressionDataListener) args.get(0));
                return null;
            }
        });
        // Counterpart of the previous entry: passes the listener at index 0 to the removal call
        // and returns null.
        handlers.put(decodeString((char) (51876 - Color.red(0)), 28 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                1447 - TextUtils.getCapsMode("", 0, 0)).intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                IronSourceBridge.callRemoveImpressionDataListener((ImpressionDataListener) args.get(0));
                return null;
            }
        });
        // The only two-argument handler: index 0 must be the native ad and index 1 the listener to
        // attach to it.
        handlers.put(decodeString((char) (2875 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                18 - TextUtils.lastIndexOf("", '0', 0), View.getDefaultSize(0, 0) + 1475).intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                IronSourceBridge.callSetNativeAdListener((LevelPlayNativeAd) args.get(0), (LevelPlayNativeAdListener) args.get(1));
                return null;
            }
        });
        char keyChar = (char) (22592 - (ViewConfiguration.getTapTimeout() >> 16));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Expects AdData at index 0 and returns its server data string.
        handlers.put(decodeString(keyChar, 13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 1494).intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return IronSourceBridge.callServerDataOf((AdData) args.get(0));
            }
        });
        int step = opaqueState + 49;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            ((IronSourceBridge) null).superHashCode();
        }
        // The map is returned without wrapping, so a caller may add or replace handlers in its own
        // copy.
        return handlers;
    }

    /**
     * Static entry used by the banner handler; delegates to bannerPlacementNameOf and returns its
     * value unchanged.
     */
    static String callBannerPlacementNameOf(IronSourceBannerLayout layout) {
        int step = opaqueCounter + 61;
        opaqueState = step % 128;
        boolean odd = step % 2 != 0;
        String placementName = bannerPlacementNameOf(layout);
        if (odd) {
            int unused = ((Object[]) null).length;
        }
        return placementName;
    }

    /**
     * Static entry used by the placement handler; it keeps placementNameOf's null-for-null
     * behaviour.
     */
    static String callPlacementNameOf(Placement placement) {
        int step = opaqueCounter + 93;
        opaqueState = step % 128;
        String placementName = placementNameOf(placement);
        int nextStep = opaqueCounter + 59;
        opaqueState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return placementName;
    }

    /**
     * Static entry for the removal handler; it returns nothing, so the handler itself supplies
     * null.
     */
    static void callRemoveImpressionDataListener(ImpressionDataListener listener) {
        int step = opaqueState + 57;
        opaqueCounter = step % 128;
        boolean even = step % 2 == 0;
        removeImpressionDataListener(listener);
        if (even) {
            int unused = ((Object[]) null).length;
        }
        int nextStep = opaqueState + 89;
        opaqueCounter = nextStep % 128;
    }

    /**
     * Static entry for the server-data handler; the string comes straight from serverDataOf.
     */
    static String callServerDataOf(AdData data) {
        int step = opaqueState + 69;
        opaqueCounter = step % 128;
        String serverData = serverDataOf(data);
        int nextStep = opaqueState + 107;
        opaqueCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int unused = 44 / 0;
        }
        return serverData;
    }

    /**
     * Static entry for the registration handler; it forwards the listener unchanged to
     * addImpressionDataListener.
     */
    static void callAddImpressionDataListener(ImpressionDataListener listener) {
        int step = opaqueCounter + 5;
        opaqueState = step % 128;
        boolean odd = step % 2 != 0;
        addImpressionDataListener(listener);
        if (odd) {
            int unused = ((Object[]) null).length;
        }
        int nextStep = opaqueState + 35;
        opaqueCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int unused = 93 / 0;
        }
    }

    /**
     * Static entry for the impression handler; it returns the same JSONObject instance that
     * impressionDataToJson produced.
     */
    static JSONObject callImpressionDataToJson(ImpressionData data) {
        int step = opaqueState + 17;
        opaqueCounter = step % 128;
        JSONObject allData = impressionDataToJson(data);
        int nextStep = opaqueState + 99;
        opaqueCounter = nextStep % 128;
        return allData;
    }

    /**
     * Static entry for the two-argument native-ad handler; its parameter order matches
     * setNativeAdListener.
     */
    static void callSetNativeAdListener(LevelPlayNativeAd ad, LevelPlayNativeAdListener listener) {
        int step = opaqueState + 5;
        opaqueCounter = step % 128;
        boolean even = step % 2 == 0;
        setNativeAdListener(ad, listener);
        if (even) {
            int unused = 26 / 0;
        }
        int nextStep = opaqueState + 105;
        opaqueCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
    }

    // Lets checked exceptions escape the static initializer unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so nothing is checked and the
        // original throwable, checked or not, is thrown as it is; the declared RuntimeException
        // return value is never produced.
        throw (T) thrown;
    }

    /**
     * Delegates to the inherited hashCode; this class defines no hashCode of its own, so the
     * result equals calling hashCode directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
