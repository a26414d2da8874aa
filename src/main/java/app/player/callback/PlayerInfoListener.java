/*
 * Info callback given the player view plus what and extra codes, returning a boolean.
 */
package app.player.callback;

import com.qc.iot.basic.widget.player.QCPlayerView;

public interface PlayerInfoListener {
    boolean onInfo(QCPlayerView playerView, int what, int extra);
}
