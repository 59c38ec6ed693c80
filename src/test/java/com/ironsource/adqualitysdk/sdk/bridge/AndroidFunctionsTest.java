/*
 * Exercises the receiver and view helper functions under Robolectric, passing each one its
 * arguments as a list built by args. The first test reads pair elements, a VideoView seek position
 * and the elapsed time. The second builds an activity whose content is a LinearLayout holding two
 * WebViews and two TextViews. It then checks WebView lookup by index and by URL, script evaluation
 * on the found WebView, visibility, search by class and the root view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static com.ironsource.adqualitysdk.sdk.bridge.BuiltInFunctionsTest.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidFunctionsTest {

    @Test
    public void receiverFunctionsReadPairsVideoPositionAndElapsedTime() {
        Pair<String, Integer> pair = Pair.create("a", 1);
        assertEquals("a", ReceiverFunctions.getPairFirst(args(pair)));
        assertEquals(1, ReceiverFunctions.getPairSecond(args(pair)));
        VideoView video = new VideoView(RuntimeEnvironment.getApplication());
        video.seekTo(1500);
        assertEquals(1500, ReceiverFunctions.getVideoViewPosition(args(video)));
        long start = ReceiverFunctions.getElapsedTime();
        // Robolectric's clock lets SystemClock.sleep advance time by exactly 5000 ms without real
        // waiting, so the elapsed value must grow by exactly that amount.
        SystemClock.sleep(5000);
        assertEquals(start + 5000, ReceiverFunctions.getElapsedTime());
    }

    @Test
    public void viewFunctionsFindWebViewsChildrenAndTheRoot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        WebView first = new WebView(activity);
        WebView second = new WebView(activity);
        TextView hidden = new TextView(activity);
        TextView shown = new TextView(activity);
        hidden.setVisibility(View.GONE);
        // Child order matters: the hidden TextView sits between the two WebViews. Index 1 in the
        // lookups below counts WebViews only, so it gives the second WebView and not the second
        // child.
        for (View view : new View[] {first, hidden, second, shown}) {
            layout.addView(view);
        }
        activity.setContentView(layout);
        second.loadUrl("https://example.com/ad");
        assertSame(first, ViewFunctions.createWebView(args(activity)));
        assertSame(second, ViewFunctions.createWebView(args(activity, 1)));
        // Only two WebViews exist, so index 2 gives null instead of throwing.
        assertNull(ViewFunctions.createWebView(args(activity, 2)));
        // The index is 0, yet the result is the second WebView, the only one whose loaded URL
        // matches the given one. The script in the nested list is then evaluated on it, which the
        // shadow records.
        assertSame(second, ViewFunctions.createWebView(args(activity, 0, "https://example.com/ad", args("run()"))));
        assertEquals("run()", shadowOf(second).getLastEvaluatedJavascript());
        assertTrue(ViewFunctions.isVisible(args(shown)));
        assertFalse(ViewFunctions.isVisible(args(hidden)));
        // With false, the first TextView in child order is returned even though it is GONE. With
        // true, only a visible one qualifies, which gives the shown TextView.
        assertSame(hidden, ViewFunctions.findViewByClass(args(layout, TextView.class, false)));
        assertSame(shown, ViewFunctions.findViewByClass(args(layout, TextView.class, true)));
        // The root view is the activity window's decor view, not the content layout.
        assertSame(activity.getWindow().getDecorView(), ViewFunctions.getRootView(args(activity)));
    }
}
