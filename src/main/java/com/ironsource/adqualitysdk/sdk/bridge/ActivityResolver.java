package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/** Finds views in an activity's view tree. */
public final class ActivityResolver {
    private ActivityResolver() {
    }

    /**
     * The index-th (any, if negative) web view of that type showing url (any url if null), in
     * view tree order; each script is run in it.
     */
    public static WebView findView(Activity activity, Class<? extends WebView> type, int index, List<String> scripts, String url) {
        // Matches are gathered parent before child, in child order, so index counts in that order.
        List<WebView> views = new ArrayList<>();
        collect(getRootView(activity), type, url, views);
        // A negative index picks the first match; an index past the end, or no match at all, gives
        // null and runs no script.
        WebView view = views.isEmpty() || index >= views.size() ? null : views.get(Math.max(index, 0));
        if (view != null) {
            // Scripts are started in list order and their results are ignored; the list is only
            // read once a view is found.
            for (String script : scripts) {
                view.evaluateJavascript(script, null);
            }
        }
        return view;
    }

    private static void collect(View view, Class<? extends WebView> type, String url, List<WebView> views) {
        // A null url matches every view of the type, including one whose getUrl() is null.
        if (type.isInstance(view) && (url == null || url.equals(((WebView) view).getUrl()))) {
            views.add((WebView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, url, views);
            }
        }
    }

    /** Shown: it and its ancestors are visible and it is attached to a window. */
    public static boolean isVisible(View view) {
        return view.isShown();
    }

    /** The first descendant of that class, depth first, that is visible if required. */
    public static <E extends View> E findChildOfType(View view, Class<E> type, boolean requireVisibility) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (type.isInstance(child) && (!requireVisibility || isVisible(child))) {
                    return type.cast(child);
                }
                // A matching child wins before its own descendants, and an earlier sibling's
                // subtree is searched before later siblings.
                E found = findChildOfType(child, type, requireVisibility);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View getRootView(Activity activity) {
        // Searches start at the decor view, so they cover the whole window and not just the
        // content view.
        return activity.getWindow().getDecorView();
    }
}
