/*
 * Gives script-side code read access to SDK state and a few actions. Most functions read a
 * singleton, such as ExecutorProvider, ViewWatcher, ActivityTracker or AdManager, or the per-call
 * Bindings, and return the value unchanged. Others create helper objects, wrap device data in
 * JSON, log a line, or post and dispatch events. Arguments arrive as a positional list read with
 * getArg, and the log tag is rebuilt on each call by decode, which steps a shared index under a
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Static bridge functions that expose SDK state, session data, storage and device info.
 */
public final class SdkApiFunctions extends BaseFunctions
{

	/**
	 * Table read only by decode; its entries are combined with the index and key and are never
	 * returned directly.
	 */
	private static char[] encodedChars = {'\ub324', '\ub080', '\ub436', '\ub993', '\ubd00', '\ua28c', '\ua60a', '\uab96',
			'\uaf14', '\uacbf', '\u902b', '\u95a5'};
	/**
	 * Multiplied by the character index in decode; the product is cut to a char after the XOR.
	 */
	private static long decodeKey = 723373940113802113L;


	public static boolean isEnabled() {
		return ExecutorProvider.getInstance().isEnabled();
	}

	public static boolean isConnected() {
		return ExecutorProvider.getInstance().isConnected();
	}

	public static double getRatio() {
		return ExecutorProvider.getInstance().getRatio();
	}

	public static String getStorageKey() {
		return ExecutorProvider.getInstance().getStorage().getKey();
	}

	public static Object getStorageItem(List<Object> args) {
		String key = getArg(args, 0, String.class);
		return ExecutorProvider.getInstance().getStorage().getItem(key);
	}

	public static String getCampaignId(final Bindings bindings) {
		return bindings.getSessionInfo().getCampaignId();
	}

	public static String getSessionId(final Bindings bindings) {
		return bindings.getSessionInfo().getSessionId();
	}

	public static String getSessionName(final Bindings bindings) {
		return bindings.getSessionInfo().getSessionName();
	}

	public static String getSessionKey(final Bindings bindings) {
		return bindings.getSessionInfo().getSessionKey();
	}

	public static String getSdkVersion() {
		return IronSourceAdQuality.getSDKVersion();
	}

	public static String getAdTypeName(List<Object> args) {
		int adType = getArg(args, 0, Integer.class);
		return ISAdQualityAdType.fromInt(adType).name().toLowerCase(Locale.ROOT);
	}

	public static ScriptBridge createScriptBridge() {
		return new ScriptBridge();
	}

	public static JsMessageHandler createMessageHandler() {
		return new JsMessageHandler();
	}

	public static ListHelper createListHelper() {
		return new ListHelper();
	}

	public static GeneratorHelper createGeneratorHelper() {
		return new GeneratorHelper();
	}



	public static JSONObject getParams(final Bindings bindings) {
		return bindings.getParams();
	}

	public static String getUrl(final Bindings bindings) {
		return bindings.getRequestInfo().getUrl();
	}

	/**
	 * The device getters below fetch the state from ViewWatcher on each call instead of holding
	 * it.
	 */
	private static DeviceData loadDeviceState()
	{
		return ViewWatcher.getInstance().getState();
	}

	public static long getStartTime() {
		return loadDeviceState().getStartTime();
	}

	public static JSONObject getDeviceInfo() {
		// One state object supplies all four values, so they come from the same DeviceData.
		DeviceData state = loadDeviceState();
		return JsonBuilder.buildDeviceInfo(
				state.getModel(),
				state.getOsVersion(),
				state.getStartTime(),
				state.getDensity()
		);
	}

	public static JSONObject getConnectionInfo() {
		return JsonBuilder.buildJson(ExecutorProvider.getInstance().getSettings());
	}

	public static JSONObject getExtraInfo() {
		return ExecutorProvider.getInstance().getStorage().getInfo();
	}

	public static JSONObject getStorageInfo() {
		return ExecutorProvider.getInstance().getStorage().toJson();
	}

	public static Object getSessionInfo(final Bindings bindings) {
		return bindings.getSessionInfo();
	}

	public static long getTimestamp() {
		return Clock.now();
	}

	public static Object getContext(final Bindings bindings) {
		return bindings.getContext();
	}

	public static Activity getCurrentActivity() {
		return ActivityTracker.getInstance().getActivity();
	}

	public static Object logEvent(List<Object> args) {
		// The key, length and offset passed to decode are all computed from platform calls at run
		// time.
		char key = (char) (45924 - (byte) KeyEvent.getModifierMetaStateMask());
		int length = TextUtils.getOffsetAfter("", 0) + 12;
		float maxVolume = AudioTrack.getMaxVolume();
		// The offset is 1 minus the sign of the maximum AudioTrack volume, and intern() returns
		// the canonical String instance for the decoded tag.
		String tag = decode(key, length, 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
		String text = getArg(args, 0, String.class);
		AdQualityLogger.logInfo(tag, text);
		return null;
	}

	public final Object subscribe(final Bindings bindings, final List<Object> args, final Scope scope) {
		final EventListener listener = getArg(args, 0, EventListener.class);
		// A null listener is ignored and nothing is posted.
		if (listener != null) {
			// Building and subscribing the event is handed to bindings.post, so this method can
			// return before the listener is subscribed.
			bindings.post(new Runnable() {
				@Override
				public void run() {
					SdkEvent event = SdkEvent.build(listener, scope, bindings);
					bindings.subscribe(event);
				}
			});
		}
		return null;
	}


	public static Object dispatchEvent(final Bindings bindings, final List<Object> args) {
		String type = getArg(args, 0, String.class);
		JSONObject data = getArg(args, 1, JSONObject.class);
		bindings.dispatch(type, data);
		return null;
	}

	public final Object forwardToHandler(final List<Object> args) {
		String eventName = getArg(args, 0, String.class);
		// The payload is read as a list with getListArg rather than getArg.
		List<Object> payload = getListArg(args, 1);
		EventDispatcher dispatcher = AdManager.getInstance().getDispatcher();
		// If AdManager has no dispatcher, the event is dropped without notice and null is still
		// returned.
		if (dispatcher != null) {
			dispatcher.dispatch(eventName, payload);
		}
		return null;
	}

	/**
	 * Decodes an obfuscated string from the encoded character table.
	 */
	private static String decode(char key, int length, int offset) {
		String result;
		// DecodeState.index is shared static state, so the lock keeps concurrent decodes from
		// moving each other's index.
		synchronized (DecodeState.lock) {
			char[] chars = new char[length];
			DecodeState.index = 0;
			while (DecodeState.index < length) {
				// Each output char is the table entry at index plus offset, XOR index times
				// decodeKey, XOR key, cut to its low 16 bits; offset plus length must stay within
				// the twelve-entry table.
				chars[DecodeState.index] = (char) (int) (encodedChars[DecodeState.index + offset] ^ DecodeState.index * decodeKey ^ key);
				DecodeState.index++;
			}
			result = new String(chars);
		}
		return result;
	}


}
