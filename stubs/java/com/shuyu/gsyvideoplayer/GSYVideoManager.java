package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Stand-in for GSYVideoPlayer's GSYVideoManager (not served): keeps the player that plays; releaseAllVideos stops it. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer playing;

    public static GSYVideoManager instance() { return INSTANCE; }

    public void setPlaying(StandardGSYVideoPlayer player) { playing = player; }

    public static void releaseAllVideos() {
        if (INSTANCE.playing != null) INSTANCE.playing.release();
        INSTANCE.playing = null;
    }
}
