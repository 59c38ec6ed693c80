package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FairBidBridge extends BridgeBase {
    // Key material for decryptText.
    private static char keyD = '\u37bd';
    // Rolling counters that drive the parity checks throughout this class.
    private static int cursor = 1;
    private static char keyC = '\u0a44';
    private static int seed;
    private static char keyA = '\u7629';
    private static char keyB = '\uf68b';
    // Key material for decryptString.
    private static int xorMaskInt;
    private static long xorMaskLong;
    private static char keyE = '\ud92f';

    static String accessCampaignId(ImpressionData data) {
        int step = seed + 83;
        cursor = step % 128;
        boolean even = step % 2 == 0;
        String result = campaignIdOf(data);
        if (even) {
            try {
                ((FairBidBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = cursor + 99;
        seed = nextStep % 128;
        return result;
    }

    static boolean accessSdkStarted() {
        int step = seed + 91;
        cursor = step % 128;
        boolean result = isSdkStarted();
        int nextStep = cursor + 21;
        seed = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int trap = 40 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static double accessNetPayout(ImpressionData data) {
        int step = cursor + 71;
        seed = step % 128;
        double result;
        if (step % 2 != 0) {
            result = netPayoutOf(data);
            try {
                ((FairBidBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = netPayoutOf(data);
        }
        return result;
    }

    static String accessCreativeId(ImpressionData data) {
        int step = seed + 95;
        cursor = step % 128;
        boolean even = step % 2 == 0;
        String result = creativeIdOf(data);
        if (even) {
            try {
                ((FairBidBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = seed + 39;
        cursor = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                ((FairBidBridge) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static String accessAdvertiserDomain(ImpressionData data) {
        int step = cursor + 29;
        seed = step % 128;
        String result = advertiserDomainOf(data);
        int nextStep = seed + 75;
        cursor = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int trap = 64 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static MediationManager accessMediationManager() {
        int step = seed + 7;
        cursor = step % 128;
        MediationManager manager = getMediationManager();
        int nextStep = cursor + 99;
        seed = nextStep % 128;
        return manager;
    }

    static PlacementType accessPlacementType(ImpressionData data) {
        int step = seed + 79;
        cursor = step % 128;
        boolean even = step % 2 == 0;
        PlacementType type = placementTypeOf(data);
        if (even) {
            try {
                int trap = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    static String accessAppId(FairBid.AdsConfig config) {
        int step = cursor + 11;
        seed = step % 128;
        boolean odd = step % 2 != 0;
        String result = appIdOf(config);
        if (odd) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = seed + 45;
        cursor = nextStep % 128;
        if (nextStep % 2 != 0) {
            return result;
        }
        try {
            ((FairBidBridge) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String accessPlacementName(Placement placement) {
        int step = seed + 25;
        cursor = step % 128;
        boolean even = step % 2 == 0;
        String result = placementNameOf(placement);
        if (even) {
            try {
                int trap = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static PlacementType accessPlacementTypeFromAdType(Constants.AdType type) {
        int step = seed + 63;
        cursor = step % 128;
        boolean even = step % 2 == 0;
        PlacementType placementType = placementTypeFromAdType(type);
        if (even) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementType;
    }

    static PlacementsHandler accessPlacementsHandler(MediationManager manager) {
        int step = cursor + 3;
        seed = step % 128;
        PlacementsHandler handler = placementsHandlerOf(manager);
        int nextStep = cursor + 59;
        seed = nextStep % 128;
        if (nextStep % 2 == 0) {
            return handler;
        }
        try {
            ((FairBidBridge) null).superHashCode();
            return handler;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String accessRenderingSdkVersion(ImpressionData data) {
        int step = cursor + 17;
        seed = step % 128;
        String result = renderingSdkVersionOf(data);
        int nextStep = cursor + 93;
        seed = nextStep % 128;
        if (nextStep % 2 == 0) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String accessVariantId(ImpressionData data) {
        int step = seed + 27;
        cursor = step % 128;
        boolean even = step % 2 == 0;
        String result = variantIdOf(data);
        if (even) {
            try {
                int trap = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static Constants.AdType accessAdType(Placement placement) {
        int step = cursor + 55;
        seed = step % 128;
        Constants.AdType type = adTypeOf(placement);
        int nextStep = seed + 29;
        cursor = nextStep % 128;
        return type;
    }

    static String accessRenderingSdk(ImpressionData data) {
        int step = seed + 101;
        cursor = step % 128;
        String result = renderingSdkOf(data);
        int nextStep = seed + 85;
        cursor = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int trap = 19 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static void accessRegisterInterstitialListener(InterstitialListener listener) {
        int step = cursor + 23;
        seed = step % 128;
        registerInterstitialListener(listener);
        int nextStep = seed + 97;
        cursor = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        try {
            int trap = 81 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Constants.AdType accessAdTypeFromName(String name) {
        int step = cursor + 53;
        seed = step % 128;
        boolean odd = step % 2 != 0;
        Constants.AdType type = adTypeFromName(name);
        if (odd) {
            try {
                int trap = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = seed + 43;
        cursor = nextStep % 128;
        return type;
    }

    static String accessStore(FairBid.AdsConfig config) {
        int step = cursor + 57;
        seed = step % 128;
        boolean odd = step % 2 != 0;
        String result = storeOf(config);
        if (odd) {
            try {
                ((FairBidBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = seed + 47;
        cursor = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static String accessDemandSource(ImpressionData data) {
        int step = cursor + 85;
        seed = step % 128;
        String result = demandSourceOf(data);
        int nextStep = seed + 35;
        cursor = nextStep % 128;
        if (nextStep % 2 != 0) {
            return result;
        }
        try {
            int trap = 52 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    static List accessAdapterConfigurations(MediationConfig config) {
        int step = cursor + 11;
        seed = step % 128;
        List<AdapterConfiguration> configurations = adapterConfigurationsOf(config);
        int nextStep = cursor + 107;
        seed = nextStep % 128;
        if (nextStep % 2 == 0) {
            return configurations;
        }
        try {
            ((FairBidBridge) null).superHashCode();
            return configurations;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void accessRegisterRewardedListener(RewardedListener listener) {
        int step = cursor + 117;
        seed = step % 128;
        registerRewardedListener(listener);
        int nextStep = seed + 61;
        cursor = nextStep % 128;
    }

    public FairBidBridge(String id) {
        super(id);
    }

    @Override
    public final Class resolveClass(String className) {
        int step = cursor + 49;
        seed = step % 128;
        int classIndex = 2;
        switch (className.hashCode()) {
            case -2041833493:
                if (className.equals(decryptString("\u0000\u0000\u0000\u0000", (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        "",
                        TextUtils.indexOf("", '0', 0, 0) + 1220851084, "").intern())) {
                    classIndex = 16;
                    break;
                }
                classIndex = -1;
                break;
            case -1598046662:
                if (!className.equals(decryptString("\u0000\u0000\u0000\u0000", (char) (Color.argb(0, 0, 0, 0) + 50313),
                        "",
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1339788670, "")
                        .intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 4;
                break;
            case -1115843213:
                if (className.equals(decryptString("\u0000\u0000\u0000\u0000", (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 36550),
                        "",
                        MotionEvent.axisFromString("") + 1, "").intern())) {
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            case -847426041:
                if (className.equals(decryptText("",
                        Color.green(0) + 20).intern())) {
                    int base = seed;
                    int first = base + 1;
                    cursor = first % 128;
                    int second = base + 17;
                    cursor = second % 128;
                    classIndex = 17;
                    break;
                }
                classIndex = -1;
                break;
            case -498060603:
                if (className.equals(decryptText("",
                        8 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    classIndex = 6;
                    break;
                }
                classIndex = -1;
                break;
            case -368841467:
                {
                    char keyChar = (char) (android.os.Process.myTid() >> 22);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decryptString("\u0000\u0000\u0000\u0000", keyChar, "",
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                            "").intern())) {
                        classIndex = 14;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -174936018:
                if (className.equals(decryptText("", 7 - TextUtils.indexOf("", '0', 0))
                        .intern())) {
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case 99044255:
                if (className.equals(decryptText("",
                        View.resolveSize(0, 0) + 13).intern())) {
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            case 438795617:
                if (className.equals(decryptString("\u0000\u0000\u0000\u0000", (char) (View.resolveSize(0, 0) + 31561),
                        "",
                        ExpandableListView.getPackedPositionGroup(0L), "").intern())) {
                    int extra = seed + 45;
                    cursor = extra % 128;
                    classIndex = 15;
                    break;
                }
                classIndex = -1;
                break;
            case 578208537:
                {
                    char keyChar = (char) TextUtils.getOffsetAfter("", 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decryptString("\u0000\u0000\u0000\u0000", keyChar, "",
                            -355496937 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            "").intern())) {
                        classIndex = 0;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 769047372:
                if (!className.equals(decryptString("\u0000\u0000\u0000\u0000", (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        "",
                        View.combineMeasuredStates(0, 0), "").intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 10;
                break;
            case 806552769:
                if (!className.equals(decryptText("",
                        Color.red(0) + 11).intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 13;
                break;
            case 1062384924:
                if (className.equals(decryptText("",
                        View.combineMeasuredStates(0, 0) + 17).intern())) {
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            case 1212533506:
                if (className.equals(decryptString("\u0000\u0000\u0000\u0000", (char) (51203 - ExpandableListView.getPackedPositionGroup(0L)),
                        "",
                        Color.argb(0, 0, 0, 0), "").intern())) {
                    classIndex = 8;
                    break;
                }
                classIndex = -1;
                break;
            case 1297340448:
                if (className.equals(decryptText("",
                        20 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            case 1775008410:
                if (className.equals(decryptText("",
                        11 - Color.blue(0)).intern())) {
                    classIndex = 18;
                    break;
                }
                classIndex = -1;
                break;
            case 1884304309:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (!className.equals(decryptText("",
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16).intern())) {
                        classIndex = -1;
                        break;
                    }
                    classIndex = 1;
                    break;
                }
            case 1955869213:
                if (className.equals(decryptString("\u0000\u0000\u0000\u0000", (char) (ExpandableListView.getPackedPositionChild(0L) + 49503),
                        "", -1 - MotionEvent.axisFromString(""),
                        "").intern())) {
                    break;
                }
                classIndex = -1;
                break;
            case 1969669106:
                if (className.equals(decryptString("\u0000\u0000\u0000\u0000", (char) View.MeasureSpec.getSize(0),
                        "",
                        TextUtils.getTrimmedLength("") + 22519105, "").intern())) {
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            default:
                classIndex = -1;
                break;
        }
        switch (classIndex) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    // Reads a static String field of FairBid reflectively, falling back to a lookup through the service locator.
    @Override
    public final String getSdkVersion() {
        int step = cursor + 55;
        seed = step % 128;
        boolean odd = step % 2 != 0;
        String result;
        try {
            result = (String) (odd
                    ? FairBid.class
                    .getDeclaredField(decryptText("",
                    49 / View.combineMeasuredStates(0, 0)).intern())
                    : FairBid.class
                    .getDeclaredField(decryptText("",
                    11 - View.combineMeasuredStates(0, 0)).intern())).get(null);
        } catch (Exception e) {
            try {
                return ServiceLocator.getInstance().getReflector()
                        .getStaticField(FairBid.class,
                        decryptString("\u0000\u0000\u0000\u0000", (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        "",
                        910160042 - Color.green(0), "").intern());
            } catch (Exception lookupError) {
                return null;
            }
        }
        int nextStep = seed + 87;
        cursor = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                ((FairBidBridge) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    final Map<String, Handler> getHandlers() {
        Map<String, Handler> handlers = new HashMap<>();
        handlers.put(decryptText("",
                27 - ExpandableListView.getPackedPositionGroup(0L)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessMediationManager();
            }
        });
        handlers.put(decryptText("",
                22 - Color.green(0)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessPlacementTypeFromAdType((Constants.AdType) args.get(0));
            }
        });
        handlers.put(decryptString("\u0000\u0000\u0000\u0000", (char) (38723 - Color.blue(0)),
                "",
                View.resolveSizeAndState(0, 0, 0), "").intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessPlacementType((ImpressionData) args.get(0));
            }
        });
        handlers.put(decryptString("\u0000\u0000\u0000\u0000", (char) (56947 - KeyEvent.getDeadChar(0, 0)),
                "",
                TextUtils.getOffsetAfter("", 0) + 197256855, "").intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessRenderingSdk((ImpressionData) args.get(0));
            }
        });
        handlers.put(decryptString("\u0000\u0000\u0000\u0000", (char) (android.os.Process.myTid() >> 22),
                "",
                Color.blue(0), "").intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessRenderingSdkVersion((ImpressionData) args.get(0));
            }
        });
        handlers.put(decryptText("",
                28 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessDemandSource((ImpressionData) args.get(0));
            }
        });
        char variantKeyChar = (char) (TextUtils.indexOf("", '0') + 65152);
        long uptimeMillis = SystemClock.uptimeMillis();
        handlers.put(decryptString("\u0000\u0000\u0000\u0000", variantKeyChar,
                "",
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1, "").intern(),
                new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessVariantId((ImpressionData) args.get(0));
            }
        });
        handlers.put(decryptString("\u0000\u0000\u0000\u0000", (char) (25314 - TextUtils.getOffsetBefore("", 0)),
                "",
                KeyEvent.keyCodeFromString(""), "").intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessNetPayout((ImpressionData) args.get(0));
            }
        });
        handlers.put(decryptText("",
                27 - Color.red(0)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessCreativeId((ImpressionData) args.get(0));
            }
        });
        long uptimeMillisAgain = SystemClock.uptimeMillis();
        handlers.put(decryptString("\u0000\u0000\u0000\u0000", (char) ((uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1) - 1),
                "",
                1389406026 - Color.alpha(0), "").intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessAdvertiserDomain((ImpressionData) args.get(0));
            }
        });
        handlers.put(decryptText("",
                26 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessCampaignId((ImpressionData) args.get(0));
            }
        });
        handlers.put(decryptString("\u0000\u0000\u0000\u0000", (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                "", View.MeasureSpec.getSize(0),
                "").intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessAppId((FairBid.AdsConfig) args.get(0));
            }
        });
        handlers.put(decryptText("", TextUtils.indexOf("", '0') + 9).intern(),
                new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessStore((FairBid.AdsConfig) args.get(0));
            }
        });
        handlers.put(decryptText("",
                View.resolveSize(0, 0) + 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessAdapterConfigurations((MediationConfig) args.get(0));
            }
        });
        char adTypeKeyChar = (char) (-16740138 - Color.rgb(0, 0, 0));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        handlers.put(decryptString("\u0000\u0000\u0000\u0000", adTypeKeyChar,
                "",
                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, "")
                .intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessAdType((Placement) args.get(0));
            }
        });
        handlers.put(decryptText("",
                15 - TextUtils.indexOf("", '0')).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessPlacementName((Placement) args.get(0));
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        handlers.put(decryptString("\u0000\u0000\u0000\u0000", (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                "",
                TextUtils.getOffsetBefore("", 0), "").intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessPlacementsHandler((MediationManager) args.get(0));
            }
        });
        char adTypeNameKeyChar = (char) (24629 - (android.os.Process.myTid() >> 22));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        handlers.put(decryptString("\u0000\u0000\u0000\u0000", adTypeNameKeyChar, "",
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 2092264326, "")
                .intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessAdTypeFromName((String) args.get(0));
            }
        });
        char interstitialKeyChar = (char) (-1 - android.os.Process.getGidForName(""));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        handlers.put(decryptString("\u0000\u0000\u0000\u0000", interstitialKeyChar,
                "",
                -1317913221 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                "").intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                FairBidBridge.accessRegisterInterstitialListener((InterstitialListener) args.get(0));
                return null;
            }
        });
        char rewardedKeyChar = (char) (4711 - (ViewConfiguration.getTouchSlop() >> 8));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        handlers.put(decryptString("\u0000\u0000\u0000\u0000", rewardedKeyChar,
                "",
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 101009185, "")
                .intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                FairBidBridge.accessRegisterRewardedListener((RewardedListener) args.get(0));
                return null;
            }
        });
        handlers.put(decryptString("\u0000\u0000\u0000\u0000", (char) (View.MeasureSpec.getMode(0) + 33540),
                "",
                (ViewConfiguration.getLongPressTimeout() >> 16) + 410923464, "").intern(),
                new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return FairBidBridge.accessSdkStarted();
            }
        });
        int step = seed + 79;
        cursor = step % 128;
        return handlers;
    }

    private static MediationManager getMediationManager() {
        int step = seed + 95;
        cursor = step % 128;
        MediationManager instance;
        if (step % 2 == 0) {
            instance = MediationManager.Companion.getInstance();
            try {
                ((FairBidBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            instance = MediationManager.Companion.getInstance();
        }
        return instance;
    }

    private static PlacementType placementTypeOf(ImpressionData impressionData) {
        int step = cursor + 39;
        seed = step % 128;
        PlacementType placementType = impressionData.getPlacementType();
        int nextStep = cursor + 3;
        seed = nextStep % 128;
        return placementType;
    }

    private static String renderingSdkOf(ImpressionData impressionData) {
        int step = seed + 83;
        cursor = step % 128;
        String renderingSdk = impressionData.getRenderingSdk();
        int nextStep = cursor + 15;
        seed = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                ((FairBidBridge) null).superHashCode();
                return renderingSdk;
            } catch (Throwable e) {
                throw e;
            }
        }
        return renderingSdk;
    }

    private static String renderingSdkVersionOf(ImpressionData impressionData) {
        int step = cursor + 121;
        seed = step % 128;
        String renderingSdkVersion = impressionData.getRenderingSdkVersion();
        int nextStep = cursor + 115;
        seed = nextStep % 128;
        if (nextStep % 2 == 0) {
            return renderingSdkVersion;
        }
        try {
            int length = ((Object[]) null).length;
            return renderingSdkVersion;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String demandSourceOf(ImpressionData impressionData) {
        int step = cursor + 101;
        seed = step % 128;
        String demandSource = impressionData.getDemandSource();
        int nextStep = seed + 87;
        cursor = nextStep % 128;
        return demandSource;
    }

    private static String variantIdOf(ImpressionData impressionData) {
        int step = seed + 47;
        cursor = step % 128;
        boolean even = step % 2 == 0;
        String variantId = impressionData.getVariantId();
        if (even) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = seed + 59;
        cursor = nextStep % 128;
        return variantId;
    }

    private static double netPayoutOf(ImpressionData impressionData) {
        int step = seed + 3;
        cursor = step % 128;
        double netPayout = impressionData.getNetPayout();
        int nextStep = seed + 51;
        cursor = nextStep % 128;
        if (nextStep % 2 != 0) {
            return netPayout;
        }
        try {
            ((FairBidBridge) null).superHashCode();
            return netPayout;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String creativeIdOf(ImpressionData impressionData) {
        int step = cursor + 11;
        seed = step % 128;
        boolean odd = step % 2 != 0;
        String creativeId = impressionData.getCreativeId();
        if (odd) {
            try {
                ((FairBidBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return creativeId;
    }

    private static String advertiserDomainOf(ImpressionData impressionData) {
        int step = seed + 115;
        cursor = step % 128;
        String advertiserDomain = impressionData.getAdvertiserDomain();
        int nextStep = cursor + 55;
        seed = nextStep % 128;
        return advertiserDomain;
    }

    private static String campaignIdOf(ImpressionData impressionData) {
        int step = cursor + 17;
        seed = step % 128;
        String campaignId = impressionData.getCampaignId();
        int nextStep = cursor + 115;
        seed = nextStep % 128;
        return campaignId;
    }

    private static PlacementType placementTypeFromAdType(Constants.AdType adType) {
        int step = seed + 11;
        cursor = step % 128;
        PlacementType placementType = adType.getPlacementType();
        int nextStep = cursor + 39;
        seed = nextStep % 128;
        if (nextStep % 2 == 0) {
            return placementType;
        }
        try {
            int trap = 61 / 0;
            return placementType;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String appIdOf(FairBid.AdsConfig adsConfig) {
        int step = seed + 37;
        cursor = step % 128;
        String appId = adsConfig.appId;
        int nextStep = seed + 35;
        cursor = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int trap = 70 / 0;
                return appId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return appId;
    }

    private static String storeOf(FairBid.AdsConfig adsConfig) {
        int step = cursor + 81;
        seed = step % 128;
        String store = adsConfig.store;
        int nextStep = seed + 63;
        cursor = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return store;
            } catch (Throwable e) {
                throw e;
            }
        }
        return store;
    }

    private static List<AdapterConfiguration> adapterConfigurationsOf(MediationConfig mediationConfig) {
        int step = seed + 31;
        cursor = step % 128;
        List adapterConfigurations = mediationConfig.getAdapterConfigurations();
        int nextStep = seed + 57;
        cursor = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return adapterConfigurations;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapterConfigurations;
    }

    private static Constants.AdType adTypeOf(Placement placement) {
        int step = cursor + 119;
        seed = step % 128;
        Constants.AdType adType = placement.getAdType();
        int nextStep = seed + 83;
        cursor = nextStep % 128;
        return adType;
    }

    private static String placementNameOf(Placement placement) {
        int step = cursor + 69;
        seed = step % 128;
        boolean odd = step % 2 != 0;
        String name = placement.getName();
        if (odd) {
            try {
                int trap = 86 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = seed + 27;
        cursor = nextStep % 128;
        return name;
    }

    private static PlacementsHandler placementsHandlerOf(MediationManager mediationManager) {
        int step = seed + 33;
        cursor = step % 128;
        boolean even = step % 2 == 0;
        PlacementsHandler placementsHandler = mediationManager.getPlacementsHandler();
        if (even) {
            try {
                int trap = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = seed + 55;
        cursor = nextStep % 128;
        if (nextStep % 2 != 0) {
            return placementsHandler;
        }
        try {
            int trap = 91 / 0;
            return placementsHandler;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Constants.AdType adTypeFromName(String name) {
        int match = -1;
        switch (name.hashCode()) {
            case -1372958932:
                if (name.equals(decryptString("\u0000\u0000\u0000\u0000", (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        "",
                        ExpandableListView.getPackedPositionType(0L), "").intern())) {
                    int step = cursor + 31;
                    seed = step % 128;
                    match = 2;
                }
                break;
            case 433141802:
                if (name.equals(decryptString("\u0000\u0000\u0000\u0000", (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                        "", (KeyEvent.getMaxKeyCode() >> 16) - 1262678424,
                        "").intern())) {
                    match = 0;
                }
                break;
            case 543046670:
                if (name.equals(decryptString("\u0000\u0000\u0000\u0000", (char) KeyEvent.keyCodeFromString(""),
                        "", android.os.Process.myPid() >> 22,
                        "").intern())) {
                    int step = seed + 107;
                    cursor = step % 128;
                    match = 3;
                }
                break;
            case 1951953708:
                {
                    if (!name.equals(decryptString("\u0000\u0000\u0000\u0000", (char) (TextUtils.getOffsetBefore("", 0) + 57768),
                            "", TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                            "").intern())) {
                        break;
                    }
                    int step = seed + 95;
                    cursor = step % 128;
                    match = 1;
                    break;
                }
            default:
                break;
        }
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    if (match != 3) {
                        return null;
                    }
                    Constants.AdType adType = Constants.AdType.REWARDED;
                    int step = cursor + 109;
                    seed = step % 128;
                    return adType;
                }
                return Constants.AdType.INTERSTITIAL;
            }
            Constants.AdType adType = Constants.AdType.BANNER;
            int step = seed + 21;
            cursor = step % 128;
            return adType;
        }
        return Constants.AdType.UNKNOWN;
    }

    private static void registerInterstitialListener(InterstitialListener interstitialListener) {
        int step = seed + 17;
        cursor = step % 128;
        Interstitial.setInterstitialListener(interstitialListener);
        int nextStep = seed + 37;
        cursor = nextStep % 128;
    }

    private static void registerRewardedListener(RewardedListener rewardedListener) {
        int step = cursor + 95;
        seed = step % 128;
        boolean odd = step % 2 != 0;
        Rewarded.setRewardedListener(rewardedListener);
        if (odd) {
            try {
                int trap = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static boolean isSdkStarted() {
        int step = seed + 83;
        cursor = step % 128;
        boolean started = FairBid.assertStarted();
        int nextStep = seed + 125;
        cursor = nextStep % 128;
        return started;
    }

    // Decodes an obfuscated string constant using a rolling key/state pair.
    private static String decryptString(String state, char keyMask, String encoded, int shift, String key) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        String decoded;
        synchronized (CharCipher.lock) {
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = stateChars.clone();
            keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
            stateCopy[2] += (char) shift;
            int length = encodedChars.length;
            char[] output = new char[length];
            CharCipher.pos = 0;
            while (CharCipher.pos < length) {
                int stateIndex = (CharCipher.pos + 2) % 4;
                int keyIndex = (CharCipher.pos + 3) % 4;
                CharCipher.temp = (char) ((keyCopy[CharCipher.pos % 4] * 32718 + stateCopy[stateIndex]) % 65535);
                stateCopy[keyIndex] = (char) ((keyCopy[keyIndex] * 32718 + stateCopy[stateIndex]) / 65535);
                keyCopy[keyIndex] = CharCipher.temp;
                int position = CharCipher.pos;
                char encodedChar = encodedChars[CharCipher.pos];
                output[position] = (char) (keyCopy[keyIndex] ^ encodedChar ^ xorMaskLong ^ xorMaskInt ^ keyE);
                CharCipher.pos++;
            }
            decoded = new String(output);
        }
        return decoded;
    }

    // Decodes an obfuscated string constant with a 16-round block cipher over char pairs.
    private static String decryptText(String encoded, int length) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (TeaPairState.lock) {
            char[] output = new char[encodedChars.length];
            TeaPairState.pos = 0;
            char[] pair = new char[2];
            while (TeaPairState.pos < encodedChars.length) {
                pair[0] = encodedChars[TeaPairState.pos];
                pair[1] = encodedChars[TeaPairState.pos + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + keyC ^ (pair[0] >>> 5) + keyD;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + keyA ^ (pair[1] >>> 5) + keyB;
                    sum -= 40503;
                }
                output[TeaPairState.pos] = pair[0];
                output[TeaPairState.pos + 1] = pair[1];
                TeaPairState.pos += 2;
            }
            decoded = new String(output, 0, length);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
