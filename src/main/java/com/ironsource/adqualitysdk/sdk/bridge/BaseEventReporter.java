package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Base of the event reporters: an event starts as a copy of its data. */
public abstract class BaseEventReporter {
    final Context context;
    final DeviceIdConfig deviceIdConfig;
    final long installTime;

    BaseEventReporter(Context context, DeviceIdConfig deviceIdConfig, long installTime) {
        this.context = context;
        this.deviceIdConfig = deviceIdConfig;
        this.installTime = installTime;
    }

    /**
     * This base ignores all three flags and the stored context, config and time. It returns only
     * JsonBuilder.build(data).
     */
    public JSONObject buildEvent(JSONObject data, boolean extended, boolean withDeviceInfo, boolean full)
            throws JSONException {
        return JsonBuilder.build(data);
    }
}
