package com.ironsource.adqualitysdk.sdk.bridge;

/** What a script call hands to a bridge function besides its arguments. */
public class CallContext {
}
