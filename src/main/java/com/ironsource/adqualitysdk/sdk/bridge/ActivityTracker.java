/*
 * Keeps the most recently resumed activity behind a weak reference and notifies every registered
 * listener each time an activity resumes, while a pause clears the reference only if the paused
 * activity is still the one held. The single shared instance collects listeners through register,
 * and no method here removes them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Knows the activity in front and tells listeners; the library's caller registers it as activity lifecycle callbacks. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * Weak so a tracked activity can still be garbage collected, after which getActivity returns
     * null.
     */
    private WeakReference<Activity> front = new WeakReference<>(null);
    /**
     * Copy-on-write lets register add a listener while onActivityResumed is iterating, without a
     * ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** Told when another activity comes in front. */
    public interface Listener {
        void onActivityChanged(Activity activity);
    }

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public final void register(Listener listener) {
        listeners.add(listener);
    }

    public final Activity getActivity() {
        return front.get();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Replaced before the listeners run, so a listener that calls getActivity already sees the
        // new activity.
        front = new WeakReference<>(activity);
        for (Listener listener : listeners) {
            listener.onActivityChanged(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Compared by reference: if B resumes before A's pause arrives, A's pause leaves B in
        // place.
        if (front.get() == activity) {
            front = new WeakReference<>(null);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
