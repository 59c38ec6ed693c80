package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/** Bridge that AdMobProbe makes; {@link ClassProbeAlt} when it finds the SDK. */
public class ClassProbe extends BridgeBase {
    public ClassProbe(String id) {
        super(id);
    }

    @Override
    public String getSdkVersion() {
        return null;
    }

    @Override
    Class<?> resolveClass(String name) {
        return null;
    }

    @Override
    Map<String, Handler2> getHandlers() {
        return new HashMap<>();
    }

    public static final class ClassProbeAlt extends ClassProbe {
        public ClassProbeAlt(String id) {
            super(id);
        }
    }
}
