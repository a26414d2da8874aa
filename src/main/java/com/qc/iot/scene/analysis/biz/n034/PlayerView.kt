/*
 * Wraps a video player in an overlay layout that switches between loading, error, play-button and
 * bare-video states. bindLifecycle must run first: it loads the player libraries, attaches the
 * player's prepared, error, info and completion callbacks, and ties host resume, pause and destroy
 * events to playback. Playback starts only through startPlayback, which stores the URL so resume
 * can reload it later. The start and retry buttons go through requestPlay, which shows loading and
 * leaves getting the URL to the listener's onRetry. Control-view commands and close clicks go to
 * the same listener.
 */
package com.qc.iot.scene.analysis.biz.n034

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.helper2.timer2
import app.player.callback.IjkLibraryLoader
import com.qc.iot.basic.widget.player.QCPlayerView
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN029Binding
import timber.log.Timber
import ui.ext.setGone
import ui.ext.setVisible

class PlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var videoUrl: String? = null
    /**
     * Becomes true on the first startPlayback with a non-empty URL and is never reset; resume uses
     * it so the error shows only after playback was tried before.
     */
    private var started: Boolean = false

    private val binding = SceneAnalysisWidgetN029Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n029, this, true)
    )
    private var listener: PlayerListener? = null

    init {

        // start button
        binding.imageView2.setOnClickListener {
            requestPlay()
        }

        // control view
        binding.controlView.apply {
            // Forwards control-view clicks unchanged; with no listener set they are dropped.
            setOnFuncClickListener(object : ControlView.OnFuncClickListener {
                override fun onCommand(cmd: String) {
                    listener?.onCommand(cmd)
                }

                override fun onClose() {
                    listener?.onClose()
                }
            })
        }
    }

    fun setListener(listener: PlayerListener?) {
        this.listener = listener
    }

    //region Player Life Cycle Methods

    // load library
    fun bindLifecycle(lifecycle: Lifecycle) {

        // add listener to auto pause or resume video
        //
        // OnDestroy -> stop
        // OnResume -> resume
        // OnPause -> pause
        lifecycle.addObserver(LifecycleEventObserver { _, e ->
            when (e) {
                // Each call of bindLifecycle adds another observer, so calling it twice would run
                // every transition twice.
                Lifecycle.Event.ON_RESUME -> resume()
                Lifecycle.Event.ON_PAUSE -> pausePlayer()
                Lifecycle.Event.ON_DESTROY -> stopPlayback()
                else -> {}
            }
        })

        // init player
        IjkLibraryLoader.loadLibraries()
        // These callbacks exist only after bindLifecycle; before that, errors and first-frame
        // events never change the overlays.
        binding.playerView.apply {
            setRender(2)
            setAspectRatio(4)
            setOnPreparedListener {
                Timber.d("on prepared")
            }
            setOnErrorListener { _, what, extra ->
                Timber.d("on error $what $extra")
                // Inside apply this resolves to the player's own stopPlayback, not this view's, so
                // the play-button state is skipped and the error overlay with retry is shown
                // instead.
                stopPlayback()
                displayError("加载失败")
                true
            }
            setOnInfoListener { _, what, extra ->
                Timber.d("on info $what $extra")
                // 3: video rendering started
                if (what == 3) {
                    // 需要延迟显示第一帧
                    timer2(100) {
                        displayScreen()
                    }
                }
                false
            }
            setOnCompletionListener {
                Timber.d("on complete")
                // Qualified so this view's stopPlayback runs, which releases the player and
                // returns to the play-button state.
                this@PlayerView.stopPlayback()
            }
        }
    }

    /**
     * Each display method sets every overlay, so any one fully replaces the others whatever the
     * prior state; displayScreen hides them all to expose the video.
     */
    fun displayLoading() {
        Timber.d("displayLoading")
        binding.placeholderView.setVisible()
        binding.linearLayout2.setVisible()
        binding.loadingView.setLoading(true)
        binding.linearLayout.setGone()
        binding.imageView2.setGone()
    }

    fun displayError(text: String) {
        Timber.d("displayError")
        binding.placeholderView.setVisible()
        binding.linearLayout2.setGone()
        binding.loadingView.setLoading(false)
        binding.linearLayout.setVisible()
        // Reassigned on each error display; tapping the error icon retries the same way as the
        // start button.
        binding.imageView.setOnClickListener {
            requestPlay()
        }
        binding.textView.text = text
        binding.imageView2.setGone()
    }

    fun displayPlay() {
        Timber.d("displayPlay")
        binding.placeholderView.setVisible()
        binding.linearLayout2.setGone()
        binding.loadingView.setLoading(false)
        binding.linearLayout.setGone()
        binding.imageView2.setVisible()
    }

    fun displayScreen() {
        Timber.d("displayScreen")
        binding.placeholderView.setGone()
        binding.linearLayout2.setGone()
        binding.loadingView.setLoading(false)
        binding.linearLayout.setGone()
        binding.imageView2.setGone()
    }

    //endregion

    //region Player Operation Methods

    fun requestPlay() {
        displayLoading()
        // Playback is not started here; the listener must get a URL and call startPlayback, and
        // without a listener the view stays on loading.
        listener?.onRetry()
    }

    /**
     * start or resume from cache
     */
    fun resume() {
        val url = videoUrl
        Timber.d("resume $url")
        // Example: startPlayback("x") then startPlayback(null) leaves videoUrl null and started
        // true, so resume shows the error; if no URL was ever played, nothing changes.
        if (url.isNullOrEmpty()) {
            if (started) {
                displayError("错误播放地址")
            }
        } else {
            // Sets the URI again and starts, passing through the loading overlay like a first
            // start.
            startPlayback(url)
        }
    }

    /**
     * pause play and display play button
     */
    fun pausePlayer() {
        Timber.d("pause")
        binding.playerView.pause()

        // Only the play button is shown; the placeholder stays hidden, so the paused frame remains
        // visible behind it.
        binding.imageView2.visibility = View.VISIBLE
    }

    fun startPlayback(url: String?) {
        // Stored before validation, so a null or empty URL also clears what resume would replay.
        this.videoUrl = url
        Timber.d("start, url : $url")
        if (url.isNullOrEmpty()) {
            displayError("错误播放地址")
        } else {
            if (!started) {
                started = true
            }
            displayLoading()
            binding.playerView.apply {
                setVideoURI(Uri.parse(url))
                start()
            }
        }
    }

    /**
     * stop and release player
     */
    fun stopPlayback() {
        Timber.d("stop")
        binding.playerView.apply {
            // These three calls resolve to the player view inside apply, not to this method, so
            // there is no recursion.
            stopPlayback()
            release(true)
            stopBackgroundPlay()
        }
        // display play button
        displayPlay()
    }

    //endregion

    interface PlayerListener : ControlView.OnFuncClickListener {

        /**
         * Called by requestPlay after the loading overlay is shown; the implementer supplies the
         * URL through startPlayback.
         */
        fun onRetry()

    }
}
