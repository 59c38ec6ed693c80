// Stand-in for the Tencent GDT SDK: only what this project names; no ad service is contacted.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public class UnifiedInterstitialAD {
    public Map<String, Object> getExt() {
        return null;
    }
}
