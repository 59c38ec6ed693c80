package com.ironsource.adqualitysdk.sdk.bridge;

/** A helper object that scripts create; no file calls a member of it. */
public final class GeneratorHelper {
}
