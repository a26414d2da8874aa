/*
 * Full-screen video activity that reads a url extra, sets it on a GsyPlayer and starts playback
 * right away. A Glide-loaded video frame is used as the thumbnail. OrientationUtils handles the
 * full-screen button, and back presses while getScreenType reports 0 go to that button. A
 * lifecycle observer pauses, resumes and finally releases the player, and normal back navigation
 * also releases all videos.
 */
package com.qc.iot.basic.ui.act

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.helper2.orDefault
import com.qc.iot.basic.R
import com.qc.iot.basic.media.GsyPlayer
import com.qc.iot.basic.widget.ThmToolbar
import com.qc.support.ui.aty.BasicActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class GsyPlayerAct : BasicActivity() {
    private var helper: OrientationUtils? = null;
    override fun setContentLayout() {
        setContentView(R.layout.bs_act004)
    }

    override fun initData() {
        findViewById<ThmToolbar>(R.id.toolbar)!!
                .setTitle("视频")
        val player = findViewById<GsyPlayer>(R.id.video_player)!!
        helper = OrientationUtils(this, player);
        val path = intent?.getStringExtra("url").orDefault()
        player.setUp(path, false, "")
        val view = AppCompatImageView(this)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        // Glide's frame option takes microseconds, so the thumbnail is the frame about 3 seconds
        // in. bs_img003 is shown until it loads.
        Glide.with(this)
                .setDefaultRequestOptions(RequestOptions()
                        .frame(3000000L)
                        .placeholder(R.mipmap.bs_img003))
                .load(path)
                .into(view)
        player.setThumbImageView(view)
        player.backButton.setVisibility(View.GONE)
        // Full-screen is handled by OrientationUtils rotating this activity, not by the player's
        // own full-screen window.
        player.fullscreenButton.setOnClickListener{
            helper?.resolveByClick()
        }
        player.startPlayLogic()
        // On destroy the orientation listener and the player callback are cleared before
        // GSYVideoManager releases all players.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> player.onVideoPause()
                    Lifecycle.Event.ON_RESUME -> player.onVideoResume()
                    Lifecycle.Event.ON_DESTROY -> {
                        helper?.releaseListener()
                        player.setVideoAllCallBack(null)
                        GSYVideoManager.releaseAllVideos()
                    }
                    else -> {}
                }
        })

    }

    override fun onBackPressed() {
        val player = findViewById<GsyPlayer>(R.id.video_player)!!
        // When the screen type is 0, this back press is used up by clicking the full-screen button
        // instead of leaving the activity.
        if (helper?.getScreenType() == 0) {
            player.fullscreenButton.performClick()
            return
        }
        player.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        super.onBackPressed()
    }

    companion object {

        /**
         * Intended entry point. The url is stored under "url", the key that initData reads back.
         */
        fun createIntent(context: Context, url: String?): Intent {
            return Intent(context, GsyPlayerAct::class.java)
                    .putExtra("url", url)
        }
    }
}
