// Stand-in for the FIVE SDK: only what this project names; no ad service is contacted.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getSlotId();

    String getFiveAdTag();

    CreativeType getCreativeType();

    String getAdParameter();

    FiveAdListener getListener();

    void setListener(FiveAdListener listener);

    void setViewEventListener(FiveAdViewEventListener listener);

    void setLoadListener(FiveAdLoadListener listener);
}
