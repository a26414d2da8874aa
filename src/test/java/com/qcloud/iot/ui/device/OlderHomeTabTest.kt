package com.qcloud.iot.ui.device

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.qc.iot.basic.widget.player.QCPlayerView
import com.qc.iot.ui.ScreenTest
import com.qcloud.iot.R
import com.qcloud.iot.beans.DeviceInfoBean
import com.qcloud.iot.ui.device.widget.HomeFragment
import com.qcloud.iot.ui.device.widget.PlayerActivity
import com.qcloud.iot.widgets.dialog.DeviceInfoDialog
import com.qcloud.iot.widgets.dialog.DeviceListDialog
import com.qcloud.iot.utils.getSpecialDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The older home tab (ui/device/widget/HomeFragment, twin of the program's home tab) and its player. */
@RunWith(RobolectricTestRunner::class)
class OlderHomeTabTest : ScreenTest() {

    private fun layOut(view: View, height: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, height)
    }

    /** The tab opens on the map with the served counts and weather; its list shows the devices; a device tapped on the map shows its card. */
    @Test
    fun homeTabListsTheDevicesAndADeviceTappedOnTheMapShowsItsCard() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = HomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val root = home.requireView()
        await { root.findViewById<TextView>(R.id.tv_online)!!.text.toString().takeIf { it != "0" } }
        await { shows(root, "多云").takeIf { it } }
        // the list: the devices of the account
        root.findViewById<View>(R.id.btn_exchange)!!.performClick()
        val list = root.findViewById<RecyclerView>(R.id.list_content)!!
        await { list.adapter?.itemCount?.takeIf { it > 0 } }
        layOut(list, 2000)
        assertEquals(true, shows(list, "水位监测站1"))
        // back to the map: the user taps over it until a device answers (a group of markers first zooms in or is listed)
        root.findViewById<View>(R.id.btn_exchange)!!.performClick()
        val map = root.findViewById<View>(R.id.map_view)!!
        layOut(map, 1600)
        fun tapped() = ShadowDialog.getShownDialogs().any { (it is DeviceInfoDialog || it is DeviceListDialog) && it.isShowing }
        await {
            for (y in 0..1600 step 16) for (x in 0..1080 step 16) {
                if (tapped()) break
                listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { map.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x.toFloat(), y.toFloat(), 0)) }
            }
            tapped().takeIf { it }
        }
        ShadowDialog.getShownDialogs().lastOrNull { it is DeviceListDialog && it.isShowing }?.let { rows ->
            tap(rows.window!!.decorView, views(rows.window!!.decorView).filterIsInstance<TextView>().first { it.text.contains("站") }.text.toString())
        }
        val card = dialog<DeviceInfoDialog>()
        await { card.findViewById<TextView>(R.id.tv_device_name)!!.text.toString().takeIf { it.isNotEmpty() } }
    }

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
