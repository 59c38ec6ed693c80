/*
 * A single process-wide instance, built when the class loads, owns one FieldFinder, one
 * QueryEngine and one Reflector. Every caller of getInstance therefore gets the same three
 * helpers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Holds the SDK's shared helpers. */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final FieldFinder fieldFinder = new FieldFinder();
    private final QueryEngine queryEngine = new QueryEngine();
    private final Reflector reflector = new Reflector();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public final FieldFinder getFieldFinder() {
        return fieldFinder;
    }

    public final QueryEngine getQueryEngine() {
        return queryEngine;
    }

    public final Reflector getReflector() {
        return reflector;
    }
}
