/*
 * Exposes a fixed set of Five ad SDK classes and accessor calls to a generic bridge by string
 * name. resolveClass checks an incoming name against names rebuilt at run time by decipherPairs or
 * decipherShift and returns the matching SDK class. getHandlers builds a map from such rebuilt
 * names to handlers; each handler unpacks a positional argument list and calls one static helper.
 * The helpers read or set ad, config, layout and listener values directly on the SDK objects. Most
 * methods also advance two shared static counters, sequenceIndex and sequenceCursor, modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveAdBridge extends BridgeBase {

    /**
     * Passes the SDK identifier straight to BridgeBase. No other per-instance state is set,
     * because every field declared here is static.
     */
    public FiveAdBridge(String sdkId) {
        super(sdkId);
    }

    @Override
    public final String getSdkVersion() {
        // The reported version is whatever the SDK's own semantic-version call returns. The
        // counter update only chooses which of two branches makes that call.
        String semanticVersion;
        int next = sequenceCursor + 115;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            semanticVersion = FiveAd.getSdkSemanticVersion();
            int trap = 63 / 0;
        } else {
            semanticVersion = FiveAd.getSdkSemanticVersion();
        }
        return semanticVersion;
    }

    @Override
    final Class resolveClass(String name) {
        // Starts at 1 because the case for hash 1942443945 breaks on a match without assigning
        // anything, so that name keeps 1 and resolves to CreativeType.
        int match = 1;
        // Dispatches on the string hash first, then confirms with equals against the rebuilt name.
        // A different string that shares the hash therefore still ends with -1. The rebuilt names
        // are interned, but equals decides the match, so interning does not change the outcome.
        switch (name.hashCode()) {
            case -1836618638:
                // Here the resulting index depends on the parity of sequenceCursor + 63, so the
                // same name can map to a different index on different calls.
                if (name.equals((decipherPairs(10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (byte) (33 - (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1))), "")).intern())) {
                    match = sequenceCursor + 63;
                    sequenceIndex = match % 128;
                    match = match % 2 == 0 ? 28 : 13;
                    break;
                }
                match = -1;
                break;
            case -1782131271:
                // The length and key given to decipherPairs are computed from platform calls
                // combined with constants, not written as plain literals.
                if (name.equals((decipherPairs((Process.getThreadPriority(0) + 20 >> 6) + 30, (byte) ((ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1)) + 84), "")).intern())) {
                    match = 16;
                    break;
                }
                match = -1;
                break;
            case -962125644:
                if (name.equals((decipherPairs((ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)) + 22, (byte) (96 + Color.green(0)), "")).intern())) {
                    match = sequenceIndex + 71;
                    sequenceCursor = match % 128;
                    match = 12;
                    break;
                }
                match = -1;
                break;
            case -939888073:
                // decipherShift takes a reverse flag, the output length, the input text, a
                // rotation amount and an additive value, in that order.
                if (name.equals((decipherShift(true, 12 - ExpandableListView.getPackedPositionGroup(0L), "", 2 - (ViewConfiguration.getTouchSlop() >> 8), 104 + (ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1)))).intern())) {
                    match = 2;
                    break;
                }
                match = -1;
                break;
            case -853874964:
                if (name.equals((decipherPairs(12 - (ViewConfiguration.getLongPressTimeout() >> 16), (byte) (66 - Color.blue(0)), "")).intern())) {
                    match = sequenceIndex + 101;
                    sequenceCursor = match % 128;
                    match = 5;
                    break;
                }
                match = -1;
                break;
            case -735613671:
                if (name.equals((decipherShift(true, 27 - (ViewConfiguration.getEdgeSlop() >> 16), "", 20 - (Process.getElapsedCpuTime() < 0L ? -1 : (Process.getElapsedCpuTime() == 0L ? 0 : 1)), 106 + (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern())) {
                    match = sequenceIndex + 21;
                    sequenceCursor = match % 128;
                    match = 14;
                    break;
                }
                match = -1;
                break;
            case -624329424:
                // This case is written negated: a mismatch sets -1, while a match advances the
                // counter and picks index 3. Index 3 shares FiveAdCustomLayout with index 4.
                if (!name.equals((decipherPairs(18 - (ViewConfiguration.getLongPressTimeout() >> 16), (byte) (108 + (KeyEvent.getMaxKeyCode() >> 16)), "")).intern())) {
                    match = -1;
                    break;
                }
                match = sequenceIndex + 85;
                sequenceCursor = match % 128;
                match = 3;
                break;
            case -295916403:
                // The first argument of false means the rotated result is not reversed afterwards.
                if (name.equals((decipherShift(false, 31 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), "", 24 - (Process.myPid() >> 22), 111 - (ViewConfiguration.getTapTimeout() >> 16))).intern())) {
                    match = sequenceCursor + 109;
                    sequenceIndex = match % 128;
                    match = match % 2 == 0 ? 26 : 15;
                    break;
                }
                match = -1;
                break;
            case -189625759:
                if (name.equals((decipherShift(true, 19 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)), "", 16 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)), 110 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)))).intern())) {
                    match = sequenceCursor + 65;
                    sequenceIndex = match % 128;
                    // Parity is tested as odd here, so an odd sum yields index 7, which maps to
                    // FiveAdInterstitial.
                    match = match % 2 != 0 ? 7 : 68;
                    break;
                }
                match = -1;
                break;
            case -6611420:
                if (name.equals((decipherShift(false, 15 - Drawable.resolveOpacity(0, 0), "", 6 - (Process.myPid() >> 22), 107 + View.resolveSize(0, 0))).intern())) {
                    match = 6;
                    break;
                }
                match = -1;
                break;
            case 636996201:
                if (name.equals((decipherPairs(13 + (SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis() == 0L ? 0 : 1)), (byte) (33 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "")).intern())) {
                    match = 8;
                    break;
                }
                match = -1;
                break;
            case 890103511:
                if (name.equals((decipherPairs(View.combineMeasuredStates(0, 0) + 35, (byte) (120 - Gravity.getAbsoluteGravity(0, 0)), "")).intern())) {
                    match = sequenceIndex + 9;
                    sequenceCursor = match % 128;
                    match = 4;
                    break;
                }
                match = -1;
                break;
            case 1252059573:
                if (name.equals((decipherPairs((Process.myTid() >> 22) + 17, (byte) (94 - View.MeasureSpec.getSize(0)), "")).intern())) {
                    match = 9;
                    break;
                }
                match = -1;
                break;
            case 1508614908:
                if (name.equals((decipherShift(false, 10 - ExpandableListView.getPackedPositionChild(0L), "", 1 - Color.green(0), (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)) + 105)).intern())) {
                    match = sequenceIndex + 25;
                    sequenceCursor = match % 128;
                    match = 10;
                    break;
                }
                match = -1;
                break;
            case 1835584239:
                if (name.equals((decipherShift(true, TextUtils.getOffsetAfter("", 0) + 18, "", AndroidCharacter.getMirror('0') - 35, 107 + (ViewConfiguration.getEdgeSlop() >> 16))).intern())) {
                    match = 11;
                    break;
                }
                match = -1;
                break;
            case 1942443945:
                // Negated like the earlier case. On a match nothing is assigned, so the initial
                // value 1 stands.
                if (!name.equals((decipherPairs(12 + (ViewConfiguration.getTapTimeout() >> 16), (byte) (8 - Color.argb(0, 0, 0, 0)), "")).intern())) {
                    match = -1;
                    break;
                }
                break;
            case 2104624789:
                if (name.equals((decipherPairs(7 + (ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1)), (byte) (15 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1))), "")).intern())) {
                    match = 0;
                    break;
                }
                match = -1;
                break;
            // Any hash that matches no known name lands here with -1.
            default:
                match = -1;
                break;
        }
        // Maps the chosen index to a class literal. Indices 3 and 4 both give FiveAdCustomLayout,
        // and 13 and 14 both give AdActivity, so two different names can resolve to the same
        // class.
        switch (match) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            // Any index outside 0 to 16 reaches here, including -1 for an unknown name.
            default:
                int next = sequenceIndex + 83;
                sequenceCursor = next % 128;
                if (next % 2 == 0) {
                    return null;
                }
                ((Object) null).hashCode();
                return null;
        }
    }

    @Override
    final Map<String, BridgeBase.Handler> getHandlers() {
        // Keys are method names rebuilt at run time. Each handler reads its arguments by position
        // from args and casts them, so callers must pass them in that order and with those types.
        // Otherwise get or the cast throws IndexOutOfBoundsException or ClassCastException. No
        // handler here uses the CallContext.
        Map<String, BridgeBase.Handler> map = new HashMap();
        // Expects a FiveAdConfig as the first argument and returns its app id.
        map.put((decipherPairs(20 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), (byte) (60 + (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1))), "")).intern(), new BridgeBase.Handler() {

            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getAppId((FiveAdConfig) args.get(0));
            }
        });
        // This handler and the five after it expect a FiveAdInterface as the first argument and
        // return one value read from it.
        map.put((decipherPairs(72 - AndroidCharacter.getMirror('0'), (byte) (87 + (ViewConfiguration.getKeyRepeatDelay() >> 16)), "")).intern(), new BridgeBase.Handler() {

            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getSlotId((FiveAdInterface) args.get(0));
            }
        });
        map.put((decipherShift(true, 21 - TextUtils.getTrimmedLength(""), "", 6 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), 106 - TextUtils.indexOf("", '0', 0, 0))).intern(), new BridgeBase.Handler() {

            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getFiveAdTag((FiveAdInterface) args.get(0));
            }
        });
        map.put((decipherPairs(31 + ExpandableListView.getPackedPositionChild(0), (byte) (122 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1))), "")).intern(), new BridgeBase.Handler() {

            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getCreativeType((FiveAdInterface) args.get(0));
            }
        });
        map.put((decipherPairs(29 - (Process.getThreadPriority(0) + 20 >> 6), (byte) (17 + ImageFormat.getBitsPerPixel(0)), "")).intern(), new BridgeBase.Handler() {

            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getAdParameter((FiveAdInterface) args.get(0));
            }
        });
        map.put((decipherShift(true, 26 + View.resolveSize(0, 0), "", 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 110 + (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern(), new BridgeBase.Handler() {

            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getListener((FiveAdInterface) args.get(0));
            }
        });
        // Setter handlers take the ad first and the listener second, and return null because the
        // SDK call gives nothing back.
        map.put((decipherPairs(25 - TextUtils.indexOf("", '0', 0), (byte) (85 - (Process.myPid() >> 22)), "")).intern(), new BridgeBase.Handler() {

            @Override
            public final Object handle(List<Object> args, CallContext context) {
                setListener((FiveAdInterface) args.get(0), (FiveAdListener) args.get(1));
                return null;
            }
        });
        // Takes no arguments; args is ignored and the SDK singleton is returned.
        map.put((decipherShift(true, 18 - View.resolveSize(0, 0), "", 12 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 111 + ExpandableListView.getPackedPositionChild(0))).intern(), new BridgeBase.Handler() {

            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getSingleton();
            }
        });
        // The only handler whose first argument must be a FiveAdCustomLayout rather than a
        // FiveAdInterface.
        map.put((decipherShift(false, 35 + (ViewConfiguration.getPressedStateDuration() >> 16), "", 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 112 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)))).intern(), new BridgeBase.Handler() {

            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getAdvertiserName((FiveAdCustomLayout) args.get(0));
            }
        });
        map.put((decipherPairs(15 - Color.blue(0), (byte) (98 - Color.blue(0)), "")).intern(), new BridgeBase.Handler() {

            @Override
            public final Object handle(List<Object> args, CallContext context) {
                setLoadListener((FiveAdInterface) args.get(0), (FiveAdLoadListener) args.get(1));
                return null;
            }
        });
        map.put((decipherPairs(20 - TextUtils.indexOf("", "", 0, 0), (byte) (113 - TextUtils.indexOf("", '0', 0)), "")).intern(), new BridgeBase.Handler() {

            @Override
            public final Object handle(List<Object> args, CallContext context) {
                setViewEventListener((FiveAdInterface) args.get(0), (FiveAdViewEventListener) args.get(1));
                return null;
            }
        });
        // The map is fully built before this counter step, so its contents do not depend on the
        // counters.
        int next = sequenceCursor + 5;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return map;
    }

    /**
     * Returns the public appId field of the config rather than calling a getter, so a null config
     * throws NullPointerException at the field read. The counter steps around the read do not feed
     * into the result.
     */
    private static String getAppId(FiveAdConfig config) {
        int next = sequenceCursor + 39;
        sequenceIndex = next % 128;
        String appId = config.appId;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        int after = sequenceCursor + 13;
        sequenceIndex = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
        return appId;
    }

    /**
     * Reads the slot id through the ad's interface. The counter update comes before the read.
     */
    private static String getSlotId(FiveAdInterface ad) {
        int next = sequenceCursor + 125;
        sequenceIndex = next % 128;
        String slotId = ad.getSlotId();
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return slotId;
    }

    /**
     * Follows the same pattern as getSlotId for the tag. It first steps sequenceCursor from
     * sequenceIndex, then sequenceIndex from sequenceCursor.
     */
    private static String getFiveAdTag(FiveAdInterface ad) {
        int next = sequenceIndex + 47;
        sequenceCursor = next % 128;
        String fiveAdTag = ad.getFiveAdTag();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        int after = sequenceCursor + 33;
        sequenceIndex = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
        return fiveAdTag;
    }

    /**
     * Both counter steps read sequenceIndex, which is unchanged between them, so the second writes
     * the same value into sequenceCursor as the first. Only the SDK call determines the result.
     */
    private static CreativeType getCreativeType(FiveAdInterface ad) {
        int next = sequenceIndex + 33;
        sequenceCursor = next % 128;
        CreativeType creativeType = ad.getCreativeType();
        int after = sequenceIndex + 33;
        sequenceCursor = after % 128;
        return creativeType;
    }

    /**
     * Returns the ad parameter string, which is read the same way in either parity branch.
     */
    private static String getAdParameter(FiveAdInterface ad) {
        String adParameter;
        int next = sequenceCursor + 33;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            adParameter = ad.getAdParameter();
            int trap = 24 / 0;
        } else {
            adParameter = ad.getAdParameter();
        }
        int after = sequenceCursor + 121;
        sequenceIndex = after % 128;
        return adParameter;
    }

    /**
     * Returns the listener object the ad reports through getListener, unchanged.
     */
    private static FiveAdListener getListener(FiveAdInterface ad) {
        int next = sequenceCursor + 9;
        sequenceIndex = next % 128;
        FiveAdListener listener = ad.getListener();
        int after = sequenceIndex + 85;
        sequenceCursor = after % 128;
        return listener;
    }

    /**
     * Installs the listener on the ad. The SDK call happens before the counter check, so the ad is
     * updated whichever way that check goes.
     */
    private static void setListener(FiveAdInterface ad, FiveAdListener listener) {
        int next = sequenceCursor + 113;
        sequenceIndex = next % 128;
        ad.setListener(listener);
        int after = sequenceCursor + 103;
        sequenceIndex = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int trap = 4 / 0;
    }

    /**
     * Returns FiveAd.getSingleton() as is; no ad object is needed.
     */
    private static FiveAd getSingleton() {
        int next = sequenceIndex + 65;
        sequenceCursor = next % 128;
        FiveAd singleton = FiveAd.getSingleton();
        int after = sequenceCursor + 125;
        sequenceIndex = after % 128;
        return singleton;
    }

    /**
     * Reads the advertiser name from a custom layout ad. This is the only helper here that takes
     * FiveAdCustomLayout.
     */
    private static String getAdvertiserName(FiveAdCustomLayout layout) {
        String advertiserName;
        int next = sequenceCursor + 61;
        sequenceIndex = next % 128;
        advertiserName = layout.getAdvertiserName();
        int after = sequenceCursor + 27;
        sequenceIndex = after % 128;
        if (after % 2 != 0) {
            return advertiserName;
        }
        ((Object) null).hashCode();
        return advertiserName;
    }

    /**
     * Both parity branches call setViewEventListener with the same listener, so the listener is
     * set on every call.
     */
    private static void setViewEventListener(FiveAdInterface ad, FiveAdViewEventListener listener) {
        int next = sequenceIndex + 123;
        sequenceCursor = next % 128;
        if (next % 2 == 0) {
            ad.setViewEventListener(listener);
            return;
        }
        ad.setViewEventListener(listener);
        int trap = 46 / 0;
    }

    /**
     * Sets the load listener and then steps the counters; nothing is returned.
     */
    private static void setLoadListener(FiveAdInterface ad, FiveAdLoadListener listener) {
        int next = sequenceIndex + 41;
        sequenceCursor = next % 128;
        ad.setLoadListener(listener);
        int after = sequenceCursor + 15;
        sequenceIndex = after % 128;
    }

    /**
     * Shared by all the helpers. Each update adds an odd constant to one counter, stores the sum
     * modulo 128 in the other, and uses the sum's parity to choose a branch. For example,
     * sequenceCursor 0 plus 115 gives 115, so sequenceIndex becomes 115 and the odd branch runs.
     */
    private static int sequenceIndex = 1;
    private static int sequenceCursor = 0;

    /**
     * decipherShift subtracts this from every character after adding its magic value.
     */
    private static int shiftOffset = 9;
    /**
     * Grid width used by decipherPairs: a char c sits at row c / 6 and column c % 6.
     */
    private static char tableWidth = 6;
    /**
     * Grid that decipherPairs reads at index row * tableWidth + column.
     */
    private static char[] lookupTable = {};

    /**
     * Rebuilds a string of the given length by processing the input two characters at a time
     * against the grid. It runs under the DigraphState lock because the loop keeps its position
     * and working values in that class's static fields, and concurrent calls would overwrite them.
     */
    private static String decipherPairs(int length, byte magic, String text) {
        char[] input = (text != null) ? text.toCharArray() : null;
        String result;
        synchronized (DigraphState.lock) {
            char[] table = FiveAdBridge.lookupTable;
            char key = FiveAdBridge.tableWidth;
            final char[] buf = new char[length];
            // An odd length has its last character handled alone by subtracting magic, and length
            // is reduced so the pair loop stops before it. For example, with length 7, index 6 is
            // decoded here and the pairs 0-1, 2-3 and 4-5 are decoded below.
            if (length % 2 != 0) {
                length--;
                buf[length] = (char) (input[length] - magic);
            }
            if (length > 1) {
                DigraphState.index = 0;
                while (DigraphState.index < length) {
                    DigraphState.first = input[DigraphState.index];
                    DigraphState.second = input[DigraphState.index + 1];
                    // A pair of equal characters bypasses the grid, and both are simply shifted
                    // down by magic.
                    if (DigraphState.first == DigraphState.second) {
                        buf[DigraphState.index] = (char) (DigraphState.first - magic);
                        buf[DigraphState.index + 1] = (char) (DigraphState.second - magic);
                    } else {
                        DigraphState.firstRow = DigraphState.first / key;
                        DigraphState.firstCol = DigraphState.first % key;
                        DigraphState.secondRow = DigraphState.second / key;
                        DigraphState.secondCol = DigraphState.second % key;
                        // Same column: each row moves up one and wraps around. With width 6, row 0
                        // becomes 5 and row 3 becomes 2.
                        if (DigraphState.firstCol == DigraphState.secondCol) {
                            DigraphState.firstRow = (DigraphState.firstRow + key - 1) % key;
                            DigraphState.secondRow = (DigraphState.secondRow + key - 1) % key;
                            int idx1 = (DigraphState.firstRow * key) + DigraphState.firstCol;
                            int idx2 = (DigraphState.secondRow * key) + DigraphState.secondCol;
                            buf[DigraphState.index] = table[idx1];
                            buf[DigraphState.index + 1] = table[idx2];
                        } else {
                            // Same row: each column moves left one and wraps the same way.
                            if (DigraphState.firstRow == DigraphState.secondRow) {
                                DigraphState.firstCol = (DigraphState.firstCol + key - 1) % key;
                                DigraphState.secondCol = (DigraphState.secondCol + key - 1) % key;
                                int idx1 = (DigraphState.firstRow * key) + DigraphState.firstCol;
                                int idx2 = (DigraphState.secondRow * key) + DigraphState.secondCol;
                                buf[DigraphState.index] = table[idx1];
                                buf[DigraphState.index + 1] = table[idx2];
                            } else {
                                // Otherwise each character keeps its own row and takes the other's
                                // column. For example, chars 14 and 9 with width 6 sit at rows 2
                                // and 1 and columns 2 and 3, giving indices 2*6+3 = 15 and 1*6+2 =
                                // 8.
                                int idx1 = (DigraphState.firstRow * key) + DigraphState.secondCol;
                                int idx2 = (DigraphState.secondRow * key) + DigraphState.firstCol;
                                buf[DigraphState.index] = table[idx1];
                                buf[DigraphState.index + 1] = table[idx2];
                            }
                        }
                    }
                    DigraphState.index += 2;
                }
            }
            // The buffer was allocated with the original length, so the result has that length
            // even when the odd tail was handled separately.
            result = new String(buf);
        }
        return result;
    }

    /**
     * Rebuilds a string of length characters. Each input char has magic added and shiftOffset
     * subtracted, then the whole buffer is rotated left by shift and optionally reversed. It runs
     * under the CharDecodeState lock because the loop index, current char and shift are kept in
     * that class's static fields.
     */
    private static String decipherShift(boolean reverse, int length, String text, int shift, int magic) {
        char[] input = (text != null) ? text.toCharArray() : null;
        String result;
        synchronized (CharDecodeState.lock) {
            char[] buf = new char[length];
            CharDecodeState.index = 0;
            while (CharDecodeState.index < length) {
                CharDecodeState.current = input[CharDecodeState.index];
                // The net change per char is magic minus 9; with magic 104, each char rises by 95.
                // char arithmetic wraps within 16 bits.
                buf[CharDecodeState.index] = (char) (CharDecodeState.current + magic);
                buf[CharDecodeState.index] -= FiveAdBridge.shiftOffset;
                CharDecodeState.index++;
            }
            // Left rotation: out is a full copy, its first shift chars go to the end of buf and
            // the rest to the front. For length 5 and shift 2, abcde becomes cdeab. A shift of
            // zero or less skips this step.
            if (shift > 0) {
                CharDecodeState.shift = shift;
                char[] out = new char[length];
                System.arraycopy(buf, 0, out, 0, length);
                System.arraycopy(out, 0, buf, length - CharDecodeState.shift, CharDecodeState.shift);
                System.arraycopy(out, CharDecodeState.shift, buf, 0, length - CharDecodeState.shift);
            }
            // Reversal runs after rotation, so with both steps abcde becomes cdeab and then baedc.
            if (reverse) {
                char[] out = new char[length];
                int j = 0;
                while (j < length) {
                    out[j] = buf[length - j - 1];
                    j++;
                }
                buf = out;
            }
            result = new String(buf);
        }
        return result;
    }
}
