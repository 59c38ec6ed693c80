/*
 * Routes report requests for keys of type T through WebViewBridge sessions into
 * JsonWebReporter.reportStart, using either one session per key or a single shared one.
 * sendReportWithConfig looks up or lazily creates the session and configures it from the current
 * Config. It then either reports at once or gathers WebViews from collectWebViews, filters them
 * against the ViewFinder's views, attaches them and reports with the first one as key, optionally
 * posting that work to the main handler. describeTarget and reportVisible read the same session,
 * so both need a prior send for that key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Implementation of JsonWebReporter with some helper methods for views.
 *
 * Subclass this adding support for the specific views you want to use.
 */
public abstract class WebViewReporter<T> extends JsonWebReporter {

    /**
     * When null, an empty list takes the place of the resolver's views in the filter step.
     */
    private ViewFinder viewResolver;

    /**
     * Session shared by all keys while useSessionMap is false.
     */
    private WebViewBridge adSession;
    /**
     * Per-key sessions used when useSessionMap is true; weak keys let an entry disappear once its
     * key is no longer referenced elsewhere.
     */
    private Map<T, WebViewBridge> sessionsByKey = new WeakHashMap<>();

    /**
     * Read on every send, so replacing or changing it affects only later reports.
     */
    Config config = new Config();

    /**
     * Fluent settings holder; each setter returns this so calls can be chained.
     */
    public class Config {

        private boolean attachViews;
        boolean delayed;
        private List<String> extraKeys;
        private String tag;
        private boolean strict;
        private boolean useTimer;
        private boolean clearOnReport;
        private boolean logEnabled;
        private boolean waitForLayout;
        private boolean useSessionMap;
        protected List<String> extraData = new ArrayList<>();

        public final Config setStrict(boolean strict) {
            this.strict = strict;
            return this;
        }

        public final Config setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public final Config setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public final Config setClearOnReport(boolean clearOnReport) {
            this.clearOnReport = clearOnReport;
            return this;
        }

        public final Config setUseTimer(boolean useTimer) {
            this.useTimer = useTimer;
            return this;
        }

        public final Config setAttachViews(boolean attachViews) {
            this.attachViews = attachViews;
            return this;
        }

        public final Config setDelayed(boolean delayed) {
            this.delayed = delayed;
            return this;
        }

        public final Config setExtraKeys(List<String> extraKeys) {
            this.extraKeys = extraKeys;
            return this;
        }

        public final Config setUseSessionMap(boolean useSessionMap) {
            this.useSessionMap = useSessionMap;
            return this;
        }

        public final Config setWaitForLayout(boolean waitForLayout) {
            this.waitForLayout = waitForLayout;
            return this;
        }

        /**
         * A null argument is ignored, so extraData never becomes null; a given list is stored as
         * the same reference.
         */
        public final Config setExtraData(List<String> extraData) {
            if (extraData != null) {
                this.extraData = extraData;
            }
            return this;

        }
    }


    public WebViewReporter(ViewFinder viewResolver) {
        this.viewResolver = viewResolver;
    }

    final void setViewResolver(ViewFinder viewResolver) {
        this.viewResolver = viewResolver;
    }

    final void setConfig(Config config) {
        this.config = config;
    }

    /**
     * The key is cast to WebView, so a key of another type throws ClassCastException; the cast to
     * T is unchecked.
     */
    @Override
    public final void reportStart(JSONObject data, Object key, Object root) {
        super.reportStart(data, (WebView) key, (T) root);
    }

    /**
     * Starts from an empty JSON object, so ensureMetadata supplies the target and timestamp.
     */
    void sendReport(T key, String action) {
        sendReportWithConfig(new JSONObject(), key, action);
    }

