package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

/** Gives the web views a reporter leaves out for a key. */
public interface ViewFinder {
    /**
     * Called with the same key the reporter reports on.
     */
    List<WebView> findViews(Object key);
}
