package com.qc.iot.basic.widget.player

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceView
import android.widget.FrameLayout
import app.player.callback.PlayerCompletionListener
import app.player.callback.PlayerErrorListener
import app.player.callback.PlayerInfoListener
import app.player.callback.PlayerPreparedListener
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * The app's video view: plays the URI it is given through ijkplayer's IjkMediaPlayer onto its surface and hands the
 * player's prepared, info, error and completion events to its listeners with itself. start() before the media is
 * prepared plays once it is.
 */
class QCPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val surfaceView = SurfaceView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }
    private var uri: Uri? = null
    private var player: IjkMediaPlayer? = null
    private var prepared = false
    private var playWhenPrepared = false
    private var renderType = 0
    private var ratioMode = 0
    private var preparedListener: PlayerPreparedListener? = null
    private var infoListener: PlayerInfoListener? = null
    private var errorListener: PlayerErrorListener? = null
    private var completionListener: PlayerCompletionListener? = null

    fun setRender(render: Int) {
        renderType = render
    }

    fun setAspectRatio(aspectRatio: Int) {
        ratioMode = aspectRatio
        requestLayout()
    }

    fun setOnPreparedListener(listener: PlayerPreparedListener?) {
        preparedListener = listener
    }

    fun setOnInfoListener(listener: PlayerInfoListener?) {
        infoListener = listener
    }

    fun setOnErrorListener(listener: PlayerErrorListener?) {
        errorListener = listener
    }

    fun setOnCompletionListener(listener: PlayerCompletionListener?) {
        completionListener = listener
    }

    fun setVideoURI(uri: Uri) {
        this.uri = uri
        openVideo()
    }

    private fun openVideo() {
        val source = uri ?: return
        release(false)
        val mp = IjkMediaPlayer()
        mp.setOnPreparedListener {
            prepared = true
            preparedListener?.onPrepared(this)
            if (playWhenPrepared) it.start()
        }
        mp.setOnInfoListener { _, what, extra -> infoListener?.onInfo(this, what, extra) ?: false }
        mp.setOnErrorListener { _, what, extra ->
            playWhenPrepared = false
            errorListener?.onError(this, what, extra) ?: true
        }
        mp.setOnCompletionListener {
            playWhenPrepared = false
            completionListener?.onCompletion(this)
        }
        mp.setDataSource(context, source)
        mp.setDisplay(surfaceView.holder)
        mp.prepareAsync()
        player = mp
    }

    fun start() {
        playWhenPrepared = true
        if (prepared) player?.start()
    }

    fun pause() {
        playWhenPrepared = false
        player?.pause()
    }

    /** Opens the last URI again when the player was released. */
    fun resume() {
        if (player == null) openVideo()
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun stopPlayback() {
        player?.stop()
        playWhenPrepared = false
    }

    /** No player service plays on in the background here, so there is nothing to stop. */
    fun stopBackgroundPlay() {}

    /** Frees the player; with clearTargetState a later prepare no longer starts playback. */
    fun release(clearTargetState: Boolean) {
        player?.release()
        player = null
        prepared = false
        if (clearTargetState) playWhenPrepared = false
    }
}
