/*
 * Groups the listener interfaces a player reports to: prepared, completed, error and info events,
 * each handed the QCPlayerView that raised it.
 */
package com.qcloud.iot.widgets.player;

import com.qc.iot.basic.widget.player.QCPlayerView;

public interface ICameraCallback {

    interface OnPreparedListener {
        void onPrepared(QCPlayerView mp);
    }

    interface OnCompletionListener {
        void onCompletion(QCPlayerView mp);
    }

    interface OnErrorListener {
        boolean onError(QCPlayerView mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(QCPlayerView iMediaPlayer, int what, int extra);
    }

}
