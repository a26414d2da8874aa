package com.qc.iot.devices

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.network.ApiFactory
import com.qc.iot.basic.ui.aty.PlayerAct
import com.qc.iot.basic.widget.player.QCPlayerView
import com.qc.iot.ui.ScreenTest
import com.qcloud.iot.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The camera PTZ player PlayerAct (nothing in the program starts it; opened with its own newIntent): it plays the
 * stream it is given, and holding its zoom button sends the camera's PTZ commands (app/cloudcamera/stat/ptzOpen).
 */
@RunWith(RobolectricTestRunner::class)
class CameraPlayerTest : ScreenTest() {

    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5f, 5f, 0))
    }

    @Test
    fun playsTheStreamAndHoldingZoomSendsZoomThenStop() {
        if (!hooked) {
            hooked = true
            ApiFactory.getInstance().addInterceptor { chain -> chain.proceed(chain.request()).also { sent.add(chain.request().url().toString()) } }
        }
        sent.clear()
        val intent = PlayerAct.newIntent(RuntimeEnvironment.getApplication(), "cam1", "rtmp://127.0.0.1/live/cam1")
        val act = Robolectric.buildActivity(PlayerAct::class.java, intent).setup().get()
        val player = act.findViewById<QCPlayerView>(R.id.player)!!
        await { player.isPlaying().takeIf { it } }
        // prepared: the loading spinner is gone and the orientation switch shows
        assertEquals(View.GONE, act.findViewById<View>(R.id.iv_loading)!!.visibility)
        val zoom = act.findViewById<View>(R.id.iv_zoom_in1)!!
        touch(zoom, MotionEvent.ACTION_DOWN)
        touch(zoom, MotionEvent.ACTION_UP)
        val ptz = await { sent.filter { it.contains("app/cloudcamera/stat/ptzOpen") }.takeIf { it.size >= 2 } }
        assertEquals(setOf("zoomin", "stop"), ptz.map { Regex("command=(\\w+)").find(it)!!.groupValues[1] }.toSet())
        assertEquals(true, ptz.all { it.contains("deviceSn=cam1") })
    }

    companion object {
        private var hooked = false
        private val sent: MutableList<String> = CopyOnWriteArrayList()
    }
}
