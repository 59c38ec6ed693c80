// Stand-in for the Fyber FairBid SDK: only what this project names; no ad service is contacted.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class Rewarded {
    private static RewardedListener rewardedListener;

    public static void setRewardedListener(RewardedListener listener) {
        rewardedListener = listener;
    }
}
