/*
 * Builds a live-player widget on top of LiveControlView by inflating the live_widget003 layout and
 * binding it. The base class then reaches the player view, the two cover overlays and the root
 * through the getter overrides. Both overlays are wired back to this view, so their taps drive
 * playback here. Tapping the video area opens the enter layer. createContainerContentView must run
 * before any getter is called, because every getter reads the lateinit binding.
 */
package com.qc.live.widget.player1

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.player.ui.PlayerOverlay
import com.qc.iot.basic.widget.player.QCPlayerView
import com.qc.live.R
import com.qc.live.databinding.LiveWidget003Binding
import com.qc.live.widget.LiveControlView

class LiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LiveControlView<LiveWidget003Binding>(context, attrs, defStyleAttr) {
    /**
     * This is assigned only in createContainerContentView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LiveWidget003Binding
    private fun handleEnterClick(view: View?) {
        showEnterLayer()
    }

    @SuppressLint("InflateParams")
    override fun createContainerContentView(context: Context): View {
        // The layout is inflated with no parent, so it is not attached to anything here, and the
        // suppression silences the lint warning about the null root.
        val view = LayoutInflater.from(context).inflate(R.layout.live_widget003, null)
        binding = LiveWidget003Binding.bind(view)
        binding.portraitCover.bindLiveView(context, this)
        binding.cover2.bind(context, this)
        binding.videoLayout.setOnClickListener { view2: View? -> handleEnterClick(view2) }
        return view
    }

    /**
     * Returns null, so this widget supplies no placeholder image.
     */
    override fun getPlaceholder(): AppCompatImageView? {
        return null
    }

    override fun getLandscapeCoverView(): PlayerOverlay = binding.cover2
    override fun getPortraitCoverView(): PlayerOverlay = binding.portraitCover

    override fun getViewRoot(): View = binding.root
    override fun getPlayerViewAbs(): QCPlayerView = binding.playerView

}
