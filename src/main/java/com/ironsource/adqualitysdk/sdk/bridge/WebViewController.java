package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Watches one web view for a bridge under a name, for the listeners attached to it. */
final class WebViewController {
    private final WebView view;
    private final String name;
    /**
     * Copy-on-write, so listeners can be added or removed while another thread walks the list.
     */
    final List<BridgeListener> listeners = new CopyOnWriteArrayList<>();
    private ModuleRegistry.ModuleListener moduleListener;

    private WebViewController(WebView view, String name) {
        this.view = view;
        this.name = name;
    }

    static WebViewController create(WebView view, String name) {
        return new WebViewController(view, name);
    }

    /**
     * Duplicates are kept; removeListener drops only the first matching entry.
     */
    void attachListener(BridgeListener listener) {
        listeners.add(listener);
    }

    void removeListener(BridgeListener listener) {
        listeners.remove(listener);
    }

    /** Ready once the view is in a window. */
    boolean isReady() {
        return view.isAttachedToWindow();
    }

    /** Asks for a new layout, whose change brings the next visibility update. */
    void refresh() {
        view.requestLayout();
    }

    ModuleRegistry.ModuleListener getModuleListener() {
        return moduleListener;
    }

    WebView getView() {
        return view;
    }
}