    final void sendReportWithConfig(JSONObject json, T key, String action) {
        // Strict mode reaches the session only together with a non-empty tag.
        boolean strict = config.strict && !TextUtils.isEmpty(config.tag);
        WebViewBridge session = config.useSessionMap ? sessionsByKey.get(key) : adSession;
        // Sessions are created on the first send for a key, or on the first send in shared mode,
        // and get a delegate only then; later sends reuse them.
        if (session == null) {
            session = createSession();

            if (config.useSessionMap) {
                sessionsByKey.put(key, session);
            } else {
                adSession = session;
            }
            session.setDelegate(createDelegate());
        }

        session.tearDown();

        session.configure(config.tag,
                config.extraKeys,
                strict,
                config.clearOnReport,
                config.useTimer);
        // The action becomes the interface name; with logEnabled, attachWebViews later replaces it
        // with the first WebView's hash.
        session.setInterfaceName(action);

        // Without attachViews, the parent reportStart runs directly with a null WebView key and
        // view discovery is skipped.
        if (!config.attachViews) {
            super.reportStart(json, null, key);
            return;
        }

        List<WebView> webViews = new ArrayList<>();
        collectWebViews(key, webViews);

        List<WebView> remainingViews = new ArrayList<>();
        // Passes the collected views and the resolver's views, or an empty list, to Clock.filter;
        // only its result is used from here on.
        remainingViews = Clock.filter(webViews, viewResolver != null ? viewResolver.findViews(key) : remainingViews);

        // The layout listener is added when nothing remains or delayed is set, and it removes
        // itself on the first layout change.
        boolean searchWebViews = remainingViews.isEmpty() || config.delayed;
        if (searchWebViews) {
            View rootView = findView(key);
            if (rootView != null) {
                rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {

                        v.removeOnLayoutChangeListener(this);
                    }
                });
            }

            // This return keeps remainingViews.get(0) below from running on an empty list.
            if (remainingViews.isEmpty()) {
                super.reportStart(json, null, key);
                return;
            }
        }

        // Without waitForLayout, attaching and reporting happen synchronously on the calling
        // thread, with the first remaining view as key.
        if (!config.waitForLayout) {
            attachWebViews(key, remainingViews);
            super.reportStart(json, remainingViews.get(0), key);
            return;
        }

        // Final copies let the Runnable capture these values; the posted work runs after this
        // method has returned.
        final List<WebView> finalWebViews = remainingViews;
        final JSONObject finalJson = json;
        final T finalKey = key;
        Dispatcher.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                attachWebViews(finalKey, finalWebViews);
                // The qualified super call reaches JsonWebReporter.reportStart from inside the
                // anonymous class, bypassing this class's final override.
                WebViewReporter.super.reportStart(finalJson, finalWebViews.get(0), finalKey);
            }
        });
    }

    /**
     * The key's session must already exist, since it is dereferenced directly; the event goes out
     * through reportRedirect with the session's WebView as key.
     */
    void reportVisible(T key) {
        WebViewBridge session = config.useSessionMap ? sessionsByKey.get(key) : adSession;
        reportRedirect(new JSONObject(), session.getWebView(), key);
    }

    /**
     * webViews must be non-empty. With logEnabled, the interface name becomes the first view's
     * hashCode in hex, so a hash of 255 gives ff.
     */
    private void attachWebViews(T key, List<WebView> webViews) {
        WebViewBridge session = config.useSessionMap ? sessionsByKey.get(key) : adSession;
        session.attachViews(webViews);

        if (config.logEnabled) {
            session = config.useSessionMap ? sessionsByKey.get(key) : adSession;
            session.setInterfaceName(Integer.toHexString(webViews.get(0).hashCode()));
        }
    }


    /**
     * Called by ensureMetadata during reportStart with the key as root; sendReportWithConfig
     * creates the session before reporting, so the lookup finds it there.
     */
    @Override
    protected final String describeTarget(Object key) {
        WebViewBridge session = config.useSessionMap ? sessionsByKey.get(key) : adSession;
        return session.describeTarget(key);
    }


    /**
     * Creates a new session for a key that has none yet
     */
    abstract WebViewBridge createSession();
    /**
     * Returns the View associated with this key, or null if there is none
     */
    abstract View findView(T key);

    /**
     * Called once for each newly created session to supply its delegate.
     */
    abstract EventSink<WebView, T> createDelegate();

    /**
     * Adds the WebViews associated with this key to the given list
     */
    abstract void collectWebViews(T key, List<WebView> list);
}
