/*
 * Covers four runtime pieces. Listener wrappers forward an Android callback to a second handler
 * and to an optional original listener. A watchdog tick cancels, retries or leaves alone a
 * session's watchdog. An ad type converter reads codes from a JSON array, and a check validates
 * pairs of 64-character strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;

public class RuntimeTest {
    @Test
    public void wrappersRunTheCallbackBeforeTheListener() {
        List<String> log = new ArrayList<>();
        // The wrapper's handler runs before the original listener, and with no original only the
        // handler runs.
        new ClickListenerWrapper(v -> log.add("click"), (w, v) -> log.add("onClick")).onClick(null);
        new ClickListenerWrapper(null, (w, v) -> log.add("onClick")).onClick(null);
        // The touch and info wrappers return the original listener's result, here true from
        // List.add, and false when there is no original.
        assertTrue(new TouchListenerWrapper((v, e) -> log.add("touch"), (w, v, e) -> log.add("onTouch")).onTouch(null, null));
        assertFalse(new TouchListenerWrapper(null, (w, v, e) -> log.add("onTouch")).onTouch(null, null));
        new CompletionListenerWrapper(p -> log.add("completion"), (w, p) -> log.add("onCompletion")).onCompletion(null);
        new CompletionListenerWrapper(null, (w, p) -> log.add("onCompletion")).onCompletion(null);
        // The handler receives both int arguments, which are logged as onInfo12 and onInfo34.
        assertTrue(new InfoListenerWrapper((p, a, b) -> log.add("info"), (w, p, a, b) -> log.add("onInfo" + a + b)).onInfo(null, 1, 2));
        assertFalse(new InfoListenerWrapper(null, (w, p, a, b) -> log.add("onInfo" + a + b)).onInfo(null, 3, 4));
        new PreparedListenerWrapper(p -> log.add("prepared"), (w, p) -> log.add("onPrepared")).onPrepared(null);
        new PreparedListenerWrapper(null, (w, p) -> log.add("onPrepared")).onPrepared(null);
        new SeekCompleteListenerWrapper(p -> log.add("seek"), (w, p) -> log.add("onSeek")).onSeekComplete(null);
        new SeekCompleteListenerWrapper(null, (w, p) -> log.add("onSeek")).onSeekComplete(null);
        // Each pair of wrappers logs three entries: handler, original, then the handler alone.
        assertEquals(Arrays.asList("onClick", "click", "onClick", "onTouch", "touch", "onTouch",
                "onCompletion", "completion", "onCompletion", "onInfo12", "info", "onInfo34",
                "onPrepared", "prepared", "onPrepared", "onSeek", "seek", "onSeek"), log);
    }

    @Test
    public void watchdogTickAndAdTypeConverter() throws Exception {
        ExecutorProvider.SessionHandler running = new ExecutorProvider.SessionHandler();
        // An expiry of Long.MAX_VALUE puts this session's timer far in the future. offline keeps
        // the defaults, and online is only marked connected.
        running.getSession().getTimer().expiresAt = Long.MAX_VALUE;
        ExecutorProvider.SessionHandler offline = new ExecutorProvider.SessionHandler();
        ExecutorProvider.SessionHandler online = new ExecutorProvider.SessionHandler();
        online.connected = true;
        for (ExecutorProvider.SessionHandler handler : Arrays.asList(running, offline, online)) {
            new WatchdogTick(handler).run();
        }
        ExecutorProvider.Watchdog cancelled = ExecutorProvider.SessionHandler.watchdogOf(running);
        ExecutorProvider.Watchdog retried = ExecutorProvider.SessionHandler.watchdogOf(offline);
        ExecutorProvider.Watchdog idle = ExecutorProvider.SessionHandler.watchdogOf(online);
        // Outcome: the far-off expiry leads to cancellation with no retry. The unconnected default
        // handler is not cancelled and retries once. The connected one is neither cancelled nor
        // retried.
        assertEquals(Arrays.asList(true, 0, false, 1, false, 0), Arrays.asList(cancelled.cancelled,
                cancelled.retries, retried.cancelled, retried.retries, idle.cancelled, idle.retries));

        JsonBuilder.Converter converter = new AdTypeConverter();
        JSONArray types = new JSONArray("[1, 4, 9]");
        // convert reads the int at the given index: 1 maps to INTERSTITIAL, 4 to REWARDED and an
        // unmapped 9 to UNKNOWN.
        assertEquals(ISAdQualityAdType.INTERSTITIAL, converter.convert(types, 0));
        assertEquals(ISAdQualityAdType.REWARDED, converter.convert(types, 1));
        assertEquals(ISAdQualityAdType.UNKNOWN, converter.convert(types, 2));
    }

    @Test
    public void validPairNeedsTwo64CharacterStrings() {
        // Four copies of a 16-character string give a 64-character string.
        String key = "0123456789abcdef".repeat(4);
        assertTrue(StringChecks.isValidPair(key, key));
        // A pair is valid only when both strings are exactly 64 characters. A length of 65 or 63
        // fails, and null fails without throwing.
        assertFalse(StringChecks.isValidPair(key, key + "0"));
        assertFalse(StringChecks.isValidPair(key.substring(1), key));
        assertFalse(StringChecks.isValidPair(null, key));
    }
}
