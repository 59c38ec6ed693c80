package com.ironsource.adqualitysdk.sdk.bridge;

/** Base of the builders that scripts configure, with the argument helpers. */
public abstract class BaseBuilder extends BaseFunctions {
}
