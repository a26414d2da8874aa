/*
 * Loads the ijkplayer native libraries once and starts native profiling. endProfile stops the
 * profiling that loadLibraries started.
 */
package app.player.callback;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkLibraryLoader {

    public static void loadLibraries() {
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    public static void endProfile() {
        IjkMediaPlayer.native_profileEnd();
    }
}
