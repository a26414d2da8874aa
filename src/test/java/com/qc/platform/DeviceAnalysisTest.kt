package com.qc.platform

import app.file.picker.Navigator
import app.helper.initMapPlugin
import com.qc.platform.ui.act.DevSensDataAct
import com.qc.platform.ui.frag.DevCmdListFrag
import com.qc.platform.ui.frag.DevSensListFrag
import com.qc.platform.ui.frag.MapFrag
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Device analysis (DevDataAct) on one device: its sensors, its place on the map, the commands sent to it. */
@RunWith(RobolectricTestRunner::class)
class DeviceAnalysisTest : PlatformScreenTest() {
    private val device get() = Navigator.buildDevDataIntent(app, "d1", "QC00010002040100000022", "水位监测站1")

    /** The sensors tab lists the device's sensors; a sensor's details page shows it. */
    @Test
    fun deviceSensorIsListedAndOpened() {
        val root = page(device, "传感器", DevSensListFrag::class.java)
        await { shows(root, "雷达水位计").takeIf { it } }
        assertFalse(shows(root, "土壤温湿度计"))
        press(root, R.id.pf_itm4_v8)
        val sensor = open<DevSensDataAct>(started(DevSensDataAct::class.java)).window.decorView
        await { shows(sensor, "量程0-10m").takeIf { it } }
    }

    /** The map tab puts the device's marker at its place. */
    @Test
    fun mapShowsTheDevice() {
        app.initMapPlugin()
        val root = page(device, "地图", MapFrag::class.java)
        await { views(root).any { it is android.widget.TextView && it.text.startsWith("Map stand-in: centre 30.00000, 120.00000") }.takeIf { it } }
    }

    /** The commands tab lists the commands sent to this device only. */
    @Test
    fun commandsSentToTheDevice() {
        val root = page(device, "命令", DevCmdListFrag::class.java)
        await { shows(root, "重启").takeIf { it } }
        assertFalse(shows(root, "设置上报间隔"))
    }
}
