/*
 * Turns a JSON array entry into an ad type; a missing or non-numeric entry reads as 0 and so
 * becomes UNKNOWN.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

final class AdTypeConverter implements JsonBuilder.Converter
{


    @Override
    public final Object convert(JSONArray array, int index)
    {
        return ISAdQualityAdType.fromInt(array.optInt(index));
    }

}
