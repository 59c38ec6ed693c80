package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Hands a named event with its arguments on to the scripts. */
public interface EventDispatcher {
    void dispatch(String name, List<Object> args);
}
