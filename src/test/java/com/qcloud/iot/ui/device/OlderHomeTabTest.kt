package com.qcloud.iot.ui.device

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.qc.iot.basic.widget.player.QCPlayerView
import com.qc.iot.ui.ScreenTest
import com.qcloud.iot.R
import com.qcloud.iot.beans.DeviceInfoBean
import com.qcloud.iot.ui.device.widget.PlayerActivity
import com.qcloud.iot.utils.getSpecialDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The older home tab (ui/device/widget/HomeFragment, twin of the program's home tab) and its player. */
@RunWith(RobolectricTestRunner::class)
class OlderHomeTabTest : ScreenTest() {

    private fun device(json: String) = Gson().fromJson(json, DeviceInfoBean::class.java)

    /** A live broadcast device's part of the card opens its stream (its first custom button's RTMP url) in the player. */
    @Test
    fun liveBroadcastDeviceOpensItsStreamInThePlayer() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val frame = FrameLayout(host).also(host::setContentView)
        // a device without a stream to show is refused
        device("""{"device":{"deviceSn":"QC00070006010100000001"},"deviceInfo":{"customButtons":[]}}""").getSpecialDevice()!!.initDialogView(frame)
        tap(frame, "直播")
        assertEquals("无效播放链接", ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text)
        frame.removeAllViews()
        device("""{"device":{"deviceSn":"QC00070006010100000001"},"deviceInfo":{"customButtons":[{"urlRtmp":"rtmp://127.0.0.1/live/b1"}]}}""")
            .getSpecialDevice()!!.initDialogView(frame)
        tap(frame, "直播")
        val player = open<PlayerActivity>(started(PlayerActivity::class.java))
        // the player plays once the server opened the stream (app/device/map/openLive)
        await { player.findViewById<QCPlayerView>(R.id.player)!!.takeIf { it.isPlaying() } }
        assertEquals(null, device("""{"device":{"deviceSn":"QC00010002040100000022"}}""").getSpecialDevice())
    }
}
