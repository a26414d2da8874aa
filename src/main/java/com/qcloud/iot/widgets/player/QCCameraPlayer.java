/*
 * Holds a lazily created singleton plus static hooks that load the ijkplayer native libraries once
 * and begin or end native profiling.
 */
package com.qcloud.iot.widgets.player;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class QCCameraPlayer {

    private QCCameraPlayer() {
    }

    public static QCCameraPlayer getInstance() {
        return IdcCameraHolder.instance;
    }

    private static final class IdcCameraHolder {
        /**
         * Built on first access to the holder class, whose initialisation the JVM runs once and
         * thread-safely.
         */
        private final static QCCameraPlayer instance = new QCCameraPlayer();
    }

    public static void initPlayer() {
        //初始化播放器
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    public static void releasePlayer() {
        IjkMediaPlayer.native_profileEnd();
    }

}
