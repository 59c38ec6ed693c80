package com.ironsource.adqualitysdk.sdk;

/** How much the SDK logs; each level prints its own lines and those of the levels before it. */
public enum ISAdQualityLogLevel {
    NONE, ERROR, INFO, DEBUG, VERBOSE;

    /**
     * Asking about NONE is always false, so a NONE setting prints nothing.
     */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        return level != NONE && level.ordinal() <= ordinal();
    }
}
