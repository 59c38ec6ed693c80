package com.ironsource.adqualitysdk.sdk.bridge;

/** The settings a session is started with. */
public final class Settings {
}
