/*
 * Draws the portrait overlay for LiveView. It shows or hides play, error, loading and function
 * (fullscreen) layers in answer to the PlayerOverlay lifecycle callbacks. Taps on those layers go
 * back to the bound LiveView as play, retry or orientation toggle. bindLiveView must be called to
 * attach the click handlers, the loading indicator and the function bar background. Before that,
 * taps do nothing and only the loading container's visibility changes. The title, content, logo
 * and enter-layer setters are left empty.
 */
package com.qc.live.widget.player1

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.contract.LoadingIndicator
import app.player.ui.PlayerOverlay
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setVisibleOrGone
import com.qc.iot.basic.widget.ThmLoadingView
import com.qc.live.databinding.LiveWidget004Binding

class PortraitCoverView : ConstraintLayout, PlayerOverlay {
    val binding: LiveWidget004Binding
    /**
     * This stays null until bindLiveView runs, and the safe calls then make clicks no-ops.
     */
    private var liveView: LiveView? = null
    private var loadingView: LoadingIndicator? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing this as the parent attaches the inflated layout directly as children of this
        // ConstraintLayout.
        binding = LiveWidget004Binding.inflate(LayoutInflater.from(context), this)
    }

    override fun setTitle(title: String) {
    }

    override fun setContent(content: String) {
    }

    override fun setLogo(drawable: Drawable) {}
    override fun setEnterLayoutVisible(visibility: Boolean) {}

    /**
     * Toggles the container visibility and, once bound, the indicator's own loading state.
     */
    fun setLoadingVisible(show: Boolean) {
        binding.loadingLayout.setVisibleOrGone(show)
        loadingView?.setLoading(show)
    }

    /**点击开始*/
    private fun onPlayLayoutClick(view: View?) {
        liveView?.play()
    }

    /**错误 点击重试*/
    private fun onErrorLayoutClick(view: View?) {
        liveView?.retry()
    }

    /**全屏半屏切换*/
    private fun onFunctionLayoutClick(view: View?) {
        liveView?.toggleOrientation()
    }

    override fun showControls() {
        this.binding.playLayout.setGone()
        this.binding.errorLayout.setGone()
        setLoadingVisible(show = true)
    }

    /**
     * Shows the error layer, tapped to retry, and hides the play layer. The loading state is left
     * as it is.
     */
    override fun hideControls() {
        this.binding.errorLayout.setVisible()
        this.binding.playLayout.setGone()
    }

    /**
     * Only turns the function bar on. A false value leaves it in whatever state it already had.
     */
    override fun setPlaying(playing: Boolean) {
        if (playing) this.binding.functionLayout.setVisible()
    }

    override fun onStart() {
        this.binding.functionLayout.setVisible()
    }

    override fun onDestroy() {
        this.binding.functionLayout.setGone()
    }

    override fun onPause() {
        binding.playLayout.setVisible()
        binding.functionLayout.setGone()
        setLoadingVisible(show = false)
    }

    override fun onPrepared() {
        setLoadingVisible(show = false)
        binding.functionLayout.setVisible()
    }

    /**
     * Resets to the idle state, with the play prompt shown and the function bar, error layer and
     * loading hidden.
     */
    override fun onStop() {
        binding.playLayout.setVisible()
        binding.functionLayout.setGone()
        this.binding.errorLayout.setGone()
        setLoadingVisible(show = false)
    }

    fun bindLiveView(context: Context, liveView: LiveView) {
        this.liveView = liveView
        binding.playLayout.setOnClickListener { view: View? ->
            onPlayLayoutClick(view)
        }
        binding.errorLayout.setOnClickListener { view: View? ->
            onErrorLayoutClick(view)
        }
        binding.ivFullScreen.setOnClickListener { view: View? ->
            onFunctionLayoutClick(view)
        }
        // Each call adds a new indicator, so binding twice leaves two in loadingViewParent, and
        // only the latest one is driven by setLoadingVisible.
        val loadingView = ThmLoadingView(context)
        binding.loadingViewParent.addView(loadingView)
        this.loadingView = loadingView
        //功能栏背景：自下而上由黑色渐变为透明
        val endColor = Color.parseColor("#00000000")
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                Color.BLACK,
                endColor
            )
        )
        binding.functionLayout.background = gradientDrawable
    }
}
