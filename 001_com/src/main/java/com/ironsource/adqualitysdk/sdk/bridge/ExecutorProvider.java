package com.ironsource.adqualitysdk.sdk.bridge;

/** The SDK's executors and session handling. */
public final class ExecutorProvider {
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

    /** Keeps a session connected; its watchdog tick is ExecutorProvider$SessionHandler$1. */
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

        static Watchdog access$52000(SessionHandler handler) {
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
        long expiresAt;

        boolean isExpired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    /** The session's watchdog: cancelled once it is no longer needed, counting its reconnect tries. */
    static final class Watchdog {
        boolean cancelled;
        int retries;

        void cancel() {
            cancelled = true;
        }

        void retry() {
            retries++;
        }
    }
}
