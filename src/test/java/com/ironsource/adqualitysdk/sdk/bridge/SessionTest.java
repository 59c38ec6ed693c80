/*
 * Robolectric tests for ScriptSession startup and for WebViewBridge view tracking and teardown.
 * The first test builds a three-node config chain in a DataStore and starts a session. It checks
 * that the registry binds a and b but not common, that b's own v overrides what a inherits, and
 * that a dispatched event runs the shared function once per bound node. The second test fills the
 * bridge's private state by reflection and lays out one of two web views in an activity window. It
 * checks that only that view is tracked once tracking is switched on, and that teardown empties
 * the maps and listeners.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /** The session bridge the SDK's start would hand in. */
    static class SessionBridge extends BridgeBase {
        String sessionId;

        SessionBridge(String sessionId) {
            super("session");
            this.sessionId = sessionId;
        }

        @Override public String getSdkVersion() { return null; }
        @Override Class<?> resolveClass(String name) { return null; }
        @Override Map<String, Handler> getHandlers() { return null; }
        @Override public boolean isReady() { return true; }
        @Override public boolean isActive() { return true; }
        @Override public String getSessionId() { return sessionId; }
    }

    /**
     * Reads a field declared on the object's direct superclass, because the bridge passed in is an
     * anonymous subclass; a field declared on the class itself or further up would throw
     * NoSuchFieldException.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getSuperclass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    @Test
    public void startBindsEachNonLeafNodeWithItsChainAndDispatchReachesThem() {
        List<String> log = new ArrayList<>();
        // Logs each bindings' tag with the x argument, so the log shows which nodes ran and in
        // what order.
        Statement record = new Statement() {
            @Override
            public EvaluationResult execute(Scope scope, Bindings bindings) {
                log.add(bindings.getTag() + ":" + scope.get("x"));
                return new EvaluationResult(null);
            }
        };
        DataStore store = new DataStore();
        store.config = new AppConfig();
        // common holds the shared function and v = 1; a refers to common and adds nothing, b
        // refers to a and sets v = 2, so a reads 1 and b its own 2.
        store.nodes.put("common", new ConfigNode("common", null, true,
                Map.of("on", new ConfigNode.Function(List.of("x"), record), "v", 1)));
        store.nodes.put("a", new ConfigNode("a", "common", false, Map.of()));
        store.nodes.put("b", new ConfigNode("b", "a", false, Map.of("v", 2)));
        SessionBridge bridge = new SessionBridge("sid");
        ScriptSession session = new ScriptSession(RuntimeEnvironment.getApplication(), store, null, null, bridge);
        session.start();

        assertSame(store.config, session.getConfig());
        assertSame(store.config, JsSession.config);
        assertTrue(store.getRegistry().entries.containsValue(bridge));
        Map<String, Object> bound = store.getRegistry().getMap().entries;
        assertEquals(Set.of("a", "b"), bound.keySet());
        assertEquals(List.of(1, 2), List.of(((Bindings) bound.get("a")).getProperty("v"),
                ((Bindings) bound.get("b")).getProperty("v")));
        // Only on is defined, so off is expected to run nothing, leaving one log entry per bound
        // node.
        session.dispatch("on", List.of("go"));
        session.dispatch("off", List.of("go"));
        assertEquals(List.of("a:go", "b:go"), log);

        // resolveKey is expected to look the bridge's session id up in appKeysBySession; after the
        // id is changed to one with no mapping, it yields null.
        store.appKeysBySession.put("sid", "app");
        assertEquals("app", session.resolveKey());
        bridge.sessionId = "";
        assertNull(session.resolveKey());
    }

    @Test
    public void webViewBridgeTracksVisibilityOfViewsInAWindowAndTearsDown() throws Exception {
        WebViewBridge<String> bridge = new WebViewBridge<String>() {
            @Override
            String resolveTag(WebView webView) {
                return null;
            }
        };
        bridge.setInterfaceName("name");
        assertEquals("name", bridge.describeTarget(null));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView shown = new WebView(activity);
        WebView detached = new WebView(activity);
        // Both views are placed straight into the private map so the bridge knows them, but only
        // shown joins the window and gets the layout listener.
        Map<WebView, WebViewController> byView = field(bridge, "sessionsByView");
        WebViewController controller = WebViewController.create(shown, "n");
        byView.put(shown, controller);
        byView.put(detached, WebViewController.create(detached, "n"));
        shown.addOnLayoutChangeListener(bridge);
        BridgeListener listener = new BridgeListener() {
            @Override public void handleMessage(WebView webView, String name, String message) { }
            @Override public void onPageFinished(WebView webView, String url, boolean success) { }
            @Override public void onPageVisible(WebView webView) { }
            @Override public void sendBridgeMessage(WebView webView, String message) { }
        };
        ((List<BridgeListener>) field(bridge, "listeners")).add(listener);
        // The listener is held by both the bridge and the controller, so the teardown check can
        // show the controller's list being cleared.
        controller.attachListener(listener);

        // With the third argument false, laying out the shown view is expected to leave the
        // session handler with no tracked views.
        bridge.configure("session", null, false, false, false);
        activity.setContentView(shown);
        // Idling the main looper runs the pending layout pass before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((JsSession) field(bridge, "sessionHandler")).views.isEmpty());

        bridge.configure("session", null, true, false, false);
        shown.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // A layout change reported for a view that never joined a window is expected not to add
        // it, so only shown is tracked.
        bridge.onLayoutChange(detached, 0, 0, 1, 1, 0, 0, 0, 0);
        assertEquals(Set.of(shown), ((JsSession) field(bridge, "sessionHandler")).views.keySet());

        // Teardown is expected to empty the view map, detach the listener from the controller and
        // drop the web view reference.
        bridge.tearDown();
        assertTrue(byView.isEmpty());
        assertTrue(controller.listeners.isEmpty());
        assertNull(bridge.getWebView());
    }
}
