package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/** Told by a WebViewController of what its page does. */
interface BridgeListener {
    /** A message from the page's script: a command, '?', and a URL-encoded JSON payload. */
    void handleMessage(WebView webView, String name, String message);

    /**
     * Reports that a page load in that WebView has ended, with its URL and whether it succeeded.
     */
    void onPageFinished(WebView webView, String url, boolean success);

    void onPageVisible(WebView webView);

    void sendBridgeMessage(WebView webView, String message);
}
