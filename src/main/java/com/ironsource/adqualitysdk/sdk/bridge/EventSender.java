package com.ironsource.adqualitysdk.sdk.bridge;

/** Sends a session's events; the SDK's start hands one to the session. */
public interface EventSender {
}
