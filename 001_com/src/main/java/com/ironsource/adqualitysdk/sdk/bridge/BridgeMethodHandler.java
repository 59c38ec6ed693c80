package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A command object that scripts call by method name. */
public interface BridgeMethodHandler {
    Object invoke(String name, List<Object> args, CallContext ctx);
}
