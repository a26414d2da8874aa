/*
 * Plays the video whose address arrives in the "url" extra that createIntent sets, inside a
 * GsyPlayer under a toolbar titled 视频. initUi binds the player and creates the i_2 helper. It
 * passes the same url through a chain rooted at d.a.a.c_2 that targets a thumbnail image view,
 * then starts playback. It also registers a lifecycle observer that calls player and helper
 * methods on resume, pause and destroy. Back presses consult the helper before leaving.
 */
package com.qc.iot.basic.ui.aty

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.qc.iot.basic.R
import com.qc.iot.basic.media.GsyPlayer
import com.qc.iot.basic.widget.CustomToolbar
import com.qc.support.ui.aty.BasicActivity
import d.a.a.s.g_2
import d.f.a.i.i_2
import lib.ext.core.util.toNotNull

class GsyPlayerAct : BasicActivity() {
    companion object {
        fun createIntent(context: Context, url: String): Intent {
            // The "url" key must match the one initUi reads.
            return Intent(context, GsyPlayerAct::class.java).putExtra("url", url)
        }
    }

    @JvmField
    var playerHelper: i_2? = null

    override fun initUi() {
        val toolbar = findViewById<CustomToolbar>(R.id.toolbar)
        toolbar.setTitle("视频")
        val player: GsyPlayer = findViewById(R.id.video_player)
        playerHelper = i_2(this, player)

        val playUrl = intent?.getStringExtra("url").toNotNull()
        player.x0(playUrl, false, "")
        val thumb = AppCompatImageView(this).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            d.a.a.c_2.v(this@GsyPlayerAct).w(g_2().n(3000000).Y(R.mipmap.basic_picture_placeholder2))
                .s(playUrl)
                .o(this)
        }

        player.setThumbImageView(thumb)
        // The back button is hidden, and fullscreen clicks go to playerHelper.v instead of any
        // listener the player set earlier.
        player.getBackButton().visibility = View.GONE
        player.getFullscreenButton().setOnClickListener { view: View ->
            playerHelper?.v()
        }

        //先播放视频
        player.V()
        lifecycle.a(a.n.i_2 { _, event ->
            when (event) {
                a.n.g_2.b_2.ON_RESUME -> {
                    player.l()

                }
                a.n.g_2.b_2.ON_PAUSE -> {
                    player.c()
                }
                a.n.g_2.b_2.ON_DESTROY -> {
                    playerHelper?.u()
                }
                else -> {

                }
            }
        })
    }

    override fun onBackPressed() {
        val player: GsyPlayer = findViewById(R.id.video_player)
        // When playerHelper.r() returns 0, Back only clicks the fullscreen button and the screen
        // stays open; otherwise the video callback is cleared and d.f.a.c_2.L() runs before the
        // normal back handling.
        if (playerHelper?.r() == 0) {
            player.getFullscreenButton().performClick()
        } else {
            player.setVideoAllCallBack(null)
            d.f.a.c_2.L()
            super.onBackPressed()
        }
    }

    override fun initView() {
        setContentView(R.layout.scene_analysis_activity_n006)
    }

}
