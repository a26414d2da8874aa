package com.qcloud.iot.ui.data

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import com.qcloud.iot.widgets.pop.SelectDeviceWithChildPop
import com.qcloud.qclib.widget.customview.EmptyLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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

    /** The flow-station page (/brilaRoAnalyze): the tree's root, its day report's counts and mask rate, the latest capture and its point on the map. */
    @Test
    fun flowStationPageShowsItsTreeReportAndLatestCapture() {
        val root = show(Dev005AnalFrag.newInstance("brilarofenxi"))
        await { listOf("人流区", "总人流量：100 人", "口罩佩戴率：25.0%", "性别：男", "口罩：有").all { shows(root, it) }.takeIf { it } }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.map_view)!!.visibility)
    }

    /** Its own tree pop ('选择设备'): the root, its mount, the mount's device in that order; the mount picked becomes the page's device. */
    @Test
    fun flowStationTreePopPicksAMount() {
        val root = show(Dev005AnalFrag.newInstance("brilarofenxi"))
        await { shows(root, "总人流量：100 人").takeIf { it } }
        root.findViewById<View>(R.id.img_view)!!.performClick()
        val pop = await { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        val list = pop.contentView.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertEquals(listOf("人流区", "西门", "视觉分析仪1"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.btn_value)!!.text.toString() })
        list.getChildAt(1).performClick()
        await { (root.findViewById<AppCompatTextView>(R.id.tv_device_name)!!.text.toString() == "西门").takeIf { it } }
    }

    @Test
    fun flowStationPageWithoutDevicesSaysSo() {
        val root = show(Dev005AnalFrag.newInstance("none"))
        await { shows(root, "该账号还没有设备数据哦").takeIf { it } }
    }

    /** The manhole page's alarm-share periods (year, season, month, week, day): each button asks its own range. */
    @Test
    fun manholePageAsksTheAlarmSharesOfThePickedPeriod() {
        val page = JingGaiAnalysisFragment.newInstance("jinggaifenxi")
        val root = show(page)
        for ((id, range) in listOf(R.id.btn_ii to 1, R.id.btn_iii to 2, R.id.btn_iv to 3, R.id.btn_v to 4)) {
            root.findViewById<View>(id)!!.performClick()
            assertEquals(range, page.mViewModel!!.timeRange)
        }
    }

    /** The water-logging page's related-camera panel lists the pictures of its device's camera (config7). */
    @Test
    fun waterLoggingPageListsItsRelatedCameraPictures() {
        val list = show(ShuiJinAnalysisFragment().withTemplate("shuijinfenxi")).findViewById<RecyclerView>(R.id.rco_recycler_view)!!
        assertEquals(3, await { list.adapter?.itemCount?.takeIf { it > 0 } })
    }

    private fun show(page: Fragment): View {
        val host = Robolectric.buildActivity(TestAty::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page.requireView()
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

    @Test
    fun defenceZonePageShowsItsZonesLatestAlarmRankingAndLast30Days() {
        val page = Dev006AnalFrag().withTemplate("zousitoudufenxi")
        val host = Robolectric.buildActivity(TestAty::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = page.requireView()
        // the zone of the mount tree is chosen; its point's latest alarm, map point and the zones' ranking follow
        await { text(root, "东侧围栏 - 防区一") }
        // the point's element comes with a later answer than its name
        await { root.findViewById<AppCompatTextView>(R.id.tv_device_index)!!.text.takeIf { it.isNotEmpty() } }
        assertEquals("防区一" to "红外报警次数", root.findViewById<AppCompatTextView>(R.id.tv_device_name)!!.text.toString() to
                root.findViewById<AppCompatTextView>(R.id.tv_device_index)!!.text.toString())
        await { text(root, "区域入侵") }
        await { text(root, "防区二") }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.view_15)!!.visibility)
        // the last 30 days: the four alarm series and their total
        root.findViewById<CheckBox>(R.id.cb_recently)!!.performClick()
        await { text(root, "预警总次数：12") }
        // another point through the zone tree's popup: its name above the page
        root.findViewById<View>(R.id.view_20)!!.performClick()
        val pop = await { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as? SelectDeviceWithChildPop }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        tap(pop.contentView, "投读点1")
        await { text(root, "投读点1") }
    }

    @Test
    fun defenceZoneTreeListsEachZoneBeforeItsMountsAndPointsWithTheSerialsBelowIt() {
        val vm = Dev006AnalFrag.ViewModel()
        vm.listDevice()
        val tree = await { vm.listDevice.value }
        val s = "QC000100020401000000"
        assertEquals(listOf(
            Triple("防区一", 1, "${s}21"), Triple("一号防区", 2, "${s}21"), Triple("投读点1", 3, "${s}21"),
            // mounts and points in reverse server order; the nameless point is left out, its serial kept in its parents'
            Triple("防区二", 1, "${s}93;${s}92;${s}91"), Triple("三号防区", 2, "${s}93"), Triple("投读点4", 3, "${s}93"),
            Triple("二号防区", 2, "${s}92;${s}91"), Triple("投读点2", 3, "${s}91")
        ), tree.map { Triple(it.name, it.isChild, it.deviceSn) })
        assertEquals(listOf(true, false), tree.take(2).map { it.isSelect })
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

    /** The health-code page (scene020): the tree's root and its check-in summary by day; a ranking row opens the check-in figures popup. */
    @Test
    fun healthCodePageShowsTheCheckInsAndTheRankingPopup() {
        val page = com.qcloud.iot.ui.data.scene020.AnalFrag().withTemplate("veldalorfenxi")
        val host = Robolectric.buildActivity(TestAty::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = page.requireView()
        assertEquals("哨兵区", await { root.findViewById<AppCompatTextView>(R.id.tv_device_name)!!.text.toString().takeIf { it.isNotEmpty() } })
        val info = await { root.findViewById<AppCompatTextView>(R.id.tv_info1)!!.text.toString().takeIf { it.isNotEmpty() } }
        assertTrue(info, info.startsWith("打卡量：13  绿码：10  黄码：2  红码：1"))
        val cell = await { root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.wg1v7)!!.getChildAt(0)?.findViewById<android.view.View>(R.id.im2v6) }
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) cell.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, 4f, 4f, 0))
        val popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        assertEquals(listOf("一号哨卡", "健康码：6", "行程码：5"), listOf(R.id.ly1v1, R.id.ly1v2, R.id.ly1v3).map { popup.findViewById<AppCompatTextView>(it)!!.text.toString() })
    }

    private fun <F : Fragment> F.withTemplate(id: String): F = apply { arguments = android.os.Bundle().apply { putString("TEMPLATE_ID", id) } }
}
