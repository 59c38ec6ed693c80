package com.ironsource.adqualitysdk.sdk;

/** The SDK's public facade; the adapters name it as the SDK's own marker class. */
public final class IronSourceAdQuality {
}
