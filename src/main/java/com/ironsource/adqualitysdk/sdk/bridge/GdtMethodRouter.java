/*
 * Routes bridge requests to classes and getters of the linked ad library. resolveClass hashes a
 * name, confirms the match against a string decoded at run time, and turns the result into an
 * index that a second switch maps to a class literal. getHandlers builds a name-to-handler map.
 * Each handler casts its first argument and calls a static access method, which delegates to a
 * private getter that makes the single library call. Every method moves the shared static counters
 * branchCounter and branchSeed, and both decoders work under static locks because they share
 * position and cipher fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A concrete bridge bound to the SDK id passed to BridgeBase. It keeps no instance fields of its
 * own, so each per-call value lives in statics or locals.
 */
public final class GdtMethodRouter extends BridgeBase {
    // Counters driving the opaque branch predicates.
    private static int branchCounter = 1;
    /**
     * Companion to branchCounter. The two start at 1 and 0, and every write sets one of them to (a
     * counter plus a positive constant) % 128. Each therefore stays within 0..127, and the sum
     * before the modulo cannot overflow.
     */
    private static int branchSeed;
    /**
     * Key words for decodeBlocks. Each call clones this array, so whatever setupKey does to the
     * copy leaves this array unchanged between decodes.
     */
    private static int[] blockKey = {};
    /**
     * These three masks are XORed into every char that decodeCharString produces. The long mask
     * widens that expression to long before it is narrowed back to a char, so only the low 16 bits
     * of each mask reach the output.
     */
    private static long xorMaskLong = 0L;
    private static int xorMaskInt = 25315254;
    private static char xorMaskChar = '\0';

    /**
     * Handler-facing wrapper that returns the manager from getGdtAdManager unchanged. With
     * branchSeed 0 it first sets branchCounter to 105, although the delegate then rewrites both
     * counters.
     */
    static IGDTAdManager accessGdtAdManager() {
        int next = branchSeed + 105;
        branchCounter = next % 128;
        IGDTAdManager manager = getGdtAdManager();
        int after = branchCounter + 31;
        branchSeed = after % 128;
        return manager;
    }

