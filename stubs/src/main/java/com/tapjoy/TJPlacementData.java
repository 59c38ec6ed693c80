// Stand-in for the Tapjoy SDK: only what this project names; no ad service is contacted.
package com.tapjoy;

public class TJPlacementData {
    public String getPlacementName() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public String getHttpResponse() {
        return null;
    }
}
