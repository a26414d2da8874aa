package com.qc.iot.scene.configuration

import android.app.Activity
import android.widget.TextView
import com.qc.iot.scene.configuration.widget.RegionView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The region widget of the configuration pages: its device row asks the scene's getDeviceByChansuo for the region in
 * its field and opens the picker on that region's devices; the pages without devices hide the row.
 */
@RunWith(RobolectricTestRunner::class)
class RegionDevicesTest : ConfigPageTest() {

    /** Taps [page]'s device row [row] once its region field shows 东区; the picker's texts once it lists [first]. */
    private fun pick(page: Activity, row: Int, first: String): List<String> {
        await { views(page.window.decorView).filterIsInstance<RegionView>().firstOrNull()?.region?.takeIf { it == "东区" } }
        page.findViewById<TextView>(row)!!.performClick()
        val picker = popup()
        await { text(picker, first) }
        val shown = views(picker).mapNotNull { (it as? TextView)?.takeIf { v -> v.isShown }?.text?.toString() }
        press(picker, com.qc.iot.basic.R.id.bn_left)
        return shown
    }

    /** Every page on the shared RegionView (wgt2v4), each through its scene's request. */
    @Test
    fun theSharedWidgetsPickerListsTheRegionsDevices() {
        val east = """"changsuo":"东区""""
        listOf(
            "hequshijuefenxi" to """{"hequshijuefenxiChangsuo":"东区"}""", "shengguang1" to """{"shengguang1Changsuo":"东区"}""",
            "jinggai2" to """{"jinggai2Changsuo":"东区"}""", "jinggai3" to "{$east}", "jinggai4" to "{$east}", "jinggai5" to "{$east}",
            "chenjiangweiyi" to """{"chenjiangweiyiChangsuo":"东区"}""", "miraren1" to "{$east}", "jaltavan1" to """{"shuizhiChangsuo":"东区"}""",
            "shuijin1" to "{$east}", "shuizhi2" to "{$east}", "wendujiance" to "{$east}", "tongyongjiankong" to "{$east}",
            "chongqing1" to "{$east}", "shuifei1" to "{$east}", "shuikongfa1" to "{$east}", "zhinengshuifei" to "{$east}",
            "shuifeishoubu" to "{$east}", "aiboxWarn" to "{$east}", "chengShiShouBu" to "{$east}", "QC000400110602Jfht" to "{$east}",
            "hanshuilvqingjiao" to "{$east}"
        ).forEach { (code, config) ->
            val page = page(code, config, sn = if (code == "shuikongfa1") "QC000300050701" else "QC-SN-3")
            val shown = runCatching { pick(page, R.id.wgt2v4, "东区监测点1") }.getOrElse { throw AssertionError(code, it) }
            assertTrue("$code: $shown", "东区监测点2" in shown && "西区监测点1" !in shown)
        }
    }

    @Test
    fun theDoorAccessWidgetsPickerListsTheRegionsDevices() {
        val shown = pick(page("menjin", """{"menjinChangsuo":"东区","menjinDirection":"1"}""", sn = "QC-MJ-4"), R.id.wgt3v4, "东区监测点1")
        assertTrue(shown.toString(), "东区监测点2" in shown && "西区监测点1" !in shown)
    }

    @Test
    fun theVerificationTerminalWidgetsPickerListsTheRegionsDevices() {
        val shown = pick(page("veldalorVM", """{"jiankangma2Changsuo":"东区"}""", sn = "QC-CFG-007"), R.id.wgt4v4, "数字哨兵1")
        assertTrue(shown.toString(), "数字哨兵2" in shown && "数字哨兵3" !in shown)
    }

    /** n002 sets the widget's layout visibility GONE: the device row goes, the region row stays. */
    @Test
    fun aPageWithoutDevicesHidesTheDeviceRow() {
        val page = page("tingchechang", """{"tingchechangguishu":"东区"}""")
        assertTrue(page.findViewById<TextView>(R.id.wgt2v2)!!.isShown)
        assertFalse(page.findViewById<TextView>(R.id.wgt2v4)!!.isShown)
    }
}
