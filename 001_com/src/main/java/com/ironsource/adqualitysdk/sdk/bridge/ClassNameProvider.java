package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/** Bridge that YandexAdsProvider makes. */
public final class ClassNameProvider extends BridgeBase {
    public ClassNameProvider(String id) {
        super(id);
    }

    @Override
    public final String getSdkVersion() {
        return null;
    }

    @Override
    final Class<?> resolveClass(String name) {
        return null;
    }

    @Override
    final Map<String, Handler2> getHandlers() {
        return new HashMap<>();
    }
}
