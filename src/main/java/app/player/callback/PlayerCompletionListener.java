/*
 * Callback that receives the QCPlayerView whose playback has completed.
 */
package app.player.callback;

import com.qc.iot.basic.widget.player.QCPlayerView;

public interface PlayerCompletionListener {
    void onCompletion(QCPlayerView playerView);
}
