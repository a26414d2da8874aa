/*
 * Acts as the landscape cover for the live player: it toggles the message, control, play, error,
 * shadow and loading layers of an inflated binding in response to PlayerOverlay lifecycle calls,
 * and forwards pan, zoom and stop commands to the bound live view. bind must be called first,
 * because until then liveView and loadingView are null, so clicks and commands do nothing and only
 * the loading layout's visibility changes. Commands reach the player only when the bound view is a
 * LiveControlView, while retry and back go through LiveUiView. The joystick is created lazily by
 * setPlaying(false).
 */
package com.qc.live.widget.player1

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.qc.iot.basic.widget.ThmLoadingView
import com.qc.live.databinding.LiveWidget005Binding
import com.qc.live.widget.JoystickView1
import com.qc.live.widget.LiveControlView
import com.qc.live.widget.LiveUiView

import app.player.ui.PlayerOverlay
import app.ui.contract.LoadingIndicator

import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setVisibleOrGone

class LandscapeCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PlayerOverlay {

    private var loadingView: LoadingIndicator? = null
    /**
     * The layout is inflated with this view as its parent, so its views are attached at
     * construction.
     */
    private val binding = LiveWidget005Binding.inflate(LayoutInflater.from(context), this)
    private var liveView: LiveView? = null
    private var joystickView: JoystickView1? = null

    fun setLoadingVisible(visible: Boolean) {
        binding.loadingLayout.setVisibleOrGone(visible)
        loadingView?.setLoading(visible)
    }

    override fun setContent(content: String) {
    }

    override fun setTitle(title: String) {
    }

    override fun setLogo(logo: Drawable) {
    }

    override fun setEnterLayoutVisible(visible: Boolean) {
    }

    /**
     * Creates the joystick once, the first time playing is false, which LiveUiView passes after
     * switching to landscape. Later calls, and any call with true, change nothing.
     */
    override fun setPlaying(playing: Boolean) {
        if (playing.not() && joystickView == null) {
            joystickView = JoystickView1(this.context).apply {
                setEnableDistance(200f)
                setIsFromFingerWithClick(true)
                setOnWheelTouchListener(object : JoystickView1.OnWheelTouchListener {
                    override fun onTouch(event: MotionEvent?) {
                    }

                    // Releasing the stick sends stop, which ends whatever direction command was
                    // last sent.
                    override fun onRelease() {
                        sendCommand("stop")
                    }
                })
                setOnDirectionLsn(object : JoystickView1.OnDirectionListener {
                    override fun onLeft() {
                        sendCommand("left")
                    }

                    override fun onUp() {
                        sendCommand("up")
                    }

                    override fun onRight() {
                        sendCommand("right")
                    }

                    override fun onDown() {
                        sendCommand("down")
                    }
                })
                binding.joystickLayout.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            }
        }
    }

    /**
     * The command is dropped without effect when no view is bound or the bound view is not a
     * LiveControlView.
     */
    fun sendCommand(msg: String) {
        (liveView as? LiveControlView<*>)?.run {
            sendAction(msg)
        }
    }

    override fun onStart() {
        binding.messageLayout.setVisible()
        binding.controlLayout.setVisible()
        binding.ivShadow.setVisible()
    }

    override fun onDestroy() {
        binding.messageLayout.setGone()
        binding.controlLayout.setGone()
        binding.ivShadow.setGone()
    }

    /**
     * Pause shows the play button and shadow, hides the controls and clears the loading indicator.
     */
    override fun onPause() {
        binding.messageLayout.setVisible()
        binding.playLayout.setVisible()
        binding.controlLayout.setGone()
        binding.ivShadow.setVisible()

        setLoadingVisible(false)
    }

    override fun onPrepared() {
        binding.controlLayout.setVisible()

        setLoadingVisible(false)
    }

    /**
     * Hides the error layer. showError depends on hideControls running after this to show it
     * again.
     */
    override fun onStop() {
        binding.messageLayout.setVisible()
        binding.playLayout.setVisible()
        binding.errorLayout.setGone()
        binding.controlLayout.setGone()
        binding.ivShadow.setVisible()

        setLoadingVisible(false)
    }

    /**
     * LiveUiView calls this at the start of play(). It hides the play and error layers and shows
     * loading, and onPrepared later clears the loading state.
     */
    override fun showControls() {
        binding.playLayout.setGone()
        binding.errorLayout.setGone()

        setLoadingVisible(true)
    }

    /**
     * Shows the error layer, whose click calls retry on the bound view.
     */
    override fun hideControls() {
        binding.errorLayout.setVisible()
        binding.playLayout.setGone()
    }

    fun createRoundedBackground(
        color: String = "#80D8D8D8",
        radius: Float = 100f
    ) = GradientDrawable().apply {
        setColor(Color.parseColor(color))
        cornerRadius = radius
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bind(context: Context, liveView: LiveView) {
        this.liveView = liveView

        binding.playLayout.background = createRoundedBackground()
        binding.playLayout.setOnClickListener {
            (this.liveView as? LiveControlView<*>)?.run {
                play()
            }
        }

        binding.errorLayout.setOnClickListener {
            (this.liveView as? LiveUiView<*>)?.retry()
        }
        binding.ivBack.setOnClickListener {
            (this.liveView as? LiveUiView<*>)?.toggleOrientation()
        }
        val endColor = Color.parseColor("#00000000")
        // The shadow fades from black at the top to the transparent end colour at the bottom.
        binding.ivShadow.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.BLACK, endColor))

        // A new loading view is created and appended on each call to bind.
        ThmLoadingView(context).also {
            binding.loadingViewParent.addView(it)
            loadingView = it
        }
        // Pressing zoom sends zoomin, and releasing or cancelling sends stop. Returning true
        // consumes every touch event, so no click fires.
        binding.ivZoomIn.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    sendCommand("zoomin")
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    sendCommand("stop")
                }
            }
            true
        }
        binding.ivZoomOut.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    sendCommand("zoomout")
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    sendCommand("stop")
                }
            }
            true
        }
    }
}
