package com.ironsource.adqualitysdk.sdk.bridge;

/** The name a catch clause gives the caught throwable. */
public final class ErrorSource {
    /**
     * The variable name a script's catch clause binds the caught throwable to, kept as given.
     */
    private final String name;

    public ErrorSource(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
