package com.ironsource.adqualitysdk.sdk.bridge;

/** The current session as the reporters see it. */
public class SessionInfo {
    private String sessionId;

    public final String getSessionId() {
        return sessionId;
    }
}
