package com.ironsource.adqualitysdk.sdk.bridge;

/** Base of the script command objects, with the argument helpers. */
public abstract class BaseHandler extends BaseFunctions {
}
