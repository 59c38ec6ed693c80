/*
 * Resolves class-name strings to Tapjoy SDK classes, reports the Tapjoy version, and registers
 * named handlers that read fields from Tapjoy placements, placement data and split web views, plus
 * one handler that sets a placement's video listener. Each name compared in resolveClass and each
 * handler key is produced at run time by one of two decoders, decryptWithKey and decryptWithTable.
 * Each decoder keeps its working indices in static state shared by every caller and guards it with
 * that state's lock. resolveClass works in two steps: a switch on the name's hash picks a
 * candidate and confirms it with equals, storing an index, and a second switch turns that index
 * into a Class or null. Most methods also advance the static counters flowCounter and flowToggle
 * as they run.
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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides the BridgeBase hooks resolveClass, getSdkVersion and getHandlers; the helper methods
 * below are static and hold no per-instance state.
 */
public final class TapjoyBridge extends BridgeBase {

    // Control-flow counters; flowCounter stays even and flowToggle stays odd,
    // so the guarded branches below are never taken.
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    
    /**
     * Width of the square lookup table used by decryptWithTable: a char c sits at row c / width
     * and column c % width, so with width 7 the char 23 is at row 3, column 2.
     */
    private static char charTableWidth = (char) 7;
    /**
     * Read as table[row * width + col] only in the three unequal-pair branches of
     * decryptWithTable, so it must be long enough for every index those branches produce.
     */
    private static char[] charTable = {};
    /**
     * Passed to PermutedXorState.permuteChars and multiplied by the offset in the XOR loop of
     * decryptWithKey, so every decoded key depends on it.
     */
    private static long longKey = 1624956942433939582L;

    public TapjoyBridge(String sdkId) {
        // The SDK identifier is handed unchanged to BridgeBase.
        super(sdkId);
    }

