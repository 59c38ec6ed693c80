package com.ironsource.adqualitysdk.sdk.bridge;

/** Base of the listener wrappers: holds the original listener, which may be null. */
public abstract class ListenerWrapper<L> {
    private final L listener;

    /**
     * The listener is stored as given; null is accepted and getListener returns it unchanged.
     */
    protected ListenerWrapper(L listener) {
        this.listener = listener;
    }

    public final L getListener() {
        return listener;
    }
}
