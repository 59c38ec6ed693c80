package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that YandexAdsProvider makes. */
public final class ClassNameProvider extends BridgeBase {
    /**
     * Adds nothing to BridgeBase; the id goes straight to its constructor.
     */
    public ClassNameProvider(String id) {
        super(id);
    }
}
