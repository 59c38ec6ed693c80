package com.ironsource.adqualitysdk.sdk.bridge;

/** A numbered record that message commands set; its JSON form is its number. */
public final class InfoRecord {
    private final int value;

    private InfoRecord(int value) {
        this.value = value;
    }

    public static InfoRecord fromValue(int value) {
        return new InfoRecord(value);
    }

    /**
     * Returns the boxed int, so JSON output shows a plain number.
     */
    public final Object toJson() {
        return value;
    }
}
