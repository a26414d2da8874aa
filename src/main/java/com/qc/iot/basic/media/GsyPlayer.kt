package com.qc.iot.basic.media

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.qc.iot.basic.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import e.h.a.i.a

class GsyPlayer @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : StandardGSYVideoPlayer(context, attributeSet) {
    override fun getLayoutId(): Int {
        return R.layout.bs_act005
    }

    override fun getEnlargeImageRes(): Int {
        return R.mipmap.bs_img014
    }

    override fun getShrinkImageRes(): Int {
        return R.mipmap.bs_img015
    }

    override fun E0() {
        V()
    }

    override fun K0(distanceX: Float, distanceY: Float, velocityX: Float) {
        var screenWidth = 0
        if (activityContext != null) {
            val act = activityContext as Activity
            screenWidth = if (a.f(act)) {
                m
            } else {
                l
            }
            a.f(act)
        }
        // Seek target: start position a0 plus the drag's share of the chosen screen width applied
        // to the whole duration, divided by m0, capped at the duration. E.g. a0 10000, duration
        // 60000, drag 540 of 1080, m0 1 gives 40000.
        if (p0) {
            val totalTimeDuration = duration
            d0 = (a0 + totalTimeDuration * distanceX / screenWidth / m0).toInt()
            if (d0 > totalTimeDuration) {
                d0 = totalTimeDuration
            }
            val clockStr = a.q(d0)
            val durationStr = a.q(totalTimeDuration)
            C0(distanceX, clockStr, d0, durationStr, totalTimeDuration)
        } else {
            o0
        }
    }

}
