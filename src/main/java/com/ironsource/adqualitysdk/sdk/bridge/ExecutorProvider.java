package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** The SDK's executors and session handling. */
public final class ExecutorProvider {
    /**
     * Created once, when the class loads. The private constructor prevents any other instance.
     */
    private static final ExecutorProvider INSTANCE = new ExecutorProvider();
    private boolean reportingEnabled;
    private SessionInfo session;

    private ExecutorProvider() {
    }

    public static ExecutorProvider getInstance() {
        return INSTANCE;
    }

    public final boolean isReportingEnabled() {
        return reportingEnabled;
    }

    /** The current session; none until the SDK's start opens one. */
    public final SessionInfo getSession() {
        return session;
    }

    /** Keeps a session connected; its watchdog tick is WatchdogTick. */
    static final class SessionHandler {
        private final Session session = new Session();
        private final Watchdog watchdog = new Watchdog();
        boolean connected;

        Session getSession() {
            return session;
        }

        boolean isConnected() {
            return connected;
        }

        static Watchdog watchdogOf(SessionHandler handler) {
            return handler.watchdog;
        }
    }

    static final class Session {
        private final Timer timer = new Timer();

        Timer getTimer() {
            return timer;
        }
    }

    /** Runs out at expiresAt (wall-clock milliseconds). */
    static final class Timer {
        /**
         * Wall-clock milliseconds, so changing the device clock moves the expiry. A value of 0
         * counts as expired at once.
         */
        long expiresAt;

        boolean isExpired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    /** The session's watchdog: cancelled once it is no longer needed, counting its reconnect tries. */
    static final class Watchdog {
        boolean cancelled;
        int retries;

        /**
         * Only raises the flag; nothing in this class stops or checks the watchdog.
         */
        void cancel() {
            cancelled = true;
        }

        /**
         * Only counts tries. It sets no limit and does not reconnect by itself.
         */
        void retry() {
            retries++;
        }
    }

    // SDK state that scripts read; the SDK's start sets it.
    boolean enabled;
    double ratio;
    Context context;
    final Map<String, Object> settings = new HashMap<>();
    private final Storage storage = new Storage();

    public final boolean isEnabled() {
        return enabled;
    }

    /** Whether the device has a connected network; false without a context. */
    public final boolean isConnected() {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or a null active network both give false, the same as a disconnected
        // network.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public final double getRatio() {
        return ratio;
    }

    public final Map<String, Object> getSettings() {
        // Returns the live map, not a copy, so changes made by callers are seen by everyone.
        return settings;
    }

    public final Storage getStorage() {
        return storage;
    }

    /** Stored items under a storage key, with extra info. */
    static final class Storage {
        String key;
        final Map<String, Object> items = new HashMap<>();
        final JSONObject info = new JSONObject();

        String getKey() {
            return key;
        }

        Object getItem(String name) {
            // Gives null both for a missing name and for an item stored as null.
            return items.get(name);
        }

        JSONObject getInfo() {
            return info;
        }

        JSONObject toJson() {
            // Builds a new object on every call from the items as they are at that moment.
            return new JSONObject(items);
        }
    }
}
