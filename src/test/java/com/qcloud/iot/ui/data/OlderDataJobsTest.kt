package com.qcloud.iot.ui.data

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.module.base.ModuleController
import com.qc.iot.ui.ScreenTest
import com.qcloud.iot.R
import com.qcloud.iot.base.AppApplication
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.business.RelativeCamera
import com.qcloud.iot.databinding.LayoutOfSjldfxBinding
import com.qcloud.iot.module.IDataModule
import com.qcloud.iot.ui.TestAty
import com.qcloud.iot.ui.data.scene019.Data
import com.qcloud.iot.ui.data.scene019.TraceAty
import com.qcloud.iot.ui.data.widget.Dev004RelCamListAty
import com.qcloud.iot.ui.data.widget.DeviceAnalysisFragment
import com.qcloud.iot.ui.data.widget.WsgwszAnalysisFragment
import androidx.appcompat.widget.AppCompatCheckBox
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.iot.widgets.dialog.OptionDialog
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The older data pages' own jobs: a device's related cameras and their picture list, the replay of a trailer's track, the all-device analysis page, the water-quality analysis page. */
@RunWith(RobolectricTestRunner::class)
class OlderDataJobsTest : ScreenTest() {

    @Test
    fun relatedCamerasShowTheDevicesPicturesAndMoreOpensTheirList() {
        // the related-camera panel of an analysis page, for a device whose scene config names its camera
        val host = Robolectric.buildActivity(TestAty::class.java).setup().get()
        val panel = LayoutOfSjldfxBinding.inflate(host.layoutInflater)
        host.setContentView(panel.root)
        val vm = RelativeCamera.ViewModel(ModuleController().obtain(IDataModule::class.java)!!)
        val executor = RelativeCamera.Executor(host, panel.root, vm)
        vm.observe(host, executor)
        executor.initView()
        executor.onDeviceChange(TemplateDeviceBean().apply { sceneConfig = """{"config7":"CAM-SJ-01"}""" })
        assertEquals(3, await { panel.rcoRecyclerView.adapter!!.itemCount.takeIf { it > 0 } })

        // '更多' opens the camera's picture list, paged from the server
        panel.rcoTvMore.performClick()
        val list = open<Dev004RelCamListAty>(started(Dev004RelCamListAty::class.java))
        val rows = list.findViewById<RecyclerView>(R.id.list_content)!!
        assertEquals(3, await { rows.adapter!!.itemCount.takeIf { it > 0 } })
    }

    @Test
    fun trackReplayStepsThroughThePoints() {
        // the trailer page hands the track over as it does when its play button is tapped
        val points = arrayListOf(
            Data.TracePoint(lng = 113.30, lat = 23.10, speed = "30", date = "2026-12-16 08:00:00"),
            Data.TracePoint(lng = 113.31, lat = 23.11, speed = "42", date = "2026-12-16 08:05:00"),
            Data.TracePoint(lng = 113.32, lat = 23.12, speed = "18", date = "2026-12-16 08:10:00")
        )
        AppApplication.mStaticParams["TraceParams"] = Bundle().apply { putParcelableArrayList("trace", points) }
        val replay = open<TraceAty>(android.content.Intent(RuntimeEnvironment.getApplication(), TraceAty::class.java))
        val info = replay.findViewById<AppCompatTextView>(R.id.v18)!!
        val backOff = replay.findViewById<View>(R.id.v3)!!
        val forward = replay.findViewById<View>(R.id.v1)!!

        // it plays by itself; the play button pauses it, then the step buttons walk the points
        replay.findViewById<View>(R.id.v2)!!.performClick()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        repeat(points.size) { if (forward.isEnabled) forward.performClick() }
        assertEquals("2026-12-16 08:10:00\n速度：18km/h", info.text.toString())
        assertFalse(forward.isEnabled)
        repeat(points.size) { if (backOff.isEnabled) backOff.performClick() }
        assertEquals("2026-12-16 08:00:00\n速度：30km/h", info.text.toString())
        assertFalse(backOff.isEnabled)
        forward.performClick()
        assertEquals("2026-12-16 08:05:00\n速度：42km/h", info.text.toString())
        assertTrue(backOff.isEnabled)

        // the chosen speed shows its label alone
        replay.findViewById<View>(R.id.v10)!!.performClick()
        assertTrue(replay.findViewById<View>(R.id.v15)!!.isShown)
        assertFalse(replay.findViewById<View>(R.id.v11)!!.isShown)
    }

