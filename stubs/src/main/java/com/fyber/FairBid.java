// Stand-in for the Fyber FairBid SDK: only what this project names; no ad service is contacted.
package com.fyber;

public class FairBid {
    public static boolean assertStarted() {
        return false;
    }

    public static class AdsConfig {
        public String appId;
        public String store;
    }
}
