package com.ironsource.adqualitysdk.sdk.bridge;

/** The context a script command is called in. */
public class CallContext {
}
