package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** An object whose methods a script calls by name. */
public interface BridgeMethodHandler {
    /**
     * Runs the method the script named, with its arguments in the order given.
     */
    Object invoke(String name, List<Object> args, CallContext context);
}
