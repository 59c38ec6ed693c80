package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared helper objects. */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final Reflector reflector = new Reflector();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public final Reflector getReflector() {
        return reflector;
    }
}
