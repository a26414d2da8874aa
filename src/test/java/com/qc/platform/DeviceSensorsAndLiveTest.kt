package com.qc.platform

import android.content.Intent
import android.view.View
import app.file.picker.Navigator
import com.qc.live.widget.player1.LiveView
import com.qc.platform.ui.act.LiveAct
import com.qc.platform.ui.act.SensOptsAct
import com.qc.platform.ui.frag.DevSensListFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The platform pages nothing in the program starts (opened with the extras they read): a device's sensors added
 * through its sensor choice (SensOptsAct), a video played by the address typed (LiveAct).
 */
@RunWith(RobolectricTestRunner::class)
class DeviceSensorsAndLiveTest : PlatformScreenTest() {

    /** The sensor choice lists the sensors; nothing ticked saves nothing; the sensor ticked is added to the device. */
    @Test
    fun sensorIsAddedToADevice() {
        val act = open<SensOptsAct>(Intent(app, SensOptsAct::class.java).putExtra("id", "d1"))
        val root = act.window.decorView
        val row = await { text(root, "传感器名称：土壤温湿度计") }.parent as View
        press(root, R.id.bn_save)
        assertEquals("请至少选择一个传感器", toast())
        assertFalse(act.isFinishing)
        row.findViewById<View>(R.id.pf_itm5_v1)!!.performClick()
        press(root, R.id.bn_save)
        await { act.isFinishing.takeIf { it } }
        val sensors = page(Navigator.buildDevDataIntent(app, "d1", "QC00010002040100000022", "水位监测站1"), "传感器", DevSensListFrag::class.java)
        await { shows(sensors, "土壤温湿度计").takeIf { it } }
        assertTrue(shows(sensors, "雷达水位计"))
    }

    /** The page loads its camera group into the title and opens its first camera's stream; stopped, an empty address is refused; the address typed plays. */
    @Test
    fun videoPlaysFromTheAddressTyped() {
        val act = open<LiveAct>(Intent(app, LiveAct::class.java).putExtra("id", "g1"))
        await { act.toolbar.getTitleView().text.toString().takeIf { it.contains("总数：10") } }
        // the group's first camera is opened: the player takes its stream address (playOpen)
        val liveView = act.findViewById<LiveView>(R.id.live_view)!!
        await { liveView.getMUrl()?.takeIf { it == "rtmp://127.0.0.1/live/QC00070006010100000263" } }
        act.newBinding.tvStop.performClick()
        act.newBinding.tvStart.performClick()
        assertEquals("请输入URL地址", toast())
        act.newBinding.etSearch.setText("rtmp://127.0.0.1/live/cam1")
        act.newBinding.tvStart.performClick()
        await { liveView.isPlaying().takeIf { it } }
    }
}
