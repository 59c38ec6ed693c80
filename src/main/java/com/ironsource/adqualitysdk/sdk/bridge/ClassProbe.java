package com.ironsource.adqualitysdk.sdk.bridge;

/** Bridge that AdMobProbe makes; {@link ClassProbeAlt} when it finds the SDK. */
public class ClassProbe extends BridgeBase {
    public ClassProbe(String id) {
        super(id);
    }

    /**
     * Adds only a distinct type to ClassProbe; its behaviour is the same.
     */
    public static final class ClassProbeAlt extends ClassProbe {
        public ClassProbeAlt(String id) {
            super(id);
        }
    }
}