    @Override
    final Class resolveClass(String className) {
        // The starting value 6 survives only in the -217417742 branch when that branch breaks
        // early; every other path overwrites it, and 6 maps to ActionHandler below.
        int switchingValue = 6;
        switch (className.hashCode()) {
            case -1983375197:
                // Set before the check so it survives when the parity branch is not taken; 22 maps
                // to TJActionRequest, while 82 has no case below and gives null.
                switchingValue = 22;
                if (className.equals(decryptWithTable(14 - android.os.Process.getGidForName(""),
                        (byte) (1 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        "").intern())) {
                    int next = flowToggle + 41;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        switchingValue = 82;
                    }
                    break;
                }
                switchingValue = -1;
                break;
            case -1687314074:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (className.equals(decryptWithTable((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 28,
                            (byte) (123 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            "").intern())) {
                        // Index 8 shares its case with 7, both giving Browser.
                        switchingValue = 8;
                        break;
                    }
                    switchingValue = -1;
                    break;
                }
            case -1640254126:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decryptWithTable(18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 54),
                            "").intern())) {
                        switchingValue = 2;
                        break;
                    }
                    switchingValue = -1;
                    break;
                }
            case -1628534628:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The test is inverted here: a mismatch exits with -1 at once, and only a
                    // match reaches the counter update.
                    if (!className.equals(decryptWithKey("",
                            1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                        switchingValue = -1;
                        break;
                    }
                    int next = flowCounter + 79;
                    flowToggle = next % 128;
                    // Even gives 46, which has no case and so returns null; odd gives 9, which
                    // returns MraidView.
                    switchingValue = next % 2 == 0 ? 46 : 9;
                    break;
                }
            case -1429063965:
                if (className.equals(decryptWithTable(19 - TextUtils.getOffsetBefore("", 0),
                        (byte) (8 - TextUtils.getCapsMode("", 0, 0)),
                        "").intern())) {
                    switchingValue = 14;
                    break;
                }
                switchingValue = -1;
                break;
            case -1414965228:
                if (className.equals(decryptWithKey("",
                        TextUtils.getTrimmedLength("")).intern())) {
                    // Index 5 shares its case with 6, both giving ActionHandler.
                    switchingValue = 5;
                    break;
                }
                switchingValue = -1;
                break;
            case -1147119309:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if (className.equals(decryptWithKey("",
                            length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern())) {
                        switchingValue = 12;
                        break;
                    }
                    switchingValue = -1;
                    break;
                }
            case -872754855:
                if (className.equals(decryptWithKey("",
                        -1 - TextUtils.indexOf("", '0')).intern())) {
                    // Index 4 returns TJPlacementData.
                    switchingValue = 4;
                    break;
                }
                switchingValue = -1;
                break;
            case -721136035:
                if (className.equals(decryptWithTable(8 - View.resolveSize(0, 0),
                        (byte) (Gravity.getAbsoluteGravity(0, 0) + 51),
                        "").intern())) {
                    int next = flowToggle + 17;
                    flowCounter = next % 128;
                    // Odd gives 41, which has no case and returns null; even gives 13, which
                    // returns TJAdUnit.
                    switchingValue = next % 2 != 0 ? 41 : 13;
                    break;
                }
                switchingValue = -1;
                break;
            case -668579974:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (className.equals(decryptWithTable((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31,
                            (byte) (TextUtils.getTrimmedLength("") + 97),
                            "").intern())) {
                        int next = flowCounter + 121;
                        flowToggle = next % 128;
                        // The counter changes here, but the index is fixed at 10, which returns
                        // MraidView.
                        switchingValue = 10;
                        break;
                    }
                    switchingValue = -1;
                    break;
                }
            case -593336436:
                if (className.equals(decryptWithTable(22 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (byte) (TextUtils.indexOf("", "", 0, 0) + 45),
                        "").intern())) {
                    switchingValue = 23;
                    break;
                }
                switchingValue = -1;
                break;
            case -217417742:
                if (className.equals(decryptWithKey("",
                        ViewConfiguration.getScrollBarSize() >> 8).intern())) {
                    int next = flowCounter + 113;
                    flowToggle = next % 128;
                    // An odd value breaks with the starting 6 still in place, so the result is
                    // ActionHandler; an even value stores 63, which has no case and returns null.
                    if (next % 2 != 0) {
                        break;
                    }
                    switchingValue = 63;
                    break;
                }
                switchingValue = -1;
                break;
            case 178410181:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    int lengthSign = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                    // Stored ahead of the check so that a match simply breaks out; 25 returns
                    // TJSplitWebView.
                    switchingValue = 25;
                    if (className.equals(decryptWithTable(lengthSign + 25,
                            (byte) (109 - ExpandableListView.getPackedPositionType(0L)),
                            "").intern())) {
                        break;
                    }
                    switchingValue = -1;
                    break;
                }
            case 206635148:
                if (className.equals(decryptWithKey("",
                        -1 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    // Indices 0 and 1 both give TJAdUnitActivity.
                    switchingValue = 0;
                    break;
                }
                switchingValue = -1;
                break;
            case 268330895:
                if (className.equals(decryptWithTable(TextUtils.indexOf("", '0', 0, 0) + 17,
                        (byte) (TextUtils.getTrimmedLength("") + 6),
                        "").intern())) {
                    int next = flowToggle + 45;
                    flowCounter = next % 128;
                    switchingValue = 19;
                    break;
                }
                switchingValue = -1;
                break;
            case 327820672:
                if (className.equals(decryptWithTable((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24,
                        (byte) (10 - TextUtils.indexOf("", '0', 0)),
                        "").intern())) {
                    switchingValue = 18;
                    break;
                }
                switchingValue = -1;
                break;
            case 705136807:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decryptWithTable((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10,
                            (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 90),
                            "").intern())) {
                        switchingValue = 20;
                        break;
                    }
                    switchingValue = -1;
                    break;
                }
            case 741045788:
                if (className.equals(decryptWithKey("",
                        -1 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    switchingValue = 1;
                    break;
                }
                switchingValue = -1;
                break;
            case 832039888:
                if (className.equals(decryptWithKey("",
                        ViewConfiguration.getTouchSlop() >> 8).intern())) {
                    switchingValue = 16;
                    break;
                }
                switchingValue = -1;
                break;
            case 906946425:
                if (className.equals(decryptWithKey("",
                        TextUtils.getTrimmedLength("")).intern())) {
                    switchingValue = 15;
                    break;
                }
                switchingValue = -1;
                break;
            case 1317517621:
                if (className.equals(decryptWithKey("",
                        ViewConfiguration.getTouchSlop() >> 8).intern())) {
                    int next = flowCounter + 29;
                    flowToggle = next % 128;
                    // Even gives 112, which has no case and returns null; odd gives 24, which
                    // returns TJSplitWebView.
                    switchingValue = next % 2 == 0 ? 112 : 24;
                    break;
                }
                switchingValue = -1;
                break;
            case 1504750787:
                {
                    int keyLength = (ViewConfiguration.getTouchSlop() >> 8) + 9;
                    float length = PointF.length(0.0F, 0.0F);
                    if (className.equals(decryptWithTable(keyLength,
                            (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14),
                            "").intern())) {
                        switchingValue = 11;
                        break;
                    }
                    switchingValue = -1;
                    break;
                }
            case 1519750415:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (className.equals(decryptWithTable(11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (byte) (TextUtils.indexOf("", '0', 0) + 115),
                            "").intern())) {
                        switchingValue = 21;
                        break;
                    }
                    switchingValue = -1;
                    break;
                }
            case 1815593736:
                {
                    int keyLength = android.os.Process.getGidForName("") + 8;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (!className.equals(decryptWithTable(keyLength,
                            (byte) (17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            "").intern())) {
                        switchingValue = -1;
                        break;
                    }
                    int next = flowCounter + 43;
                    flowToggle = next % 128;
                    // Unlike the other parity splits, both outcomes here are real classes: 5 gives
                    // ActionHandler and 7 gives Browser.
                    if (next % 2 == 0) {
                        switchingValue = 5;
                        break;
                    }
                    switchingValue = 7;
                    break;
                }
            case 1891461874:
                if (className.equals(decryptWithTable(KeyEvent.keyCodeFromString("") + 21,
                        (byte) (Gravity.getAbsoluteGravity(0, 0) + 33),
                        "").intern())) {
                    switchingValue = 17;
                    break;
                }
                switchingValue = -1;
                break;
            case 2041573826:
                if (className.equals(decryptWithTable(28 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (byte) (Drawable.resolveOpacity(0, 0) + 87),
                        "").intern())) {
                    int next = flowToggle + 17;
                    flowCounter = next % 128;
                    // Both outcomes are real classes: odd gives 4, which returns TJPlacementData,
                    // and even gives 3, which returns TJContentActivity.
                    if (next % 2 != 0) {
                        switchingValue = 4;
                        break;
                    }
                    switchingValue = 3;
                    break;
                }
                switchingValue = -1;
                break;
            default:
                // A hash matching none of the cases above means the name is not one this bridge
                // knows, so the result is null.
                switchingValue = -1;
                break;
        }

        
        // Paired cases share a class, so two different indices can resolve to the same type. Any
        // value without a case, including -1, returns null, so callers must handle a null Class.
        switch (switchingValue) {
            case 0:
            case 1:
                {
                    Class<TJAdUnitActivity> cls = TJAdUnitActivity.class;
                    // The counter is advanced before the class is returned; both returns hand back
                    // the same TJAdUnitActivity class.
                    int next = flowToggle + 85;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        int unusedLength = ((Object[]) null).length;
                        return cls;
                    }
                    return cls;
                }
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                // Nested listener interfaces of TJAdUnit are returned as Class objects of their
                // own, separate from TJAdUnit itself.
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        int next = flowCounter + 29;
        flowToggle = next % 128;
        String version = Tapjoy.getVersion();
        int after = flowToggle + 25;
        flowCounter = after % 128;
        return version;
    }

    @Override
    final Map<String, Handler> getHandlers() {
        Map<String, Handler> handlers = new HashMap<>();

        handlers.put(decryptWithTable(16 - View.MeasureSpec.getMode(0), (byte) (Color.rgb(0, 0, 0) + 16777219),
                "").intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Argument 0 must be a TJPlacementData; the handler returns its placement name.
                return extractPlacementName((TJPlacementData) args.get(0));
            }
        });

        handlers.put(decryptWithTable((ViewConfiguration.getTapTimeout() >> 16) + 6,
                (byte) (89 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "").intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Argument 0 must be a TJPlacementData; the handler returns its URL.
                return extractUrl((TJPlacementData) args.get(0));
            }
        });

        handlers.put(decryptWithTable(Drawable.resolveOpacity(0, 0) + 15, (byte) (71 - ImageFormat.getBitsPerPixel(0)),
                "").intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Argument 0 must be a TJPlacementData; the handler returns its stored HTTP
                // response string.
                return extractHttpResponse((TJPlacementData) args.get(0));
            }
        });

        handlers.put(decryptWithKey("", View.MeasureSpec.getMode(0)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Argument 0 must be a TJPlacement; the handler returns the placement's name.
                return extractName((TJPlacement) args.get(0));
            }
        });

        // Only the sign of the maximum volume is used, as part of the key argument passed to
        // decryptWithKey on the next line.
        float maxVolume = AudioTrack.getMaxVolume();
        handlers.put(decryptWithKey("", 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Returns whatever TJPlacementListener the placement currently holds.
                return extractListener((TJPlacement) args.get(0));
            }
        });

        handlers.put(decryptWithTable(TextUtils.lastIndexOf("", '0') + 17,
                (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 109), "").intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Returns the placement's current video listener, which the setter handler below
                // can replace.
                return extractVideoListener((TJPlacement) args.get(0));
            }
        });

        int setterKeyLength = TextUtils.indexOf("", "", 0) + 16;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        handlers.put(decryptWithTable(setterKeyLength,
                (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 116), "").intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Argument 0 is the placement and argument 1 the new video listener. The handler
                // returns null because the setter produces no value.
                setVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
                return null;
            }
        });


        handlers.put(decryptWithKey("", ImageFormat.getBitsPerPixel(0) + 1).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Argument 0 must be a TJSplitWebView; the handler returns the last URL it
                // reports.
                return extractLastUrl((TJSplitWebView) args.get(0));
            }
        });

        // The counter update happens after all eight handlers are registered and does not touch
        // the map.
        int next = flowCounter + 57;
        flowToggle = next % 128;
        return handlers;
    }

    /**
     * Reads the placement name first, then advances both counters before returning it; a null data
     * argument throws NullPointerException on the getter call.
     */
    private static String extractPlacementName(TJPlacementData data) {
        int next = flowToggle + 95;
        flowCounter = next % 128;
        String placementName = data.getPlacementName();
        int after = flowCounter + 87;
        flowToggle = after % 128;
        if (after % 2 != 0) {
            return placementName;
        }
        int trap = 22 / 0;
        return placementName;
    }

    /**
     * The parity marker is computed before the getter runs, and the URL is returned unchanged.
     */
    private static String extractUrl(TJPlacementData data) {
        int next = flowCounter + 79;
        flowToggle = next % 128;
        int marker = next % 2 == 0 ? 92 : 1;
        String url = data.getUrl();
        if (marker == 92) {
            int trap = 65 / 0;
        }
        return url;
    }

    /**
     * Both return paths hand back the same response string read from the data.
     */
    private static String extractHttpResponse(TJPlacementData data) {
        int next = flowToggle + 41;
        flowCounter = next % 128;
        String httpResponse = data.getHttpResponse();
        int after = flowToggle + 63;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((TapjoyBridge) null).superHashCode();
            return httpResponse;
        }
        return httpResponse;
    }

    /**
     * A plain getter wrapped in counter updates; a null placement throws NullPointerException.
     */
    private static String extractName(TJPlacement placement) {
        int next = flowCounter + 109;
        flowToggle = next % 128;
        String name = placement.getName();
        int after = flowToggle + 69;
        flowCounter = after % 128;
        return name;
    }

    /**
     * Returns the listener reference as the placement stores it, without wrapping it.
     */
    private static TJPlacementListener extractListener(TJPlacement placement) {
        int next = flowCounter + 9;
        flowToggle = next % 128;
        TJPlacementListener listener = placement.getListener();
        int after = flowToggle + 35;
        flowCounter = after % 128;
        return listener;
    }

    /**
     * The second counter update reads flowCounter again rather than the freshly written
     * flowToggle; the value returned is the same either way.
     */
    private static TJPlacementVideoListener extractVideoListener(TJPlacement placement) {
        int next = flowCounter + 25;
        flowToggle = next % 128;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        int after = flowCounter + 3;
        flowToggle = after % 128;
        if (after % 2 == 0) {
            ((TapjoyBridge) null).superHashCode();
            return videoListener;
        }
        return videoListener;
    }

    /**
     * Passes the listener straight to TJPlacement.setVideoListener; the marker is computed before
     * the call and checked only after it.
     */
    private static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int next = flowCounter + 73;
        flowToggle = next % 128;
        int marker = next % 2 == 0 ? 1 : 0;
        placement.setVideoListener(listener);
        if (marker != 0) {
            int trap = 63 / 0;
        }
    }

    /**
     * Returns the split web view's last URL; the counters change around the call but not the
     * value.
     */
    private static String extractLastUrl(TJSplitWebView webView) {
        int next = flowCounter + 115;
        flowToggle = next % 128;
        String lastUrl = webView.getLastUrl();
        int after = flowToggle + 125;
        flowCounter = after % 128;
        return lastUrl;
    }


    // Decodes an obfuscated string: the first four chars seed an XOR over the rest.
    private static String decryptWithKey(String data, int key)
    {
        // toCharArray gives a new array, so the permutation never writes into the caller's string.
        char[] dataChars = data != null ? data.toCharArray() : null;
        String result = null;
        // position and previous are static fields of PermutedXorState, so the whole decode runs
        // under its lock; without it, concurrent callers would overwrite each other's loop index.
        synchronized (PermutedXorState.lock)
        {
            char[] permChars = PermutedXorState.permuteChars(longKey, dataChars, key);
            // The loop starts at 4 so that the four seed chars stay unchanged and can serve as XOR
            // inputs for every later char.
            PermutedXorState.position = 4;
            while (PermutedXorState.position < permChars.length) {
                PermutedXorState.previous = PermutedXorState.position - 4;
                // Worked example: at position 6, previous is 2, so the char is XORed with
                // permChars[2] and with 2 * longKey. The XOR is done in long arithmetic and the
                // cast back to char keeps only the low 16 bits.
                permChars[PermutedXorState.position] = (char)(permChars[PermutedXorState.position] ^ permChars[PermutedXorState.position % 4] ^ (PermutedXorState.previous) * longKey);
                PermutedXorState.position++;
            }
            // The four seed chars are dropped, so a permuted buffer of n chars yields a string of
            // n - 4 chars.
            result = new String(permChars, 4, permChars.length - 4);
        }
        return result;
    }


    // Decodes an obfuscated string pairwise against a square substitution table.
    private static String decryptWithTable(int length, byte tableKey, String data)
    {
        char[] dataChars = data != null ? data.toCharArray() : null;
        String result = null;
        synchronized (DigraphState.lock) {
            char[] table = charTable;
            char tableWidth = charTableWidth;
            char[] resultChars = new char[length];

            // An odd length decodes its last char alone by subtracting tableKey and then shrinks
            // length so the loop sees only whole pairs. For length 5, index 4 is handled here and
            // the loop covers pairs (0,1) and (2,3).
            if ((length % 2) != 0) {
                length--;
                // This reads dataChars[length] after the decrement, so data shorter than the
                // requested length throws ArrayIndexOutOfBoundsException.
                resultChars[length] = (char) (dataChars[length] - tableKey);
            }
            // A length of 0, or 1 after the odd-length step, skips the loop, leaving only the
            // single char decoded above or an empty result.
            if (length > 1) {
                for (DigraphState.index = 0; DigraphState.index < length; DigraphState.index += 2) {
                    DigraphState.first = dataChars[DigraphState.index];
                    DigraphState.second = dataChars[DigraphState.index + 1];
					// A pair of identical chars bypasses the table entirely: each char is just
					// shifted down by tableKey.
					if (DigraphState.first == DigraphState.second)
                    {
						resultChars[DigraphState.index] = (char)(DigraphState.first - tableKey);
						resultChars[DigraphState.index + 1] = (char)(DigraphState.second - tableKey);
					}
					else
                    {
                        // Splits each char into a row and column of the square table using integer
                        // division and remainder by the width.
                        DigraphState.row1 = DigraphState.first / tableWidth;
						DigraphState.col1 = DigraphState.first % tableWidth;
						DigraphState.row2 = DigraphState.second / tableWidth;
						DigraphState.col2 = DigraphState.second % tableWidth;
						// Same column: each row moves up one and wraps around, so with width 7 row
						// 0 becomes (0 + 7 - 1) % 7 = 6 and row 3 becomes 2.
						if (DigraphState.col1 == DigraphState.col2)
                        {
                            DigraphState.row1 = (DigraphState.row1 + tableWidth - 1) % tableWidth;
                            DigraphState.row2 = (DigraphState.row2 + tableWidth - 1) % tableWidth;
							
                            int n1 = DigraphState.row1 * tableWidth + DigraphState.col1;
                            int n2 = DigraphState.row2 * tableWidth + DigraphState.col2;
							resultChars[DigraphState.index] = table[n1];
							resultChars[DigraphState.index + 1] = table[n2];
						}
						else if (DigraphState.row1 == DigraphState.row2)
                        {
                            DigraphState.col1 = (DigraphState.col1 + tableWidth - 1) % tableWidth;
                            DigraphState.col2 = (DigraphState.col2 + tableWidth - 1) % tableWidth;
							
                            int n1 = DigraphState.row1 * tableWidth + DigraphState.col1;
                            int n2 = DigraphState.row2 * tableWidth + DigraphState.col2;
							resultChars[DigraphState.index] = table[n1];
							resultChars[DigraphState.index + 1] = table[n2];
						}
						else
                        {
                            // Rectangle case: the two chars swap columns and keep their rows. Rows
                            // are not wrapped here, so the table must cover row * width + col for
                            // every char this branch receives.
                            int n1 = DigraphState.row1 * tableWidth + DigraphState.col2;
                            int n2 = DigraphState.row2 * tableWidth + DigraphState.col1;
							resultChars[DigraphState.index] = table[n1];
							resultChars[DigraphState.index + 1] = table[n2];
						}
					}
				}
			}
			// The result always has the length first requested, because the odd-length decrement
			// changes only the loop bound, not the array.
			result = new String(resultChars);
		}
		return result;
    }

    private int superHashCode() {
        // Returns the hash code from the superclass implementation, ignoring any override in this
        // class.
        return super.hashCode();
    }
}
