/*
 * Passes the first script argument, cast to String, to the bridge's class lookup. An empty
 * argument list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ResolveClassHandler implements BridgeBase.Handler {
    private BridgeBase bridge;

    ResolveClassHandler(BridgeBase bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object handle(List<Object> args, CallContext ctx) {
        return BridgeBase.resolveClassOf(bridge, (String) args.get(0));
    }


}
