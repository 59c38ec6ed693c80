/*
 * Robolectric tests for the helpers on SdkApiFunctions. The first test checks storage lookups, the
 * four session strings, ad-type names, device info and the current activity, then event
 * subscription, dispatch and forwarding to the ad manager's dispatcher. It writes into shared
 * singletons: the ExecutorProvider context and storage, the activity tracker's lifecycle
 * registration and AdManager's dispatcher. It resets each of them after use. The second test
 * checks ad-type names under a Turkish default locale.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static com.ironsource.adqualitysdk.sdk.bridge.BuiltInFunctionsTest.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SdkApiFunctionsTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void sdkApiFunctionsReadStateSessionDeviceAndActivityAndPassEventsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ExecutorProvider sdk = ExecutorProvider.getInstance();
        // The provider is a shared singleton, so the context and storage item set here are undone
        // right after the storage checks.
        sdk.context = app;
        sdk.getStorage().items.put("k", 7);
        assertTrue(SdkApiFunctions.isConnected());
        assertEquals(7, SdkApiFunctions.getStorageItem(args("k")));
        assertEquals(7, SdkApiFunctions.getStorageInfo().get("k"));
        sdk.context = null;
        sdk.getStorage().items.clear();

        Bindings bindings = new Bindings(null, null, null, new MethodFinder(new ConfigNode("ads", null, false, new HashMap<>()), null), null);
        // The four strings differ, so each getter's place in the list shows which field it
        // returned.
        bindings.sessionInfo = new SessionInfo("c", "s", "n", "k");
        assertEquals(Arrays.asList("c", "s", "n", "k"), Arrays.asList(SdkApiFunctions.getCampaignId(bindings),
                SdkApiFunctions.getSessionId(bindings), SdkApiFunctions.getSessionName(bindings),
                SdkApiFunctions.getSessionKey(bindings)));
        // Ad type 3 maps to rewarded_video; types 1 and 2 are checked in the locale test below.
        assertEquals("rewarded_video", SdkApiFunctions.getAdTypeName(args(3)));
        JSONObject device = SdkApiFunctions.getDeviceInfo();
        assertEquals(Build.MODEL, device.get("model"));
        assertEquals(Build.VERSION.RELEASE, device.get("osVersion"));
        // The xhdpi qualifier on this test makes the screen density 2.0, which the device info is
        // expected to report.
        assertEquals(2.0, device.getDouble("density"), 0);
        assertEquals(SdkApiFunctions.getStartTime(), device.getLong("startTime"));

        // Registering the tracker lets it see lifecycle changes: after setup the activity is
        // expected as current, and after pause no activity is.
        app.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), SdkApiFunctions.getCurrentActivity());
        controller.pause();
        assertNull(SdkApiFunctions.getCurrentActivity());
        app.unregisterActivityLifecycleCallbacks(ActivityTracker.getInstance());

        List<Object> seen = new ArrayList<>();
        EventListener listener = (target, state, params) -> {
            seen.addAll(params);
            return new EvaluationResult(null);
        };
        // A queue that runs each task on the calling thread makes dispatch synchronous, so seen
        // can be checked right after dispatchEvent.
        bindings.queue = Runnable::run;
        new SdkApiFunctions().subscribe(bindings, args(listener), new Scope(null));
        JSONObject data = new JSONObject();
        SdkApiFunctions.dispatchEvent(bindings, args("shown", data));
        // The listener receives the event name followed by its data, in that order.
        assertEquals(Arrays.asList("shown", data), seen);

        // With no dispatcher set, this first forward adds nothing to seen; the assertion at index
        // 2, right after the two event entries, shows that only the second call recorded
        // closed[1].
        new SdkApiFunctions().forwardToHandler(args("closed", args(1)));
        AdManager.getInstance().dispatcher = new EventDispatcher() {
            @Override
            public void dispatch(String name, List<Object> payload) {
                seen.add(name + payload);
            }
        };
        new SdkApiFunctions().forwardToHandler(args("closed", args(1)));
        AdManager.getInstance().dispatcher = null;
        assertEquals("closed[1]", seen.get(2));
    }

    @Test
    public void adTypeNamesDoNotFollowTheDefaultLocalesCasing() {
        Locale saved = Locale.getDefault();
        // Turkish cases the letter i differently from the root locale, so names containing i would
        // change if their casing followed the default locale.
        Locale.setDefault(Locale.forLanguageTag("tr-TR"));
        try {
            assertEquals(Arrays.asList("interstitial", "video", "rewarded_video"), Arrays.asList(
                    SdkApiFunctions.getAdTypeName(args(1)), SdkApiFunctions.getAdTypeName(args(2)),
                    SdkApiFunctions.getAdTypeName(args(3))));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
