/*
 * Registers the first script argument, taken as a String, on the bridge, then returns what
 * BridgeBase.registeredOf reports for that bridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class RegisterNameHandler implements BridgeBase.Handler {
    private BridgeBase bridge;

    RegisterNameHandler(BridgeBase bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object handle(List<Object> args, CallContext ctx) {
        bridge.register((String)BridgeBase.firstArgAs(args, String.class));
        return BridgeBase.registeredOf(bridge);
    }


}
