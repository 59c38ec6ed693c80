package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BridgeBase$5 implements BridgeBase.Handler2 {
    private BridgeBase bridge;

    BridgeBase$5(BridgeBase bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object handle(List<Object> args, CallContext ctx) {
        bridge.register((String)BridgeBase.firstArgAs(args, String.class));
        return BridgeBase.registeredOf(bridge);
    }


}
