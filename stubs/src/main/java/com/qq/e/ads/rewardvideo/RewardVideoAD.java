// Stand-in for the Tencent GDT SDK: only what this project names; no ad service is contacted.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    public int getRewardAdType() {
        return 0;
    }

    public Map<String, String> getExts() {
        return null;
    }

    public static class ADListenerAdapter {
    }
}
