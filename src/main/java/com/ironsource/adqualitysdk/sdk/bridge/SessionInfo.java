/*
 * An immutable value holding four session strings given at construction. The getters return them
 * unchanged, and nothing checks them for null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The ids and names of a session. */
public final class SessionInfo {
    private final String campaignId;
    private final String sessionId;
    private final String sessionName;
    private final String sessionKey;

    /**
     * The argument order is campaign id, session id, name, key. All four are String, so swapped
     * arguments still compile.
     */
    public SessionInfo(String campaignId, String sessionId, String sessionName, String sessionKey) {
        this.campaignId = campaignId;
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.sessionKey = sessionKey;
    }

    public final String getCampaignId() {
        return campaignId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getSessionName() {
        return sessionName;
    }

    public final String getSessionKey() {
        return sessionKey;
    }
}
