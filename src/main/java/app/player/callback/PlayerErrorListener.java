/*
 * Error callback given the player view plus what and extra codes, returning a boolean.
 */
package app.player.callback;

import com.qc.iot.basic.widget.player.QCPlayerView;

public interface PlayerErrorListener {
    boolean onError(QCPlayerView playerView, int what, int extra);
}