    @Test
    fun aOnePointTrackOpens() {
        // a track with a single point has no line to draw; the replay still opens
        val points = arrayListOf(Data.TracePoint(lng = 113.30, lat = 23.10, speed = "30", date = "2026-12-16 08:00:00"))
        AppApplication.mStaticParams["TraceParams"] = Bundle().apply { putParcelableArrayList("trace", points) }
        val replay = open<TraceAty>(android.content.Intent(RuntimeEnvironment.getApplication(), TraceAty::class.java))
        assertFalse(replay.isFinishing)
        assertEquals(View.VISIBLE, replay.findViewById<View>(R.id.v2)!!.visibility)
    }

    @Test
    fun aTrackWithoutAFixOpens() {
        // the trailer's only point has no GPS fix (0, 0), so nothing is left to place on the map; the replay still opens
        val points = arrayListOf(Data.TracePoint(lng = 0.0, lat = 0.0, speed = "0", date = "2026-12-16 08:00:00"))
        AppApplication.mStaticParams["TraceParams"] = Bundle().apply { putParcelableArrayList("trace", points) }
        val replay = open<TraceAty>(android.content.Intent(RuntimeEnvironment.getApplication(), TraceAty::class.java))
        assertFalse(replay.isFinishing)
    }

    @Test
    fun deviceAnalysisChartsTheAlarmsAndFiltersByType() {
        // the unrouted all-device analysis page, in a host screen: today's three alarm lines and the alarm shares
        val host = Robolectric.buildActivity(TestAty::class.java).setup().get()
        val page = DeviceAnalysisFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val line = page.requireView().findViewById<AAChartView>(R.id.line_chart)!!
        val fan = page.requireView().findViewById<AAChartView>(R.id.fan_chart)!!
        val series = { line.options?.series.orEmpty().map { it.name } }
        assertEquals(listOf("设备维护", "设备告警", "业务告警"), await { series().takeIf { it.size == 3 } })
        assertEquals(listOf("00:00", "06:00", "12:00", "18:00"), line.options!!.xAxis!!.categories!!.toList())
        assertEquals(3, await { fan.options?.series?.firstOrNull()?.data?.size })

        // this week's lines, then the business alarms alone
        page.requireView().findViewById<View>(R.id.btn_this_week)!!.performClick()
        assertEquals("12-11", await { line.options?.xAxis?.categories?.firstOrNull()?.takeIf { it == "12-11" } })
        page.requireView().findViewById<View>(R.id.btn_device_type)!!.performClick()
        val dialog = dialog<OptionDialog>()
        await { text(dialog.window!!.decorView, "业务预警") }
        tap(dialog.window!!.decorView, "业务预警")
        assertEquals(listOf("业务告警"), series())
    }

    @Test
    fun waterQualityPageShowsTheTemplatesDeviceAndItsLast30Days() {
        // the unrouted water-quality page over the older analysis base, for the fishery template's devices
        val host = Robolectric.buildActivity(TestAty::class.java).setup().get()
        val page = WsgwszAnalysisFragment.newInstance("yuyeyangzhi")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = page.requireView()
        // its first device, its first element, the device's readings and its alarm shares
        assertEquals("渔业水质点1", await { root.findViewById<AppCompatTextView>(R.id.tv_device_name)!!.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("水温", await { root.findViewById<AppCompatTextView>(R.id.tv_device_index)!!.text.toString().takeIf { it.isNotEmpty() } })
        await { text(root, "溶解氧：6.1mg/L") }
        val alarms = root.findViewById<AAChartView>(R.id.alarm_chart)!!
        assertEquals(2, await { alarms.options?.series?.firstOrNull()?.data?.size })

        // today has no report here; the last 30 days, pulled again, chart the device's element (each answer comes on a
        // network thread: wait for today's and for the box's redraw of the (no) series, or one may land last)
        val error = await { root.findViewById<View>(R.id.layout_of_main)!!.findViewById<View>(R.id.tv_error)?.takeIf { it.isShown } }
        root.findViewById<AppCompatCheckBox>(R.id.cb_recently)!!.isChecked = true
        await { error.takeIf { !it.isShown } }
        val refresh = root.findViewById<PullRefreshLayout>(R.id.layout_of_refresh)!!
        await { refresh.autoRefresh().takeIf { it } }
        val line = root.findViewById<AAChartView>(R.id.line_chart)!!
        assertEquals("11-18", await { line.options?.xAxis?.categories?.firstOrNull()?.takeIf { it == "11-18" } })
        assertEquals(4, line.options!!.series!!.first().data!!.size)
    }
}
