package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.VideoView;

/** Reads the playback state of video views. */
public final class VideoPositions {
    private VideoPositions() {
    }

    /**
     * Playback position in milliseconds, as VideoView reports it.
     */
    public static int getPosition(VideoView view) {
        return view.getCurrentPosition();
    }
}
