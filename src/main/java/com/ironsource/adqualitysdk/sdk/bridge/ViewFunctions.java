/*
 * Exposes view lookups to scripts by unpacking positional arguments and delegating to
 * ActivityResolver.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class ViewFunctions extends BaseFunctions {

    public static WebView createWebView(List<Object> args) {
        Activity activity = getArg(args, 0, Activity.class);
        int index = -1;
        String url = null;
        List<String> javaScripts = new ArrayList<String>();
        // The optional arguments are read in order: index, then url, then the script list, each
        // only when the earlier ones are present; absent ones stay at -1, null and an empty list.
        if (args.size() > 1) {
            index = getArg(args, 1, Integer.class);
            if (args.size() > 2) {
                url = getArg(args, 2, String.class);
                if (args.size() > 3) {
                    javaScripts = getArg(args, 3, List.class);
                }
            }
        }

        return ActivityResolver.findView(activity, WebView.class, index, javaScripts, url);
    }

    /**
     * Only argument 0 is read, and it must be a View or null.
     */
    public static boolean isVisible(List<Object> args) {
        View view = getArg(args, 0, View.class);
        return ActivityResolver.isVisible(view);
    }

    public static <E extends View> E findViewByClass(List<Object> args) {
        View view = getArg(args, 0, View.class);
        Class<E> classType = getArg(args, 1, Class.class);
        // All three arguments are required; a missing one throws IndexOutOfBoundsException from
        // args.get.
        boolean requireVisibility = getArg(args, 2, Boolean.class);

        return ActivityResolver.findChildOfType(view, classType, requireVisibility);
    }

    public static View getRootView(List<Object> args) {
        Activity activity = getArg(args, 0, Activity.class);
        return ActivityResolver.getRootView(activity);
    }
}
