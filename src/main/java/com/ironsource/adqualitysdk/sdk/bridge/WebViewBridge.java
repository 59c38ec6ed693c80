package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewBridge<T> extends JsonWebReporter implements View.OnLayoutChangeListener {
    private static int flowCounterA = 1;
    private static int flowCounterB = 0;
    private static char tableWidth = '\u0006';
    private static char[] cipherTable = new char[0];
    private WebViewController controller;
    private Map<WebView, WebViewController> sessionsByView = new WeakHashMap<>();
    private List<BridgeListener> listeners = new ArrayList<>();
    private String interfaceName;
    private boolean reportVisibility;
    private boolean allowLoads;
    private JsSession sessionHandler;
    private List<String> allowedPrefixes;

    private static String decodeBigramString(byte shift, int length, String encoded) {
        char[] charArray;
        if (encoded != null) {
            charArray = encoded.toCharArray();
        } else {
            charArray = null;
        }
        synchronized (DigraphState.lock) {
            char[] table = cipherTable;
            char width = tableWidth;
            char[] output = new char[length];

            if (length % 2 != 0) {
                length--;
                output[length] = (char) (charArray[length] - shift);
            }

            if (length > 1) {
                DigraphState.index = 0;
                while (DigraphState.index < length) {
                    DigraphState.first = charArray[DigraphState.index];
                    DigraphState.second = charArray[DigraphState.index + 1];
                    if (DigraphState.first == DigraphState.second) {
                        output[DigraphState.index] = (char) (DigraphState.first - shift);
                        output[DigraphState.index + 1] = (char) (DigraphState.second - shift);
                    } else {
                        DigraphState.row1 = DigraphState.first / width;
                        DigraphState.col1 = DigraphState.first % width;
                        DigraphState.row2 = DigraphState.second / width;
                        DigraphState.col2 = DigraphState.second % width;
                        if (DigraphState.col1 == DigraphState.col2) {
                            DigraphState.row1 = (DigraphState.row1 + width - 1) % width;
                            DigraphState.row2 = (DigraphState.row2 + width - 1) % width;
                            output[DigraphState.index] = table[(DigraphState.row1 * width) + DigraphState.col1];
                            output[DigraphState.index + 1] = table[(DigraphState.row2 * width) + DigraphState.col2];
                        } else if (DigraphState.row1 == DigraphState.row2) {
                            DigraphState.col1 = (DigraphState.col1 + width - 1) % width;
                            DigraphState.col2 = (DigraphState.col2 + width - 1) % width;
                            output[DigraphState.index] = table[(DigraphState.row1 * width) + DigraphState.col1];
                            output[DigraphState.index + 1] = table[(DigraphState.row2 * width) + DigraphState.col2];
                        } else {
                            output[DigraphState.index] = table[(DigraphState.row1 * width) + DigraphState.col2];
                            output[DigraphState.index + 1] = table[(DigraphState.row2 * width) + DigraphState.col1];
                        }
                    }
                    DigraphState.index += 2;
                }
            }
            return new String(output);
        }
    }

    final void configure(String sessionName, List<String> prefixes, boolean reportVisibility, boolean allowLoads, boolean sessionFlag) {
        this.reportVisibility = reportVisibility;
        this.sessionHandler = new JsSession(sessionName, sessionFlag);
        this.allowLoads = allowLoads;
        this.allowedPrefixes = prefixes;
        flowCounterB = (flowCounterA + 125) % 128;
    }

    public final void tearDown() {
        flowCounterB = (flowCounterA + 23) % 128;
        Iterator<WebView> iterator = this.sessionsByView.keySet().iterator();
        if (flowCounterB % 2 != 0) {
            int trap = 99 / 0;
        }
        while (iterator.hasNext()) {
            WebView webView = iterator.next();
            webView.removeOnLayoutChangeListener(this);
            WebViewController webViewController = this.sessionsByView.get(webView);
            Iterator<BridgeListener> it = this.listeners.iterator();
            flowCounterA = (flowCounterB + 113) % 128;
            while (it.hasNext()) {
                flowCounterB = (flowCounterA + 47) % 128;
                webViewController.removeListener(it.next());
            }
        }
        this.listeners.clear();
        this.controller = null;
        this.sessionsByView.clear();
    }

    public final void attachViews(List<WebView> webViews) {
        int counter = flowCounterA;
        flowCounterB = (counter + 57) % 128;
        if (flowCounterB % 2 != 0) {
            int trap = 56 / 0;
        }
        if (webViews == null) {
            return;
        }
        flowCounterB = (counter + 63) % 128;
        Iterator<WebView> iterator = webViews.iterator();
        if (flowCounterB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        while (iterator.hasNext()) {
            flowCounterA = (flowCounterB + 11) % 128;
            attachView(iterator.next());
        }
    }

    private BridgeListener createListener() {
        BridgeListener bridgeListener = new BridgeListener() {
            private static char keyA = '\u7935';
            private static int listenerCounterA = 0;
            private static char keyB = '\ua9d2';
            private static int listenerCounterB = 1;
            private static char keyC = '\ucc6f';
            private static int intKey = 0;
            private static char keyD = '\ub039';
            private static char charKey = 0;
            private static long keyLong = -4718401728198635163L;

            private static String decodeCharString(char keyMask, String key, String seed, String payload, int offset) {
                char[] payloadChars;
                char[] seeds;
                char[] keyChars;
                if (payload != null) {
                    payloadChars = payload.toCharArray();
                } else {
                    payloadChars = null;
                }
                if (seed != null) {
                    seeds = seed.toCharArray();
                } else {
                    seeds = null;
                }
                if (key != null) {
                    keyChars = key.toCharArray();
                } else {
                    keyChars = null;
                }
                char[] keys;
                synchronized (CharCipher.lock) {
                    keys = keyChars.clone();
                    seeds = seeds.clone();
                    keys[0] = (char) (keys[0] ^ keyMask);
                    seeds[2] = (char) (seeds[2] + offset);
                    int length = payloadChars.length;
                    char[] output = new char[length];

                    CharCipher.index = 0;
                    while (CharCipher.index < length) {
                        int seedIndex = (CharCipher.index + 2) % 4;
                        int keyIndex = (CharCipher.index + 3) % 4;
                        CharCipher.temp = (char) (((keys[CharCipher.index % 4] * 32718) + seeds[seedIndex]) % 65535);
                        seeds[keyIndex] = (char) (((keys[keyIndex] * 32718) + seeds[seedIndex]) / 65535);
                        keys[keyIndex] = CharCipher.temp;

                        output[CharCipher.index] = (char) (payloadChars[CharCipher.index] ^ keys[keyIndex] ^ keyLong ^ intKey ^ charKey);
                        CharCipher.index++;
                    }
                    return new String(output);
                }
            }

            private static String decipherCipher(String input, int length) {
                char[] dataChars = (input != null) ? input.toCharArray() : null;
                synchronized (TeaPairState.lock) {
                    char[] result = new char[dataChars.length];
                    TeaPairState.index = 0;
                    char[] block = new char[2];
                    while (TeaPairState.index < dataChars.length) {
                        block[0] = dataChars[TeaPairState.index];
                        block[1] = dataChars[TeaPairState.index + 1];
                        int delta = 58224;
                        int round = 0;
                        while (round < 16) {
                            block[1] -= (((delta + block[0]) ^ ((block[0] << 4) + keyA)) ^ ((block[0] >>> 5) + keyB));
                            block[0] -= (((delta + block[1]) ^ ((block[1] << 4) + keyD)) ^ ((block[1] >>> 5) + keyC));
                            delta -= 40503;
                            round++;
                        }
                        result[TeaPairState.index] = block[0];
                        result[TeaPairState.index + 1] = block[1];
                        TeaPairState.index += 2;
                    }
                    return new String(result, 0, length);
                }
            }

            @Override
            public final void handleMessage(WebView webView, String name, String message) {
                listenerCounterB = (listenerCounterA + 55) % 128;
                // The message is a command, a '?' and a URL-encoded JSON payload.
                String command = message.substring(0, message.indexOf(63));
                message = message.substring(message.indexOf(63) + 1);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (command.equals(decodeCharString((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 9132), "", "", "", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1).intern())) {
                    listenerCounterB = (listenerCounterA + 31) % 128;
                    if (listenerCounterB % 2 == 0) {
                        WebViewBridge.this.updateVisibility(webView);
                        int length = ((Object[]) null).length;
                        return;
                    }
                    WebViewBridge.this.updateVisibility(webView);
                    return;
                }
                float complexValue = TypedValue.complexToFloat(0);
                if (command.equals(decodeCharString((char) (50276 - View.combineMeasuredStates(0, 0)), "", "", "", complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1)).intern())) {
                    listenerCounterB = (listenerCounterA + 27) % 128;
                    WebViewBridge.this.deliverWithFlag(WebViewBridge.parseJson(message), webView, WebViewBridge.this.resolveTag(webView));
                    return;
                }
                if (command.equals(decodeCharString((char) (View.MeasureSpec.getSize(0) + 23358), "", "", "", android.os.Process.myTid() >> 22).intern())) {
                    listenerCounterB = (listenerCounterA + 95) % 128;
                    WebViewBridge.this.reportProgress(WebViewBridge.parseJson(message), webView, WebViewBridge.this.getModuleListener(), WebViewBridge.this.resolveTag(webView));
                    return;
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (!command.equals(decipherCipher("", (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 5).intern())) {
                    if (command.equals(decipherCipher("", 6 - View.combineMeasuredStates(0, 0)).intern())) {
                        JSONObject details = WebViewBridge.parseJson(message);
                        AdQualityLogger.reportDetails(details.optString(decodeCharString((char) (37477 - ExpandableListView.getPackedPositionChild(0L)), "", "", "", Color.green(0) + 413261139).intern()), details.optString(decipherCipher("", (byte) KeyEvent.getModifierMetaStateMask() + 6).intern()), details.optString(decipherCipher("", Color.rgb(0, 0, 0) + 16777222).intern()), details.optString(decodeCharString((char) (23407 - (KeyEvent.getMaxKeyCode() >> 16)), "", "", "", -1745423466 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()));
                    }
                    return;
                }
                listenerCounterA = (listenerCounterB + 67) % 128;
                JSONObject payload = WebViewBridge.parseJson(message);
                payload.remove(JsonKeys.KEY_DATA);
                WebViewBridge.this.deliverWithFlag(payload, webView, WebViewBridge.this.resolveTag(webView));
            }

            @Override
            public final void onPageFinished(WebView webView, String url, boolean success) {
                if (allowLoads) {
                    listenerCounterA = (listenerCounterB + 41) % 128;
                    if (allowedPrefixes != null && !allowedPrefixes.isEmpty()) {
                        Iterator<String> it = allowedPrefixes.iterator();
                        while (it.hasNext()) {
                            listenerCounterB = (listenerCounterA + 43) % 128;
                            boolean matches = url.startsWith(it.next());
                            if (listenerCounterB % 2 == 0) {
                                int trap = 29 / 0;
                            }
                            if (matches) {
                                sendPageEvent(webView, url, success);
                                return;
                            }
                        }
                    } else {
                        sendPageEvent(webView, url, success);
                    }
                }
            }

            @Override
            public final void onPageVisible(WebView webView) {
                listenerCounterA = (listenerCounterB + 55) % 128;
                if (listenerCounterA % 2 != 0) {
                    updateVisibility(webView);
                    int trap = 4 / 0;
                } else {
                    updateVisibility(webView);
                }
                listenerCounterB = (listenerCounterA + 111) % 128;
                if (listenerCounterB % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            private void sendPageEvent(WebView webView, String url, boolean success) {
                JSONObject event = new JSONObject();
                try {
                    event.put(JsonKeys.KEY_EVENT, url);
                    event.put(JsonKeys.KEY_ID, decodeCharString((char) (6905 - android.os.Process.getGidForName("")), "", "", "", -1016522140 - TextUtils.indexOf("", "", 0)).intern());
                    event.put(JsonKeys.KEY_URL, webView.getOriginalUrl());
                    if (success) {
                        listenerCounterA = (listenerCounterB + 107) % 128;
                        event.put(JsonKeys.KEY_SUCCESS, true);
                    }
                } catch (JSONException e) {
                    AdQualityLogger.logErrorWithoutThrowable(decodeCharString((char) (58382 - Color.red(0)), "", "", "", View.resolveSize(0, 0)).intern(), decipherCipher("", View.MeasureSpec.makeMeasureSpec(0, 0) + 27).intern() + e.getLocalizedMessage());
                    WebViewBridge.this.reportError(event, webView, WebViewBridge.this.getModuleListener(), WebViewBridge.this.resolveTag(webView));
                    return;
                }
                listenerCounterA = (listenerCounterB + 35) % 128;
                WebViewBridge.this.reportError(event, webView, WebViewBridge.this.getModuleListener(), WebViewBridge.this.resolveTag(webView));
            }

            @Override
            public final void sendBridgeMessage(WebView webView, String message) {
                try {
                    JSONObject bridgeMessage = new JSONObject();
                    bridgeMessage.put(JsonKeys.KEY_MESSAGE, message);
                    bridgeMessage.put(JsonKeys.KEY_TYPE, JsonKeys.VALUE_BRIDGE);
                    JSONObject wrapper = new JSONObject();
                    wrapper.put(JsonKeys.KEY_PAYLOAD, bridgeMessage);
                    WebViewBridge.this.reportCustom(wrapper, webView, this, WebViewBridge.this.resolveTag(webView));
                } catch (Exception e) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    AdQualityLogger.logErrorWithCauseConditional(decodeCharString((char) ((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 58383), "", "", "", TextUtils.indexOf("", "", 0, 0)).intern(), decipherCipher("", TextUtils.lastIndexOf("", '0') + 30).intern(), e, false);
                    return;
                }
                listenerCounterB = (listenerCounterA + 75) % 128;
                if (listenerCounterB % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        };
        flowCounterB = (flowCounterA + 23) % 128;
        if (flowCounterB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return bridgeListener;
    }

    public final void attachView(WebView webView) {
        if (webView != null) {
            flowCounterA = (flowCounterB + 69) % 128;
            if (!this.sessionsByView.containsKey(webView)) {
                flowCounterA = (flowCounterB + 111) % 128;
                WebViewController newController = WebViewController.create(webView, decodeBigramString((byte) (TextUtils.indexOf("", "", 0) + 57), View.resolveSizeAndState(0, 0, 0) + 9, "").intern());
                if (this.controller == null) {
                    this.controller = newController;
                    flowCounterB = (flowCounterA + 75) % 128;
                }
                this.sessionsByView.put(webView, newController);
                BridgeListener listener = createListener();
                this.listeners.add(listener);
                newController.attachListener(listener);
                updateVisibility(webView);
                webView.addOnLayoutChangeListener(this);
            }
        }
    }

    private void updateVisibility(WebView webView) {
        WebViewController webViewController = this.sessionsByView.get(webView);
        if (this.reportVisibility && webViewController.isReady()) {
            flowCounterA = (flowCounterB + 27) % 128;
            if (!ViewChecks.isLaidOut(webView)) {
                flowCounterA = (flowCounterB + 21) % 128;
                if (flowCounterA % 2 == 0) {
                    webViewController.refresh();
                    int trap = 21 / 0;
                } else {
                    webViewController.refresh();
                }
            }
            notifySession(webView);
        }
    }

    private void notifySession(WebView webView) {
        flowCounterA = (flowCounterB + 59) % 128;
        this.sessionHandler.notifyView(webView);
        flowCounterA = (flowCounterB + 41) % 128;
        if (flowCounterA % 2 != 0) {
            return;
        }
        int trap = 34 / 0;
    }

    private ModuleRegistry.ModuleListener getModuleListener() {
        flowCounterA = (flowCounterB + 91) % 128;
        if (flowCounterA % 2 == 0) {
            ((WebViewBridge<?>) null).superHashCode();
        }
        if (this.controller != null) {
            return this.controller.getModuleListener();
        }
        flowCounterA = (flowCounterB + 53) % 128;
        if (flowCounterA % 2 == 0) {
            ((WebViewBridge<?>) null).superHashCode();
        }
        return null;
    }

    private static JSONObject parseJson(String encoded) {
        JSONObject json;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            String decoded = URLDecoder.decode(encoded, decodeBigramString((byte) ((elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 124), 6 - (elapsedRealtime2 < 0L ? -1 : (elapsedRealtime2 == 0L ? 0 : 1)), "").intern());
            if (TextUtils.isEmpty(decoded)) {
                flowCounterA = (flowCounterB + 13) % 128;
                return new JSONObject();
            }
            json = new JSONObject(decoded);
        } catch (Exception e) {
            AdQualityLogger.logErrorWithCause(decodeBigramString((byte) (Color.red(0) + 123), 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern(), decodeBigramString((byte) (View.resolveSize(0, 0) + 66), 18 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern(), e);
            return new JSONObject();
        }
        flowCounterB = (flowCounterA + 119) % 128;
        return json;
    }

    public final void setInterfaceName(String name) {
        flowCounterB = (flowCounterA + 97) % 128;
        this.interfaceName = name;
        if (flowCounterB % 2 != 0) {
            ((WebViewBridge<?>) null).superHashCode();
        }
        flowCounterB = (flowCounterA + 79) % 128;
    }

    public final WebView getWebView() {
        int counter = flowCounterA;
        flowCounterB = (counter + 55) % 128;
        WebViewController webViewController = this.controller;
        if (webViewController == null) {
            flowCounterA = (flowCounterB + 93) % 128;
            return null;
        }
        flowCounterB = (counter + 105) % 128;
        return webViewController.getView();
    }

    @Override
    public final void reportStart(JSONObject data, Object webView, Object tag) {
        flowCounterA = (flowCounterB + 61) % 128;
        if (flowCounterA % 2 == 0) {
            deliverWithFlag(data, (WebView) webView, (T) tag);
            int length = ((Object[]) null).length;
        } else {
            deliverWithFlag(data, (WebView) webView, (T) tag);
        }
    }

    public final void deliverWithFlag(JSONObject data, WebView webView, T tag) {
        flowCounterA = (flowCounterB + 105) % 128;
        markAttachedState(data, webView);
        super.reportStart(data, webView, tag);
        flowCounterA = (flowCounterB + 101) % 128;
        if (flowCounterA % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public final void reportFinish(JSONObject data, Object webView, Object tag) {
        flowCounterA = (flowCounterB + 73) % 128;
        deliverStripped(data, (WebView) webView, (T) tag);
        flowCounterA = (flowCounterB + 53) % 128;
    }

    private void deliverStripped(JSONObject data, WebView webView, T tag) {
        flowCounterA = (flowCounterB + 55) % 128;
        data.remove(JsonKeys.KEY_DATA);
        super.reportFinish(data, webView, tag);
        flowCounterB = (flowCounterA + 45) % 128;
    }

    @Override
    public final String describeTarget(Object target) {
        flowCounterA = (flowCounterB + 37) % 128;
        String name;
        if (flowCounterA % 2 == 0) {
            name = this.interfaceName;
            ((WebViewBridge<?>) null).superHashCode();
        } else {
            name = this.interfaceName;
        }
        return name;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int counter = flowCounterB;
        flowCounterA = (counter + 51) % 128;
        if (view instanceof WebView) {
            flowCounterA = (counter + 83) % 128;
            try {
                WebView webView = (WebView) view;
                if (flowCounterA % 2 == 0) {
                    boolean attached = this.sessionsByView.containsKey(webView);
                    int length = ((Object[]) null).length;
                    if (attached) {
                        updateVisibility(webView);
                    }
                } else if (this.sessionsByView.containsKey(webView)) {
                    updateVisibility(webView);
                }
            } catch (Throwable thrown) {
                AdQualityLogger.logErrorWithCauseConditional(decodeBigramString((byte) (ExpandableListView.getPackedPositionType(0L) + 123), 16 - (KeyEvent.getMaxKeyCode() >> 16), "").intern(), decodeBigramString((byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 105), TextUtils.lastIndexOf("", '0', 0, 0) + 24, "").intern(), thrown, false);
                return;
            }
        }
        flowCounterA = (flowCounterB + 43) % 128;
    }

    private static void markAttachedState(JSONObject data, WebView webView) {
        flowCounterA = (flowCounterB + 15) % 128;
        if (webView != null) {
            flowCounterB = (flowCounterA + 23) % 128;
            boolean attached = false;
            if (webView.getWindowToken() != null) {
                flowCounterA = (flowCounterB + 105) % 128;
                attached = true;
            }
            try {
                data.put(JsonKeys.KEY_ATTACHED, attached);
                return;
            } catch (JSONException e) {
                // the flag is simply left out
            }
        }
        flowCounterB = (flowCounterA + 59) % 128;
    }

    abstract T resolveTag(WebView webView);

    private int superHashCode() {
        return super.hashCode();
    }
}
