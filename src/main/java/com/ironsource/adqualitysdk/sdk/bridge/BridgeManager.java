package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Bundle;

/** Keeps the bridges' settings; its task ReadSettingTask reads one and hands it to a Callback. */
public final class BridgeManager {
    /**
     * Holds every setting; getSettings hands out this same Bundle, so a caller's changes land
     * here.
     */
    private final Bundle settings = new Bundle();

    public interface Callback {
        void onResult(int value);
    }

    static Bundle getSettings(BridgeManager manager) {
        return manager.settings;
    }

    /** The settings key of a name: the name itself. */
    static String settingsKey(BridgeManager manager, String name) {
        return name;
    }
}
