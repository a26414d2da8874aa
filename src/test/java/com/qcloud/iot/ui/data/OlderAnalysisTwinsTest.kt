package com.qcloud.iot.ui.data

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.qc.iot.ui.ScreenTest
import com.qcloud.iot.R
import com.qcloud.iot.ui.TestAty
import com.qcloud.iot.ui.data.widget.Dev004AnalFrag
import com.qcloud.iot.ui.data.widget.Dev005AnalFrag
import com.qcloud.iot.ui.data.widget.Dev006AnalFrag
import com.qcloud.iot.ui.data.widget.GpsAnalysisFragment
import com.qcloud.iot.ui.data.widget.JingGaiAnalysisFragment
import com.qcloud.iot.ui.data.widget.MenCiAnalysisFragment
import com.qcloud.iot.ui.data.widget.QiXiang2AnalysisFragment
import com.qcloud.iot.ui.data.widget.QiXiangAnalysisFragment
import com.qcloud.iot.ui.data.widget.ShuiJinAnalysisFragment
import com.qcloud.iot.ui.data.widget.ShuiZhiAnalysisFragment
import com.qcloud.iot.ui.data.widget.YuLiangAnalysisFragment
import com.qcloud.iot.ui.data.widget.YuYeAnalysisFragment
import com.qcloud.qclib.widget.customview.EmptyLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The older analysis pages that twin the program's routed pages open for their template: its first device and that device's first element. */
@RunWith(RobolectricTestRunner::class)
class OlderAnalysisTwinsTest : ScreenTest() {

    @Test
    fun eachPageOpensOnItsTemplatesFirstDeviceAndElement() {
        val pages = listOf(
            MenCiAnalysisFragment.newInstance("mencifenxi") to ("门磁监测点1" to "开门次数"),
            GpsAnalysisFragment().withTemplate("gpsfenxi") to ("作业车1" to "工况时长"),
            QiXiang2AnalysisFragment.newInstance("qixiang2fenxi") to ("地面气象站1" to "大气温度"),
            YuYeAnalysisFragment().withTemplate("yuyeyangzhi") to ("渔业水质点1" to "水温"),
            ShuiJinAnalysisFragment().withTemplate("shuijinfenxi") to ("积水点1" to "积水深度"),
            QiXiangAnalysisFragment.newInstance("qixianghuanjing") to ("气象监测站1" to "温度"),
            com.qcloud.iot.ui.data.scene021.AnalFrag().withTemplate("qixiangfenxi") to ("雨量监测站2" to "气温"),
            JingGaiAnalysisFragment.newInstance("jinggaifenxi") to ("井盖监测点1" to "倾角"),
            YuLiangAnalysisFragment.newInstance("yuliangfenxi") to ("水位监测站1" to "降雨量"),
            Dev004AnalFrag.newInstance("shuijinfenxi") to ("积水点1" to "积水深度"),
            ShuiZhiAnalysisFragment.newInstance("shuizhifenxi") to ("水质监测点1" to "溶解氧")
        )
        for ((page, shown) in pages) {
            val host = Robolectric.buildActivity(TestAty::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val root = page.requireView()
            val name = root.findViewById<AppCompatTextView>(R.id.tv_device_name)!!
            val element = root.findViewById<AppCompatTextView>(R.id.tv_device_index)!!
            assertEquals(page.javaClass.simpleName, shown, await { (name.text.toString() to element.text.toString()).takeIf { it.first.isNotEmpty() && it.second.isNotEmpty() } })
        }
    }

    /** The water-quality page heads its cycle chart with the device's kind and charts it; the year asks this year's statistics. */
    @Test
    fun waterQualityPageChartsTheCycleOfItsKind() {
        val page = ShuiZhiAnalysisFragment.newInstance("shuizhifenxi")
        Robolectric.buildActivity(TestAty::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = page.requireView()
        val cycle = root.findViewById<EmptyLayout>(R.id.layout_line_cycle)!!
        assertEquals("水质等级周期变化", await { root.findViewById<AppCompatTextView>(R.id.tv_cycle_name)!!.text.toString().takeIf { cycle.contentShown } })
        root.findViewById<android.view.View>(R.id.btn_year_cycle)!!.performClick()
        assertTrue(cycle.loading)
        await { cycle.contentShown.takeIf { it } }
    }

    /** The flow-station page (/brilaRoAnalyze): the tree's root, its day report's counts and mask rate, the latest capture and its point on the map. */
    @Test
    fun flowStationPageShowsItsTreeReportAndLatestCapture() {
        val root = show(Dev005AnalFrag.newInstance("brilarofenxi"))
        await { listOf("人流区", "总人流量：100 人", "口罩佩戴率：25.0%", "性别：男", "口罩：有").all { shows(root, it) }.takeIf { it } }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.map_view)!!.visibility)
    }

    @Test
    fun flowStationPageWithoutDevicesSaysSo() {
        val root = show(Dev005AnalFrag.newInstance("none"))
        await { shows(root, "该账号还没有设备数据哦").takeIf { it } }
    }

    private fun show(page: Fragment): View {
        val host = Robolectric.buildActivity(TestAty::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page.requireView()
    }

    @Test
    fun defenceZonePageShowsItsZonesLatestAlarmRankingAndLast30Days() {
        val page = Dev006AnalFrag().withTemplate("zousitoudufenxi")
        val host = Robolectric.buildActivity(TestAty::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = page.requireView()
        // the zone of the mount tree is chosen; its point's latest alarm, map point and the zones' ranking follow
        await { text(root, "东侧围栏 - 防区一") }
        assertEquals("防区一" to "红外报警次数", root.findViewById<AppCompatTextView>(R.id.tv_device_name)!!.text.toString() to
                root.findViewById<AppCompatTextView>(R.id.tv_device_index)!!.text.toString())
        await { text(root, "区域入侵") }
        await { text(root, "防区二") }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.view_15)!!.visibility)
        // the last 30 days: the four alarm series and their total
        root.findViewById<CheckBox>(R.id.cb_recently)!!.performClick()
        await { text(root, "预警总次数：12") }
    }

    /** The trailer page (scene019): the tree's root charted, its trailers listed; a trailer's play button hands its track to the replay. */
    @Test
    fun trailerPageListsTheTrailersAndPlaysATrack() {
        val page = com.qcloud.iot.ui.data.scene019.AnalFrag().withTemplate("valviniafenxi")
        val host = Robolectric.buildActivity(TestAty::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = page.requireView()
        assertEquals("拖车区", await { root.findViewById<AppCompatTextView>(R.id.tv_device_name)!!.text.toString().takeIf { it.isNotEmpty() } })
        val row = await { text(root, "拖车1") }.parent as android.view.View
        row.findViewById<android.view.View>(R.id.v3)!!.performClick()
        started(com.qcloud.iot.ui.data.scene019.TraceAty::class.java)
        val track = (com.qcloud.iot.base.AppApplication.mStaticParams["TraceParams"] as android.os.Bundle).getParcelableArrayList<com.qcloud.iot.ui.data.scene019.Data.TracePoint>("trace")!!
        assertEquals(listOf("2026-12-16 08:00:00", "2026-12-16 08:30:00"), listOf(track.first().date, track.last().date))
    }

    private fun <F : Fragment> F.withTemplate(id: String): F = apply { arguments = android.os.Bundle().apply { putString("TEMPLATE_ID", id) } }
}
