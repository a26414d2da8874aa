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
import e.b.a.c_2
import e.b.a.s.g_2
import e.h.a.i.i_2

class GsyPlayerAct : BasicActivity() {
    private var helper: i_2? = null;
    override fun setContentLayout() {
        setContentView(R.layout.bs_act004)
    }

    override fun initUi() {
        findViewById<ThmToolbar>(R.id.toolbar)
                .setTitle("视频")
        val player = findViewById<GsyPlayer>(R.id.video_player)
        helper = i_2(this, player);
        // orDefault supplies a value when the extra is absent or null.
        val path = intent?.getStringExtra("url").orDefault()
        player.x0(path, false, "")
        val view = AppCompatImageView(this)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        // The thumbnail is loaded into a separate centred image view, which is then handed to the
        // player.
        c_2.v(this)
                .w(g_2()
                        .n(3000000L)
                        .Y(R.mipmap.bs_img003))
                .s(path)
                .o(view)
        player.setThumbImageView(view)
        player.backButton.setVisibility(View.GONE)
        player.fullscreenButton.setOnClickListener{
            helper?.v()
        }
        player.V()
        // Pause, resume and destroy events are forwarded to the player and helper.
        lifecycle.a(object : b.n.i_2 {
            override fun c(source: b.n.k_2, event: b.n.g_2.b_2) {
                when (event) {
                    b.n.g_2.b_2.ON_PAUSE -> player.c()
                    b.n.g_2.b_2.ON_RESUME -> player.l()
                    b.n.g_2.b_2.ON_DESTROY -> helper?.u()
                    else -> {}
                }
            }
        })

    }

    override fun onBackPressed() {
        val player = findViewById<GsyPlayer>(R.id.video_player)
        // When helper.r() is 0, back goes to the fullscreen button instead of leaving the screen.
        if (helper?.r() == 0) {
            player.fullscreenButton.performClick()
            return
        }
        // The callback is cleared before leaving, so it is not invoked after the screen is gone.
        player.setVideoAllCallBack(null)
        e.h.a.c_2.L()
        super.onBackPressed()
    }

    companion object {

        fun createIntent(context: Context, url: String?): Intent {
            return Intent(context, GsyPlayerAct::class.java)
                    .putExtra("url", url)
        }
    }
}
