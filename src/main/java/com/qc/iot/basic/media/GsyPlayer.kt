/*
 * Wraps StandardGSYVideoPlayer with this module's own layout and enlarge/shrink icons, and starts
 * playback at once where the base player would show its Wi-Fi dialog. Horizontal drags over the
 * surface are turned into a seek position. The width used to scale the drag depends on the
 * activity's orientation, and the result goes to the base class's progress dialog with formatted
 * times.
 */
package com.qc.iot.basic.media

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.qc.iot.basic.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.utils.CommonUtil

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

    /**
     * Playback starts straight away, so the user is never asked to confirm playing over a mobile
     * connection.
     */
    override fun showWifiDialog() {
        startPlayLogic()
    }

    override fun touchSurfaceMove(distanceX: Float, distanceY: Float, velocityX: Float) {
        // This stays 0 when activityContext is null. Otherwise it is set from the activity's
        // orientation before the seek math below divides by it.
        var screenWidth = 0
        if (activityContext != null) {
            val act = activityContext as Activity
            // In landscape the stored mScreenHeight is used as the horizontal extent instead of
            // mScreenWidth.
            screenWidth = if (CommonUtil.getCurrentScreenLand(act)) {
                mScreenHeight
            } else {
                mScreenWidth
            }
            CommonUtil.getCurrentScreenLand(act)
        }
        // Seek target: start position mDownPosition plus the drag's share of the chosen screen width applied
        // to the whole duration, divided by mSeekRatio, capped at the duration. E.g. start 10000, duration
        // 60000, drag 540 of 1080, ratio 1 gives 40000.
        if (mChangePosition) {
            val totalTimeDuration = duration
            mSeekTimePosition = (mDownPosition + totalTimeDuration * distanceX / screenWidth / mSeekRatio).toInt()
            if (mSeekTimePosition > totalTimeDuration) {
                mSeekTimePosition = totalTimeDuration
            }
            val clockStr = CommonUtil.stringForTime(mSeekTimePosition)
            val durationStr = CommonUtil.stringForTime(totalTimeDuration)
            // The raw drag distance is passed along with both formatted times, so the dialog can
            // show "current / total".
            showProgressDialog(distanceX, clockStr, mSeekTimePosition, durationStr, totalTimeDuration)
        } else {
            mChangeVolume
        }
    }

}