    /**
     * Returns the application id from getAppId. status must be non-null, because getAppId calls a
     * method on it.
     */
    static String accessAppId(APPStatus status) {
        int next = branchCounter + 11;
        branchSeed = next % 128;
        String appId = getAppId(status);
        int after = branchSeed + 113;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            return appId;
        }
        try {
            int length = ((Object[]) null).length;
            return appId;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Wraps getRewardExts for the handler map. marker captures the parity of branchCounter + 35
     * before the delegate runs, so the counter writes made inside getRewardExts do not change the
     * later check.
     */
    static Map accessRewardExts(RewardVideoAD ad) {
        int next = branchCounter + 35;
        branchSeed = next % 128;
        int marker = next % 2 != 0 ? 58 : 71;
        Map<String, String> map = getRewardExts(ad);
        if (marker != 71) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return map;
    }

    /**
     * Returns the int from getRewardAdType. marker holds the parity of branchSeed + 27, taken
     * before the delegate call, because that call rewrites both counters.
     */
    static int accessRewardAdType(RewardVideoAD ad) {
        int next = branchSeed + 27;
        branchCounter = next % 128;
        int marker = next % 2 == 0 ? 44 : 20;
        int rewardAdType = getRewardAdType(ad);
        if (marker == 44) {
            try {
                int quotient = 82 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int after = branchSeed + 95;
        branchCounter = after % 128;
        return rewardAdType;
    }

    /**
     * Hands back the map that getExtraInfo obtains from the ad, with no copy made in this class.
     */
    static Map accessExtraInfo(LiteAbstractAD ad) {
        int next = branchCounter + 51;
        branchSeed = next % 128;
        int marker = next % 2 != 0 ? 76 : 96;
        Map<String, Object> map = getExtraInfo(ad);
        if (marker != 96) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return map;
    }

    /**
     * Returns the map from getInterstitialExt as a raw Map, matching the raw type the delegate
     * declares.
     */
    static Map accessInterstitialExt(UnifiedInterstitialAD ad) {
        int next = branchCounter + 7;
        branchSeed = next % 128;
        Map map = getInterstitialExt(ad);
        int after = branchCounter + 121;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            return map;
        }
        try {
            int quotient = 45 / 0;
            return map;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Passes the SDK id straight to BridgeBase. Nothing else is prepared here, since getHandlers
     * builds a fresh map on every call.
     */
    public GdtMethodRouter(String sdkId) {
        super(sdkId);
    }

    /**
     * Reports the integration version string from SDKStatus, so the value follows the library
     * build that is linked.
     */
    @Override
    public final String getSdkVersion() {
        int next = branchCounter + 123;
        branchSeed = next % 128;
        String integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
        int after = branchCounter + 83;
        branchSeed = after % 128;
        return integrationSDKVersion;
    }

    /**
     * Resolves a name in two stages. The first switch matches name.hashCode() against the case
     * labels, then confirms with equals against a decoded string and sets a small index; the
     * second switch maps that index to a class. A hash collision cannot select a class, because
     * equals must also pass. Names that match no case end with index -1, which has no class, so
     * null is returned. name must be non-null, because hashCode is called on it.
     */
    @Override
    final Class resolveClass(String name) {
        Class cls = null;
        int hashCode = name.hashCode();
        // code starts at 14 and index at 16 because two cases rely on these starting values
        // instead of assigning a fixed index.
        int code = 14;
        int index = 16;
        switch (hashCode) {
            case -1950656211:
                code = -1;
                // On a match, the parity of branchSeed + 57 picks the index. For example,
                // branchSeed 1 gives 58, which is even, so the index is 4 (DialogActivity); an odd
                // sum gives 5 (LandscapeADActivity). The class returned for this name therefore
                // depends on the counters at call time.
                if (name.equals(decodeCharString("\0\0\0\0", (char) (TextUtils.getCapsMode("", 0, 0) + 25724),
                        "",
                        -619025471 - ImageFormat.getBitsPerPixel(0), "").intern())) {
                    int next = branchSeed + 57;
                    branchCounter = next % 128;
                    if (next % 2 == 0) {
                        index = 4;
                        break;
                    }
                    index = 5;
                    break;
                }
                index = code;
                break;
            case -1537668511:
                {
                    code = -1;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decodeCharString("\0\0\0\0", (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            "",
                            -1250128711 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            "").intern())) {
                        // On a match, the parity of branchCounter + 87 picks 13
                        // (UnifiedInterstitialAD) when even or 57 when odd. Index 57 has no case
                        // in the second switch, so with branchCounter 0 (sum 87) the result is
                        // null.
                        int next = branchCounter + 87;
                        branchSeed = next % 128;
                        index = next % 2 != 0 ? 57 : 13;
                        break;
                    }
                    index = code;
                    break;
                }
            case -1192770783:
                code = -1;
                if (name.equals(decodeBlocks(new int[]{}, 30 - (ViewConfiguration.getFadingEdgeLength() >> 16))
                        .intern())) {
                    index = 9;
                    break;
                }
                index = code;
                break;
            case -1125491209:
                {
                    code = -1;
                    int[] blocks = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The test is negated: a mismatch takes code -1, and a match takes 25
                    // (ADListener).
                    if (!name.equals(decodeBlocks(blocks,
                            10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                        index = code;
                        break;
                    }
                    index = 25;
                    break;
                }
            case -1040623465:
                code = -1;
                if (name.equals(decodeCharString("\0\0\0\0", (char) (29321 - TextUtils.indexOf("", '0', 0)),
                        "",
                        ViewConfiguration.getWindowTouchSlop() >> 8, "").intern())) {
                    // On a match, the parity of branchCounter + 31 picks 2 (ADActivity) when odd
                    // or 3 (DialogActivity) when even. For example, branchCounter 2 gives 33,
                    // which is odd, so the index is 2.
                    int next = branchCounter + 31;
                    branchSeed = next % 128;
                    if (next % 2 != 0) {
                        index = 2;
                        break;
                    }
                    index = 3;
                    break;
                }
                index = code;
                break;
            case -839956733:
                code = -1;
                if (!name.equals(decodeCharString("\0\0\0\0", (char) (View.getDefaultSize(0, 0) + 1708),
                        "",
                        View.resolveSize(0, 0) + 1524181161, "").intern())) {
                    index = code;
                    break;
                }
                index = 18;
                break;
            case -570955421:
                code = -1;
                // A match only breaks, which leaves index at its starting value 16, and that maps
                // to RewardVideoADListener.
                if (name.equals(decodeBlocks(new int[]{},
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21).intern())) {
                    break;
                }
                index = code;
                break;
            case -427681737:
                code = -1;
                if (name.equals(decodeBlocks(new int[]{},
                        7 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    index = 20;
                    break;
                }
                index = code;
                break;
            case -358530385:
                {
                    int axisFromString = MotionEvent.axisFromString("");
                    code = -1;
                    if (name.equals(decodeCharString("\0\0\0\0", (char) (-1 - axisFromString),
                            "",
                            -1 - TextUtils.lastIndexOf("", '0', 0), "").intern())) {
                        // On a match, the parity of branchSeed + 119 picks 17 (LoadAdParams) when
                        // odd or 35 when even. Index 35 has no case below, so that path yields
                        // null.
                        int next = branchSeed + 119;
                        branchCounter = next % 128;
                        index = next % 2 != 0 ? 17 : 35;
                        break;
                    }
                    index = code;
                    break;
                }
            case -311779863:
                // Here code is set to -1 only on the mismatch path. On a match code is still 14
                // but is not used, since index is set to 10 directly.
                if (name.equals(decodeCharString("\0\0\0\0", (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 31226),
                        "",
                        -572911960 - (ViewConfiguration.getFadingEdgeLength() >> 16), "")
                        .intern())) {
                    int next = branchCounter + 23;
                    branchSeed = next % 128;
                    index = 10;
                    break;
                }
                code = -1;
                index = code;
                break;
            case -301299368:
                if (name.equals(decodeBlocks(new int[]{},
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17).intern())) {
                    int next = branchSeed + 35;
                    branchCounter = next % 128;
                    index = 22;
                    break;
                }
                code = -1;
                index = code;
                break;
            case -287046183:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decodeCharString("\0\0\0\0",
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 7009),
                            "",
                            ImageFormat.getBitsPerPixel(0) - 652056112, "").intern())) {
                        index = 11;
                        break;
                    }
                    code = -1;
                    index = code;
                    break;
                }
            case -207731435:
                if (!name.equals(decodeCharString("\0\0\0\0", (char) (47046 - TextUtils.indexOf("", '0', 0, 0)),
                        "",
                        -1926324771 - Gravity.getAbsoluteGravity(0, 0), "").intern())) {
                    code = -1;
                    index = code;
                    break;
                }
                index = 8;
                break;
            case 2003474:
                if (name.equals(decodeBlocks(new int[]{}, 4 - TextUtils.getTrimmedLength("")).intern())) {
                    index = 23;
                    break;
                }
                code = -1;
                index = code;
                break;
            case 167349330:
                if (name.equals(decodeBlocks(new int[]{},
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 10).intern())) {
                    int next = branchCounter + 23;
                    branchSeed = next % 128;
                    index = 1;
                    break;
                }
                code = -1;
                index = code;
                break;
            case 555831221:
                // The flag is inverted: a mismatch sets code to 61. So code != 61 means the name
                // matched, and the index becomes 19 (UnifiedBannerADListener); a mismatch ends at
                // -1.
                if (!name.equals(decodeBlocks(new int[]{},
                        23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    code = 61;
                }
                if (code != 61) {
                    index = 19;
                    break;
                }
                code = -1;
                index = code;
                break;
            case 796884557:
                if (name.equals(decodeCharString("\0\0\0\0", (char) (61821 - View.getDefaultSize(0, 0)),
                        "",
                        MotionEvent.axisFromString("") + 1, "").intern())) {
                    index = 7;
                    break;
                }
                code = -1;
                index = code;
                break;
            case 814717722:
                if (name.equals(decodeCharString("\0\0\0\0", (char) (ViewConfiguration.getTapTimeout() >> 16),
                        "",
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 903645411, "")
                        .intern())) {
                    int next = branchCounter + 55;
                    branchSeed = next % 128;
                    index = 2;
                    break;
                }
                code = -1;
                index = code;
                break;
            case 937653587:
                if (name.equals(decodeBlocks(new int[]{},
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9).intern())) {
                    index = 21;
                    break;
                }
                code = -1;
                index = code;
                break;
            case 1265986405:
                {
                    int[] blocks = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The comparison runs before the counter update, so a mismatch leaves
                    // branchCounter untouched.
                    if (name.equals(decodeBlocks(blocks, 33 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                        int next = branchSeed + 19;
                        branchCounter = next % 128;
                        index = 6;
                        break;
                    }
                    code = -1;
                    index = code;
                    break;
                }
            case 1305853839:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float minVolume = AudioTrack.getMinVolume();
                    // The match test is negated here as well, and the counter update happens only
                    // after a confirmed match.
                    if (!name.equals(decodeCharString("\0\0\0\0",
                            (char) (40547 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            "",
                            -1306263113 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            "").intern())) {
                        code = -1;
                        index = code;
                        break;
                    }
                    int next = branchSeed + 49;
                    branchCounter = next % 128;
                    index = 15;
                    break;
                }
            case 1336889139:
                if (name.equals(decodeBlocks(new int[]{}, 14 - View.MeasureSpec.getSize(0)).intern())) {
                    index = 24;
                    break;
                }
                code = -1;
                index = code;
                break;
            case 1773421109:
                if (name.equals(decodeCharString("\0\0\0\0", (char) (17142 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        "",
                        1262351008 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern())) {
                    // A match copies code, still 14 from its start value, into index, which
                    // selects UnifiedInterstitialADListener.
                    index = code;
                    break;
                }
                code = -1;
                index = code;
                break;
            case 1874129984:
                if (name.equals(decodeBlocks(new int[]{},
                        8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    index = 0;
                    break;
                }
                code = -1;
                index = code;
                break;
            case 1958130193:
                if (name.equals(decodeBlocks(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 42).intern())) {
                    index = 12;
                    break;
                }
                code = -1;
                index = code;
                break;
            case 2111488863:
                if (name.equals(decodeBlocks(new int[]{}, Color.green(0) + 27).intern())) {
                    index = 4;
                    break;
                }
                code = -1;
                index = code;
                break;
            default:
                code = -1;
                index = code;
                break;
        }
        // The indices map many-to-one, so 1 and 2 both give ADActivity. Index -1, and any index
        // with no case such as 35 or 57, leaves cls null.
        switch (index) {
            case 0:
                cls = GDTAdSdk.class;
                break;
            case 1:
            case 2:
                cls = ADActivity.class;
                break;
            case 3:
            case 4:
                cls = DialogActivity.class;
                break;
            case 5:
            case 6:
                cls = LandscapeADActivity.class;
                break;
            case 7:
            case 8:
                cls = PortraitADActivity.class;
                break;
            case 9:
            case 10:
                cls = RewardvideoLandscapeADActivity.class;
                break;
            case 11:
            case 12:
                cls = RewardvideoPortraitADActivity.class;
                break;
            case 13:
                cls = UnifiedInterstitialAD.class;
                break;
            case 14:
                cls = UnifiedInterstitialADListener.class;
                break;
            case 15:
                cls = RewardVideoAD.class;
                break;
            case 16:
                cls = RewardVideoADListener.class;
                break;
            case 17:
                cls = LoadAdParams.class;
                break;
            case 18:
                cls = UnifiedBannerView.class;
                break;
            case 19:
                cls = UnifiedBannerADListener.class;
                break;
            case 20:
                cls = ADEvent.class;
                break;
            case 21:
                cls = APPStatus.class;
                break;
            case 22:
                cls = RewardVideoAD.ADListenerAdapter.class;
                break;
            case 23:
                cls = ACTD.class;
                break;
            case 24:
                cls = LiteAbstractAD.class;
                break;
            case 25:
                cls = ADListener.class;
                break;
        }
        return cls;
    }

    /**
     * Builds a new HashMap on every call, keyed by interned decoded names. Each handler ignores
     * the CallContext and reads only args.get(0), cast to the type its access method needs. args
     * must hold an element of that type at index 0, or get or the cast throws. If two keys decode
     * to the same string, the later put replaces the earlier handler.
     */
    @Override
    final Map<String, BridgeBase.Handler> getHandlers() {
        Map<String, BridgeBase.Handler> handlers = new HashMap<>();
        // The manager handler reads nothing from args, so an empty list is acceptable for it.
        handlers.put(decodeBlocks(new int[]{}, (android.os.Process.myPid() >> 22) + 14).intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return GdtMethodRouter.accessGdtAdManager();
            }
        });
        handlers.put(decodeCharString("\0\0\0\0", (char) (android.os.Process.myTid() >> 22),
                "", Color.argb(0, 0, 0, 0), "")
                .intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // A first argument that is not an APPStatus throws ClassCastException before
                // accessAppId runs.
                return GdtMethodRouter.accessAppId((APPStatus) args.get(0));
            }
        });
        handlers.put(decodeCharString("\0\0\0\0", (char) Color.alpha(0),
                "",
                ViewConfiguration.getJumpTapTimeout() >> 16, "").intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Any LiteAbstractAD subclass passes the cast, since getExtraInfo is declared on
                // that base type.
                return GdtMethodRouter.accessExtraInfo((LiteAbstractAD) args.get(0));
            }
        });
        handlers.put(decodeBlocks(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15).intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // The int result is autoboxed to Integer because handle returns Object.
                return GdtMethodRouter.accessRewardAdType((RewardVideoAD) args.get(0));
            }
        });
        handlers.put(decodeBlocks(new int[]{}, 14 - ImageFormat.getBitsPerPixel(0)).intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return GdtMethodRouter.accessRewardExts((RewardVideoAD) args.get(0));
            }
        });
        handlers.put(decodeCharString("\0\0\0\0", (char) (32529 - TextUtils.getCapsMode("", 0, 0)),
                "",
                -1 - TextUtils.indexOf("", '0'), "").intern(), new BridgeBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // The cast needs an UnifiedInterstitialAD. A reward or banner ad passed here
                // throws ClassCastException.
                return GdtMethodRouter.accessInterstitialExt((UnifiedInterstitialAD) args.get(0));
            }
        });
        // Updates branchSeed from branchCounter after every handler has been registered. This step
        // does not alter the map's contents.
        int next = branchCounter + 35;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return handlers;
            } catch (Throwable error) {
                throw error;
            }
        }
        return handlers;
    }

    /**
     * Fetches the manager through the static GDTAdSdk.getGDTAdManger accessor; both parity
     * branches make the same call. branchSeed is then advanced from the branchCounter value
     * written at the start of this method.
     */
    private static IGDTAdManager getGdtAdManager() {
        int next = branchSeed + 113;
        branchCounter = next % 128;
        IGDTAdManager manager;
        if (next % 2 == 0) {
            manager = GDTAdSdk.getGDTAdManger();
            try {
                ((GdtMethodRouter) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            manager = GDTAdSdk.getGDTAdManger();
        }
        int after = branchCounter + 59;
        branchSeed = after % 128;
        return manager;
    }

    /**
     * Reads the id directly from APPStatus.getAPPID. A null status throws NullPointerException at
     * that call, before branchCounter's second update.
     */
    private static String getAppId(APPStatus status) {
        int next = branchCounter + 39;
        branchSeed = next % 128;
        String appid = status.getAPPID();
        int after = branchSeed + 43;
        branchCounter = after % 128;
        return appid;
    }

    /**
     * The raw Map from getExtraInfo is assigned to Map<String, Object> without a check. A wrongly
     * typed key would only surface when a caller reads it.
     */
    private static Map<String, Object> getExtraInfo(LiteAbstractAD ad) {
        int next = branchSeed + 77;
        branchCounter = next % 128;
        Map extraInfo = ad.getExtraInfo();
        int after = branchSeed + 11;
        branchCounter = after % 128;
        return extraInfo;
    }

    /**
     * Returns getRewardAdType's int as it is. marker records the parity of branchCounter + 27,
     * taken before that call.
     */
    private static int getRewardAdType(RewardVideoAD ad) {
        int next = branchCounter + 27;
        branchSeed = next % 128;
        int marker = next % 2 != 0 ? 38 : 89;
        int rewardAdType = ad.getRewardAdType();
        if (marker == 38) {
            try {
                ((GdtMethodRouter) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return rewardAdType;
    }

    /**
     * Returns getExts through an unchecked assignment to Map<String, String>. branchCounter is
     * written twice, and the second write (branchSeed + 65) replaces the first.
     */
    private static Map<String, String> getRewardExts(RewardVideoAD ad) {
        int next = branchSeed + 9;
        branchCounter = next % 128;
        int marker = next % 2 == 0 ? 61 : 22;
        Map exts = ad.getExts();
        if (marker == 61) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int after = branchSeed + 65;
        branchCounter = after % 128;
        return exts;
    }

    /**
     * The two counter updates are chained. For example, branchSeed 0 sets branchCounter to 37, and
     * branchSeed then becomes (37 + 125) % 128 = 34.
     */
    private static Map getInterstitialExt(UnifiedInterstitialAD ad) {
        int next = branchSeed + 37;
        branchCounter = next % 128;
        Map ext = ad.getExt();
        int after = branchCounter + 125;
        branchSeed = after % 128;
        return ext;
    }

    // Decodes a string packed into int blocks with a 16-round Feistel cipher.
    private static String decodeBlocks(int[] blocks, int length) {
        String result;
        // The lock guards CipherState.position, left and right. These fields are static and shared
        // by every decode, so without the lock two threads could mix their block states.
        synchronized (CipherState.LOCK) {
            char[] halves = new char[4];
            // Each pair of ints yields four chars, so the buffer holds twice as many chars as
            // ints. blocks needs an even length, because each pass reads position and position +
            // 1.
            char[] output = new char[blocks.length << 1];
            int[] key = blockKey.clone();
            CipherState.position = 0;
            while (CipherState.position < blocks.length) {
                // Each int is split into its high and low 16-bit chars, then rejoined into 32-bit
                // halves. For example, 0x00010002 gives chars 0x0001 and 0x0002.
                halves[0] = (char) (blocks[CipherState.position] >> 16);
                halves[1] = (char) blocks[CipherState.position];
                halves[2] = (char) (blocks[CipherState.position + 1] >> 16);
                halves[3] = (char) blocks[CipherState.position + 1];
                CipherState.left = (halves[0] << 16) + halves[1];
                CipherState.right = (halves[2] << 16) + halves[3];
                CipherState.setupKey(key);
                // Each of the sixteen rounds XORs the left half with the next key word, passes it
                // through CipherState.round, XORs the result into the right half and swaps the
                // halves. key needs at least 18 words, since key[16] and key[17] are read after
                // the loop.
                for (int roundIndex = 0; roundIndex < 16; roundIndex++) {
                    CipherState.right = CipherState.round(CipherState.left ^= key[roundIndex]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Undoes the last round's swap. The right half is then whitened with key[16] and
                // the left half with key[17].
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ key[16];
                CipherState.left ^= key[17];
                // Unsigned shifts keep the high chars free of sign extension when the halves are
                // negative ints.
                halves[0] = (char) (CipherState.left >>> 16);
                halves[1] = (char) CipherState.left;
                halves[2] = (char) (CipherState.right >>> 16);
                halves[3] = (char) CipherState.right;
                CipherState.setupKey(key);
                output[CipherState.position << 1] = halves[0];
                output[(CipherState.position << 1) + 1] = halves[1];
                output[(CipherState.position << 1) + 2] = halves[2];
                output[(CipherState.position << 1) + 3] = halves[3];
                // Moves forward two ints per block. The output index position << 1 therefore
                // advances four chars per block, so position 2 writes chars 4 to 7.
                CipherState.position += 2;
            }
            // Only the first length chars are kept. length must not exceed twice the block count,
            // or the String constructor throws IndexOutOfBoundsException.
            result = new String(output, 0, length);
        }
        return result;
    }

    // Decodes a string by XOR with a multiply-with-carry keystream.
    private static String decodeCharString(String seed, char keyMask, String data, int seedShift, String key) {
        // The ternaries let null through unchanged, but clone and the length read below need
        // non-null arrays. key and seed must each hold at least four chars, because both are
        // indexed modulo 4.
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        String result;
        // The lock is needed because CharCipher.position and lastChar are static fields shared by
        // all calls.
        synchronized (CharCipher.LOCK) {
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            // keyMask changes only the first state char, and seedShift only carry[2], truncated to
            // 16 bits. Call sites that share the same seed and key can therefore still produce
            // different keystreams.
            state[0] = (char) (keyMask ^ state[0]);
            carry[2] += (char) seedShift;
            int length = dataChars.length;
            char[] output = new char[length];
            CharCipher.position = 0;
            while (CharCipher.position < length) {
                // Each step reads state at position % 4 and carry two slots ahead, then writes the
                // slot three ahead. At position 0 that is carry[2] and slot 3; at position 1 it is
                // carry[3] and slot 0.
                int carryIndex = (CharCipher.position + 2) % 4;
                int slot = (CharCipher.position + 3) % 4;
                // A multiply-with-carry step with multiplier 32718 and modulus 65535: the
                // remainder becomes the new keystream char and the quotient becomes the next
                // carry. The carry line reads state[slot] before the next line overwrites it with
                // lastChar.
                CharCipher.lastChar = (char) ((state[CharCipher.position % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[slot] = (char) ((state[slot] * 32718 + carry[carryIndex]) / 65535);
                state[slot] = CharCipher.lastChar;
                // Each output char is the data char XORed with the fresh keystream char and the
                // three masks, so the result has exactly as many chars as data.
                output[CharCipher.position] = (char) (int) (state[slot] ^ dataChars[CharCipher.position] ^ xorMaskLong ^ xorMaskInt ^ xorMaskChar);
                CharCipher.position++;
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Returns BridgeBase's hashCode for this instance, which static code can reach only through a
     * GdtMethodRouter reference.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
