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
    private static char separatorChar = '\u0006';
    private static char[] separatorChars = new char[0];
    private WebViewController controller;
    private Map<WebView, WebViewController> sessionsByView = new WeakHashMap<>();
    private List<BridgeListener> listeners = new ArrayList<>();
    private String interfaceName;
    private boolean reportVisibility;
    private boolean allowLoads;
    private JsSession sessionHandler;
    private List<String> allowedPrefixes;

    private static String decodeBigramString(byte b, int i, String str) {
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        synchronized (CipherState3.lock) {
            char[] cArr = separatorChars;
            char c = separatorChar;
            char[] cArr2 = new char[i];

            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - b);
            }

            if (i > 1) {
                CipherState3.index = 0;
                while (CipherState3.index < i) {
                    CipherState3.first = charArray[CipherState3.index];
                    CipherState3.second = charArray[CipherState3.index + 1];
                    if (CipherState3.first == CipherState3.second) {
                        cArr2[CipherState3.index] = (char) (CipherState3.first - b);
                        cArr2[CipherState3.index + 1] = (char) (CipherState3.second - b);
                    } else {
                        CipherState3.row1 = CipherState3.first / c;
                        CipherState3.col1 = CipherState3.first % c;
                        CipherState3.row2 = CipherState3.second / c;
                        CipherState3.col2 = CipherState3.second % c;
                        if (CipherState3.col1 == CipherState3.col2) {
                            CipherState3.row1 = (CipherState3.row1 + c - 1) % c;
                            CipherState3.row2 = (CipherState3.row2 + c - 1) % c;
                            int index = (CipherState3.row1 * c) + CipherState3.col1;
                            int index2 = (CipherState3.row2 * c) + CipherState3.col2;
                            cArr2[CipherState3.index] = cArr[index];
                            cArr2[CipherState3.index + 1] = cArr[index2];
                        } else if (CipherState3.row1 == CipherState3.row2) {
                            CipherState3.col1 = (CipherState3.col1 + c - 1) % c;
                            CipherState3.col2 = (CipherState3.col2 + c - 1) % c;
                            int index3 = (CipherState3.row1 * c) + CipherState3.col1;
                            int index4 = (CipherState3.row2 * c) + CipherState3.col2;
                            cArr2[CipherState3.index] = cArr[index3];
                            cArr2[CipherState3.index + 1] = cArr[index4];
                        } else {
                            int index5 = (CipherState3.row1 * c) + CipherState3.col2;
                            int index6 = (CipherState3.row2 * c) + CipherState3.col1;
                            cArr2[CipherState3.index] = cArr[index5];
                            cArr2[CipherState3.index + 1] = cArr[index6];
                        }
                    }
                    CipherState3.index += 2;
                }
            }
            return new String(cArr2);
        }
    }

    final void configure(String sessionName, List<String> prefixes, boolean reportVisibility, boolean allowLoads, boolean sessionFlag) {
        this.reportVisibility = reportVisibility;
        this.sessionHandler = new JsSession(sessionName, sessionFlag);
        this.allowLoads = allowLoads;
        this.allowedPrefixes = prefixes;
        flowCounterB = (flowCounterA + 125) % 128;
    }

    public final void getDelegate() {
        flowCounterB = (flowCounterA + 23) % 128;
        Iterator<WebView> iterator = this.sessionsByView.keySet().iterator();
        if (flowCounterB % 2 != 0) {
            int i = 99 / 0;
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

    public final void attachViews(List<WebView> list) {
        int counter = flowCounterA;
        flowCounterB = (counter + 57) % 128;
        if (flowCounterB % 2 != 0) {
            int i = 56 / 0;
        }
        if (list == null) {
            return;
        }
        flowCounterB = (counter + 63) % 128;
        Iterator<WebView> iterator = list.iterator();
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
            private static int indexA = 0;
            private static char keyB = '\ua9d2';
            private static int indexB = 1;
            private static char keyC = '\ucc6f';
            private static int indexC = 0;
            private static char keyD = '\ub039';
            private static char indexD = 0;
            private static long keyLong = -4718401728198635163L;

            private static String decodeCharString(char c, String str, String str2, String str3, int i) {
                char[] charArray;
                char[] charArray2;
                char[] charArray3;
                if (str3 != null) {
                    charArray = str3.toCharArray();
                } else {
                    charArray = null;
                }
                if (str2 != null) {
                    charArray2 = str2.toCharArray();
                } else {
                    charArray2 = null;
                }
                if (str != null) {
                    charArray3 = str.toCharArray();
                } else {
                    charArray3 = null;
                }
                char[] cArr;
                synchronized (CharCipher.lock) {
                    cArr = (char[]) charArray3.clone();
                    charArray2 = (char[]) charArray2.clone();
                    cArr[0] = (char) (cArr[0] ^ c);
                    charArray2[2] = (char) (charArray2[2] + i);
                    int length = charArray.length;
                    char[] cArr2 = new char[length];

                    CharCipher.index = 0;
                    while (CharCipher.index < length) {
                        int i2 = (CharCipher.index + 2) % 4;
                        int i3 = (CharCipher.index + 3) % 4;
                        CharCipher.temp = (char) (((cArr[CharCipher.index % 4] * 32718) + charArray2[i2]) % 65535);
                        charArray2[i3] = (char) (((cArr[i3] * 32718) + charArray2[i2]) / 65535);
                        cArr[i3] = CharCipher.temp;

                        cArr2[CharCipher.index] = (char) (charArray[CharCipher.index] ^ cArr[i3] ^ keyLong ^ indexC ^ indexD);
                        CharCipher.index++;
                    }
                    return new String(cArr2);
                }
            }

            private static String decipherCipher(String input, int length) {
                char[] dataChars = (input != null) ? input.toCharArray() : null;
                synchronized (CipherStateB.lock) {
                    char[] result = new char[dataChars.length];
                    CipherStateB.index = 0;
                    char[] block = new char[2];
                    while (CipherStateB.index < dataChars.length) {
                        block[0] = dataChars[CipherStateB.index];
                        block[1] = dataChars[CipherStateB.index + 1];
                        int delta = 58224;
                        int round = 0;
                        while (round < 16) {
                            block[1] -= (((delta + block[0]) ^ ((block[0] << 4) + keyA)) ^ ((block[0] >>> 5) + keyB));
                            block[0] -= (((delta + block[1]) ^ ((block[1] << 4) + keyD)) ^ ((block[1] >>> 5) + keyC));
                            delta -= 40503;
                            round++;
                        }
                        result[CipherStateB.index] = block[0];
                        result[CipherStateB.index + 1] = block[1];
                        CipherStateB.index += 2;
                    }
                    return new String(result, 0, length);
                }
            }

            @Override
            public final void handleMessage(WebView webView, String str, String str2) {
                indexB = (indexA + 55) % 128;
                // The message is a command, a '?' and a URL-encoded JSON payload.
                String substring = str2.substring(0, str2.indexOf(63));
                str2 = str2.substring(str2.indexOf(63) + 1);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (substring.equals(decodeCharString((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 9132), "", "", "", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1).intern())) {
                    indexB = (indexA + 31) % 128;
                    if (indexB % 2 == 0) {
                        WebViewBridge.this.updateVisibility(webView);
                        int length = ((Object[]) null).length;
                        return;
                    }
                    WebViewBridge.this.updateVisibility(webView);
                    return;
                }
                float complexValue = TypedValue.complexToFloat(0);
                if (substring.equals(decodeCharString((char) (50276 - View.combineMeasuredStates(0, 0)), "", "", "", complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1)).intern())) {
                    indexB = (indexA + 27) % 128;
                    WebViewBridge.this.deliverWithFlag(WebViewBridge.parseJson(str2), webView, WebViewBridge.this.resolveTag(webView));
                    return;
                }
                if (substring.equals(decodeCharString((char) (View.MeasureSpec.getSize(0) + 23358), "", "", "", android.os.Process.myTid() >> 22).intern())) {
                    indexB = (indexA + 95) % 128;
                    WebViewBridge.this.reportProgress(WebViewBridge.parseJson(str2), webView, WebViewBridge.this.getLatestState(), WebViewBridge.this.resolveTag(webView));
                    return;
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (!substring.equals(decipherCipher("", (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 5).intern())) {
                    if (substring.equals(decipherCipher("", 6 - View.combineMeasuredStates(0, 0)).intern())) {
                        JSONObject parseJson3 = WebViewBridge.parseJson(str2);
                        AdQualityLogger.reportDetails(parseJson3.optString(decodeCharString((char) (37477 - ExpandableListView.getPackedPositionChild(0L)), "", "", "", Color.green(0) + 413261139).intern()), parseJson3.optString(decipherCipher("", (byte) KeyEvent.getModifierMetaStateMask() + 6).intern()), parseJson3.optString(decipherCipher("", Color.rgb(0, 0, 0) + 16777222).intern()), parseJson3.optString(decodeCharString((char) (23407 - (KeyEvent.getMaxKeyCode() >> 16)), "", "", "", -1745423466 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()));
                    }
                    return;
                }
                indexA = (indexB + 67) % 128;
                JSONObject parseJson = WebViewBridge.parseJson(str2);
                parseJson.remove(JsonKeys.KEY_DATA);
                WebViewBridge.this.deliverWithFlag(parseJson, webView, WebViewBridge.this.resolveTag(webView));
            }

            @Override
            public final void onPageFinished(WebView webView, String str, boolean z) {
                if (allowLoads) {
                    indexA = (indexB + 41) % 128;
                    if (allowedPrefixes != null && !allowedPrefixes.isEmpty()) {
                        Iterator<String> it = allowedPrefixes.iterator();
                        while (it.hasNext()) {
                            indexB = (indexA + 43) % 128;
                            boolean matches = str.startsWith(it.next());
                            if (indexB % 2 == 0) {
                                int i = 29 / 0;
                            }
                            if (matches) {
                                sendPageEvent(webView, str, z);
                                return;
                            }
                        }
                    } else {
                        sendPageEvent(webView, str, z);
                    }
                }
            }

            @Override
            public final void onPageVisible(WebView webView) {
                indexA = (indexB + 55) % 128;
                if (indexA % 2 != 0) {
                    updateVisibility(webView);
                    int i = 4 / 0;
                } else {
                    updateVisibility(webView);
                }
                indexB = (indexA + 111) % 128;
                if (indexB % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            private void sendPageEvent(WebView webView, String str, boolean z) {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put(JsonKeys.KEY_EVENT, str);
                    jSONObject.put(JsonKeys.KEY_ID, decodeCharString((char) (6905 - android.os.Process.getGidForName("")), "", "", "", -1016522140 - TextUtils.indexOf("", "", 0)).intern());
                    jSONObject.put(JsonKeys.KEY_URL, webView.getOriginalUrl());
                    if (z) {
                        indexA = (indexB + 107) % 128;
                        jSONObject.put(JsonKeys.KEY_SUCCESS, true);
                    }
                } catch (JSONException e) {
                    AdQualityLogger.logErrorWithoutThrowable(decodeCharString((char) (58382 - Color.red(0)), "", "", "", View.resolveSize(0, 0)).intern(), decipherCipher("", View.MeasureSpec.makeMeasureSpec(0, 0) + 27).intern() + e.getLocalizedMessage());
                    WebViewBridge.this.reportError(jSONObject, webView, WebViewBridge.this.getLatestState(), WebViewBridge.this.resolveTag(webView));
                    return;
                }
                indexA = (indexB + 35) % 128;
                WebViewBridge.this.reportError(jSONObject, webView, WebViewBridge.this.getLatestState(), WebViewBridge.this.resolveTag(webView));
            }

            @Override
            public final void sendBridgeMessage(WebView webView, String str) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(JsonKeys.KEY_MESSAGE, str);
                    jSONObject.put(JsonKeys.KEY_TYPE, JsonKeys.VALUE_BRIDGE);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put(JsonKeys.KEY_PAYLOAD, jSONObject);
                    WebViewBridge.this.reportCustom(jSONObject2, webView, this, WebViewBridge.this.resolveTag(webView));
                } catch (Exception e) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    AdQualityLogger.logErrorWithCauseConditional(decodeCharString((char) ((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 58383), "", "", "", TextUtils.indexOf("", "", 0, 0)).intern(), decipherCipher("", TextUtils.lastIndexOf("", '0') + 30).intern(), e, false);
                    return;
                }
                indexB = (indexA + 75) % 128;
                if (indexB % 2 == 0) {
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
                WebViewController create = WebViewController.create(webView, decodeBigramString((byte) (TextUtils.indexOf("", "", 0) + 57), View.resolveSizeAndState(0, 0, 0) + 9, "").intern());
                if (this.controller == null) {
                    this.controller = create;
                    flowCounterB = (flowCounterA + 75) % 128;
                }
                this.sessionsByView.put(webView, create);
                BridgeListener createListener = createListener();
                this.listeners.add(createListener);
                create.attachListener(createListener);
                updateVisibility(webView);
                webView.addOnLayoutChangeListener(this);
            }
        }
    }

    private void updateVisibility(WebView webView) {
        WebViewController webViewController = this.sessionsByView.get(webView);
        if (this.reportVisibility && webViewController.isReady()) {
            flowCounterA = (flowCounterB + 27) % 128;
            if (!ViewChecks.isUpToDate(webView)) {
                flowCounterA = (flowCounterB + 21) % 128;
                if (flowCounterA % 2 == 0) {
                    webViewController.refresh();
                    int i = 21 / 0;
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
        int i = 34 / 0;
    }

    private ModuleRegistry.ModuleListener getLatestState() {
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

    private static JSONObject parseJson(String str) {
        JSONObject jSONObject;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            String decode = URLDecoder.decode(str, decodeBigramString((byte) ((elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 124), 6 - (elapsedRealtime2 < 0L ? -1 : (elapsedRealtime2 == 0L ? 0 : 1)), "").intern());
            if (TextUtils.isEmpty(decode)) {
                flowCounterA = (flowCounterB + 13) % 128;
                return new JSONObject();
            }
            jSONObject = new JSONObject(decode);
        } catch (Exception e) {
            AdQualityLogger.logErrorWithCause(decodeBigramString((byte) (Color.red(0) + 123), 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern(), decodeBigramString((byte) (View.resolveSize(0, 0) + 66), 18 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern(), e);
            return new JSONObject();
        }
        flowCounterB = (flowCounterA + 119) % 128;
        return jSONObject;
    }

    public final void setInterfaceName(String str) {
        flowCounterB = (flowCounterA + 97) % 128;
        this.interfaceName = str;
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
    public final void reportStart(JSONObject jSONObject, Object webView, Object t) {
        flowCounterA = (flowCounterB + 61) % 128;
        if (flowCounterA % 2 == 0) {
            deliverWithFlag(jSONObject, (WebView) webView, (T) t);
            int length = ((Object[]) null).length;
        } else {
            deliverWithFlag(jSONObject, (WebView) webView, (T) t);
        }
    }

    public final void deliverWithFlag(JSONObject jSONObject, WebView webView, T t) {
        flowCounterA = (flowCounterB + 105) % 128;
        markAttachedState(jSONObject, webView);
        super.reportStart(jSONObject, webView, t);
        flowCounterA = (flowCounterB + 101) % 128;
        if (flowCounterA % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public final void reportFinish(JSONObject jSONObject, Object webView, Object t) {
        flowCounterA = (flowCounterB + 73) % 128;
        deliverStripped(jSONObject, (WebView) webView, (T) t);
        flowCounterA = (flowCounterB + 53) % 128;
    }

    private void deliverStripped(JSONObject jSONObject, WebView webView, T t) {
        flowCounterA = (flowCounterB + 55) % 128;
        jSONObject.remove(JsonKeys.KEY_DATA);
        super.reportFinish(jSONObject, webView, t);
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
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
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
            } catch (Throwable th) {
                AdQualityLogger.logErrorWithCauseConditional(decodeBigramString((byte) (ExpandableListView.getPackedPositionType(0L) + 123), 16 - (KeyEvent.getMaxKeyCode() >> 16), "").intern(), decodeBigramString((byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 105), TextUtils.lastIndexOf("", '0', 0, 0) + 24, "").intern(), th, false);
                return;
            }
        }
        flowCounterA = (flowCounterB + 43) % 128;
    }

    private static void markAttachedState(JSONObject jSONObject, WebView webView) {
        flowCounterA = (flowCounterB + 15) % 128;
        if (webView != null) {
            flowCounterB = (flowCounterA + 23) % 128;
            boolean z = false;
            if (webView.getWindowToken() != null) {
                flowCounterA = (flowCounterB + 105) % 128;
                z = true;
            }
            try {
                jSONObject.put(JsonKeys.KEY_ATTACHED, z);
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
