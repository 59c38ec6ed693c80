package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/** The SDK's switches: logging is off until the SDK's start sets it. */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    /**
     * Nothing in this class changes enabled or logLevel; both stay at their start values unless
     * set from outside.
     */
    private boolean enabled;
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.NONE;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    /** Who scripts' events are forwarded to; none until the SDK's start sets one. */
    EventDispatcher dispatcher;

    public final EventDispatcher getDispatcher() {
        return dispatcher;
    }
}
