/*
 * Callback that receives the QCPlayerView when its preparation is reported.
 */
package app.player.callback;

import com.qc.iot.basic.widget.player.QCPlayerView;

public interface PlayerPreparedListener {
    void onPrepared(QCPlayerView playerView);
}
