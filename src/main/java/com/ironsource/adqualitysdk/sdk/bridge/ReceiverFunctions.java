/*
 * Bridge entry points that unpack positional arguments and hand them to Android classes or to
 * helpers. The receiver functions each resolve a registry object from the given Context through
 * ReceiverManager before registering or unregistering on it. The other functions read Pair
 * members, a VideoView position and elapsed milliseconds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

/**
 * Bridge functions for broadcast receivers, pairs, video views and elapsed time.
 */
public final class ReceiverFunctions extends BaseFunctions
{
	public static Object registerReceiver(List<Object> args) {
		Context context = getArg(args, 0, Context.class);
		BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
		IntentFilter filter = getArg(args, 2, IntentFilter.class);
		Object registry = ReceiverManager.getRegistry(context);
		ReceiverManager.registerReceiver(registry, receiver, filter);
		// Null is returned because the bridge expects an Object result even when the call only has
		// a side effect.
		return null;
	}

	public static Object unregisterReceiver(List<Object> args) {
		Context context = getArg(args, 0, Context.class);
		BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
		Object registry = ReceiverManager.getRegistry(context);
		ReceiverManager.unregisterReceiver(registry, receiver);
		return null;
	}

	public static Object getReceiverInfo(List<Object> args) {
		Context context = getArg(args, 0, Context.class);
		// The registry object is returned to the caller as it is, with no type attached.
		return ReceiverManager.getRegistry(context);
	}

	public static Object getPairFirst(List<Object> args) {
		// Pair is used raw, so first and second come back as plain Object values; if getArg yields
		// null, reading the member throws NullPointerException.
		Pair pair = getArg(args, 0, Pair.class);
		return pair.first;
	}

	public static Object getPairSecond(List<Object> args) {
		Pair pair = getArg(args, 0, Pair.class);
		return pair.second;
	}

	public static Object getVideoViewPosition(List<Object> args) {
		VideoView videoView = getArg(args, 0, VideoView.class);
		return VideoPositions.getPosition(videoView);
	}

	public static long getElapsedTime() {
		return Clock.elapsedMillis();
	}


}
