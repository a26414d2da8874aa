/*
 * Controller contract mirroring the show, hide, anchor, enable and media-player methods of
 * Android's MediaController, plus seekTo for jumping to a position.
 */
package app.player.callback;

import android.view.View;
import android.widget.MediaController;

public interface PlayerController {
    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void show();

    void seekTo(int position);
}
