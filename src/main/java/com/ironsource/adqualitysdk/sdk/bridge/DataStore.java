package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** What the SDK's start stores for a session: keys and ids, the config and its nodes, the registry. */
public final class DataStore {
    /**
     * Package code sets these fields directly; until it does, each getter returns null.
     */
    String appKey;
    String deviceId;
    String region;
    String installId;
    String sdkVersion;
    AppConfig config;
    /**
     * Each session key maps to one app key; putting the same session key again replaces the
     * earlier value.
     */
    final Map<String, String> appKeysBySession = new HashMap<>();
    /**
     * LinkedHashMap keeps insertion order, so going over the nodes follows the order they were
     * added.
     */
    final Map<String, ConfigNode> nodes = new LinkedHashMap<>();
    private final ScriptRegistry registry = new ScriptRegistry();

    public final AppConfig getConfig() {
        return config;
    }

    public final ScriptRegistry getRegistry() {
        return registry;
    }

    /** The config nodes by key. */
    public final Map<String, ConfigNode> getNodes() {
        // Returns the live map, not a copy, so a caller's changes go straight into the store.
        return nodes;
    }

    public final String getAppKey() {
        return appKey;
    }

    /** The app key that a session key stands for, or null. */
    public final String getAppKey(String sessionKey) {
        return appKeysBySession.get(sessionKey);
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getRegion() {
        return region;
    }

    public final String getInstallId() {
        return installId;
    }

    public final String getSdkVersion() {
        return sdkVersion;
    }
}
