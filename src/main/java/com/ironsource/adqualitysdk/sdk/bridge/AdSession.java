package com.ironsource.adqualitysdk.sdk.bridge;

/** An ad session by its number; its data is that number. */
public final class AdSession {
    private final Integer id;

    private AdSession(Integer id) {
        this.id = id;
    }

    public static AdSession of(Integer id) {
        return new AdSession(id);
    }

    /**
     * Returns the boxed number itself; a null id gives null data.
     */
    public final Object getSessionData() {
        return id;
    }
}
