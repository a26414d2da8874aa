/*
 * Declares a media controller overlay: binding it to a playback target and anchor view, enabling
 * it, and showing or hiding it.
 */
package com.qcloud.iot.widgets.player;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {
    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void show(int timeout);

    void show();

    void hide();

    boolean isShowing();
}
