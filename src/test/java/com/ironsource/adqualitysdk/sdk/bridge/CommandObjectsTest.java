/*
 * Checks that ScriptBridge's setters become entries in the DATA object of its report JSON, one
 * entry per value set, and that with nothing set the report has no DATA object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;

public class CommandObjectsTest {

    @Test
    public void scriptBridgeSettersMakeTheReportJson() throws Exception {
        ScriptBridge report = new ScriptBridge();
        // setEnabled is stored under the FLAG key.
        report.setEnabled(true);
        report.setRatio(0.25);
        report.setName("network");
        report.setLabel("home");
        JSONObject data = report.toJson().getJSONObject(JsonKeys.DATA);
        assertEquals(4, data.length());
        assertEquals("network", data.get(JsonKeys.NAME));
        assertEquals(0.25, data.getDouble(JsonKeys.RATIO), 0);
        assertEquals("home", data.get(JsonKeys.LABEL));
        assertEquals(true, data.get(JsonKeys.FLAG));

        ScriptBridge named = new ScriptBridge();
        named.setName("network");
        // Only values that were set are written, so a name alone gives one entry.
        assertEquals(1, named.toJson().getJSONObject(JsonKeys.DATA).length());
        assertFalse(new ScriptBridge().toJson().has(JsonKeys.DATA));
    }
}
