/*
 * Contract for a view that draws video. Callers feed it the video size, sample aspect ratio,
 * rotation and an aspect setting. They also register RenderCallbacks to hear when its surface is
 * created, changed or destroyed. Each callback receives a RenderHolder, through which an
 * IMediaPlayer can be bound to this renderer.
 */
package app.player.callback;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface RenderView {
    boolean hasRenderer();

    void addRenderCallback(RenderView.RenderCallback callback);

    void removeRenderCallback(RenderView.RenderCallback callback);

    View getView();

    void setAspectRatio(int aspectRatio);

    void setVideoSize(int width, int height);

    void setVideoSampleAspectRatio(int sarNum, int sarDen);

    void setVideoRotation(int degrees);

    public interface RenderCallback {
        void onSurfaceCreated(RenderView.RenderHolder holder, int width, int height);

        void onSurfaceChanged(RenderView.RenderHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(RenderView.RenderHolder holder);
    }

    public interface RenderHolder {
        RenderView getRenderView();

        void bindToMediaPlayer(IMediaPlayer mediaPlayer);
    }
}
