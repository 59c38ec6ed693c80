package com.ironsource.adqualitysdk.sdk.bridge;

/** The SDK's config as the data store holds it; the session hands it to JsSession.setup. */
public final class AppConfig {
}
