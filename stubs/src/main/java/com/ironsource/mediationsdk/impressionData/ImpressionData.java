// Stand-in for the mediation SDK: only what this project names; no ad service is contacted.
package com.ironsource.mediationsdk.impressionData;

import org.json.JSONObject;

public class ImpressionData {
    /**
     * This stub always returns null; the real SDK returns the impression's JSON data.
     */
    public JSONObject getAllData() {
        return null;
    }
}
