// Stand-in for the Tapjoy SDK: only what this project names; no ad service is contacted.
package com.tapjoy;

public class TJPlacement {
    private TJPlacementVideoListener videoListener;

    public String getName() {
        return null;
    }

    /**
     * This stub always returns null; the real placement returns the listener it was given.
     */
    public TJPlacementListener getListener() {
        return null;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }
}
