/*
 * Holds a request URL fixed at construction; a null URL is kept as given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The request a script serves. */
public final class RequestInfo {
    private final String url;

    public RequestInfo(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }
}
