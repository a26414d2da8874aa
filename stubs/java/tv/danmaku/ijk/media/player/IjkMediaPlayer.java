package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

/**
 * Stand-in for ijkplayer's IjkMediaPlayer (not served; its native decoder is not rebuilt): called members only.
 * It takes the data source and reports the states the app listens for, on the main thread, and decodes no media:
 * prepareAsync prepares a source whose scheme it knows (rtmp, rtsp, http, https, file, content) and reports
 * MEDIA_ERROR_UNSUPPORTED for any other or a missing one; start reports rendering start (info 3) once prepared.
 * The native library calls (load, profiling) only count.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    private static boolean librariesLoaded;
    private static int profiles;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Uri source;
    private boolean prepared, playing, released;
    private OnPreparedListener preparedListener;
    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    private OnCompletionListener completionListener;

    public static void loadLibrariesOnce(Object libLoader) { librariesLoaded = true; }

    public static void native_profileBegin(String libName) { if (librariesLoaded) profiles++; }

    public static void native_profileEnd() { if (profiles > 0) profiles--; }

    @Override public void setDataSource(Context context, Uri uri) { source = uri; prepared = false; }

    @Override public void setDisplay(SurfaceHolder holder) { }

    @Override public void prepareAsync() {
        handler.post(() -> {
            if (released) return;
            String scheme = source == null ? null : source.getScheme();
            boolean known = scheme != null && (scheme.equals("rtmp") || scheme.equals("rtsp") || scheme.equals("http")
                    || scheme.equals("https") || scheme.equals("file") || scheme.equals("content"));
            if (!known) {
                if (errorListener != null) errorListener.onError(this, MEDIA_ERROR_UNSUPPORTED, 0);
                return;
            }
            prepared = true;
            if (preparedListener != null) preparedListener.onPrepared(this);
        });
    }

    @Override public void start() {
        if (!prepared || playing) return;
        playing = true;
        handler.post(() -> {
            if (playing && infoListener != null) infoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
        });
    }

    @Override public void pause() { playing = false; }

    @Override public void stop() { playing = false; }

    @Override public void reset() { playing = false; prepared = false; source = null; }

    @Override public void release() { reset(); released = true; handler.removeCallbacksAndMessages(null); }

    @Override public boolean isPlaying() { return playing; }

    @Override public void setOnPreparedListener(OnPreparedListener listener) { preparedListener = listener; }

    @Override public void setOnInfoListener(OnInfoListener listener) { infoListener = listener; }

    @Override public void setOnErrorListener(OnErrorListener listener) { errorListener = listener; }

    @Override public void setOnCompletionListener(OnCompletionListener listener) { completionListener = listener; }
}
