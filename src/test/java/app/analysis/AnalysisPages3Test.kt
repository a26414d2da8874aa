package app.analysis

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.scene.fragment.BaseAnalysisFragment
import com.qc.ext.echart.EChartView
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.platform.PlatformServer
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import scene.angle.chart.AngleChartFragment
import app.scene.analysis.device.ui.DeviceDetailFragment
import com.qc.iot.scene.analysis.biz.n036.AnalysisFragment as IrrigationBoxFragment

/**
 * Analysis pages n028-n040 as the data tab opens them (the routed page with its template id), on the stand-in
 * server's a3* data: each loads its devices, statistics and device overview through its scene module.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalysisPages3Test {

    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun findChart(v: View): EChartView? = when (v) {
        is EChartView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findChart(v.getChildAt(it)) }
        else -> null
    }

    /** The option script the chart under [card] was given (the page's own option builder's output). */
    private fun chartOption(card: View): String {
        val chart = findChart(card) ?: return ""
        val client = shadowOf(chart).webViewClient ?: return ""
        client.onPageFinished(chart, "file:///android_asset/echarts.html")
        return shadowOf(chart).lastEvaluatedJavascript ?: ""
    }

    /** Opens [page] for [templateId] and waits until its filter card shows [device] and [element]; gives the page. */
    private fun <P : BaseAnalysisFragment> PlatformServer.open(page: P, templateId: String, device: String, element: String): P {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        page.arguments = Bundle().apply { putString("TEMPLATE_ID", templateId) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the host's part: the window is shown (Robolectric's window never reports it to views added later)
        host.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        val card = page.requireView().findViewById<GraphicView1>(R.id.v1)!!
        await { texts(card).containsAll(listOf(device, element)) }
        assertTrue(texts(card).toString(), texts(card).containsAll(listOf(device, element)))
        return page
    }

    /** The user picks 2026-12-16 on the card's date wheels. */
    private fun pickDay(card: View) {
        card.findViewById<View>(R.id.wgt16v12)!!.performClick()
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as DatePicker
        picker.setSelectedItem(2026, 12, 16)
        picker.contentView.findViewById<View>(com.qcloud.qclib.R.id.btn_finish)!!.performClick()
    }

    @Test
    fun moistureTiltPageShowsTheDaysReadingsAndTheDevicesTiltAngles() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val page = server.open(AngleChartFragment(), "hanshuilvqingjiaofenxi", "含水率倾角站1", "含水率")
            val root = page.requireView()
            // the tilt card: the device overview's three angles as a 3D scatter
            val tilt = root.findViewById<View>(R.id.v4)!!
            server.await { findChart(tilt)?.let { shadowOf(it).lastLoadedUrl } != null && chartOption(tilt).contains("scatter3D") }
            val angles = chartOption(tilt)
            assertTrue(angles, angles.contains("scatter3D") && angles.contains("1.5") && angles.contains("2.0"))
            // the device card: the overview's person and place
            val device = root.findViewById<View>(R.id.v2)!!
            server.await { texts(device).any { it.contains("王工") } }
            assertTrue(texts(device).toString(), texts(device).any { it.contains("一号边坡") })
            // the chart card: the chosen day's readings
            val card = root.findViewById<View>(R.id.v1)!!
            pickDay(card)
            val chart = card.findViewById<View>(R.id.wgt41v2)!!
            server.await { chartOption(chart).contains("23.0") }
            val option = chartOption(chart)
            assertTrue(option, option.contains("21.5") && option.contains("23.0"))
        }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    @Test
    fun fertigationPageShowsTheReadingsAndSwitchesAPump() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val page = server.open(com.qc.iot.scene.analysis.biz.n031.AnalysisFragment(), "shuifeifenxi", "灌区", "施肥压力")
            val root = page.requireView()
            // the first option is the area (its key: its devices' SNs); the device card: the overview of its first device
            val device = root.findViewById<View>(R.id.v3)!!
            server.await { texts(device).contains("负责人：孙工") }
            assertTrue(texts(device).toString(), texts(device).containsAll(listOf("施肥压力：120.5 KPa", "pH值：6.8", "安装位置：一号田")))
            // the chart card: the device's report
            val chart = root.findViewById<View>(R.id.v1)!!
            server.await { chartOption(chart).contains("131.0") }
            // the control card: the switch states of getStatus (level 0 = on); tapping the first sends its task
            val control = root.findViewById<View>(R.id.v2)!!
            val pump = control.findViewById<android.widget.ImageView>(R.id.switch1)!!
            server.await { pump.drawable.level == 0 }
            assertEquals(1, control.findViewById<android.widget.ImageView>(R.id.switch2)!!.drawable.level)
            pump.performClick()
            server.await { toast() == "操作成功" }
            assertEquals("操作成功", toast())
        }
    }

    @Test
    fun waterValvePageShowsTheDaysReadingsAndTheValve() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val root = server.open(DeviceDetailFragment(), "shuikongfafenxi", "水控阀1", "水位 m").requireView()
            // the device card: the overview's person, place and valve angle
            val device = root.findViewById<View>(R.id.v2)!!
            server.await { texts(device).any { it.contains("陈工") } }
            assertTrue(texts(device).toString(), texts(device).any { it.contains("180") } && texts(device).any { it.contains("一号支渠闸口") })
            // the chart card: the chosen day's readings
            val card = root.findViewById<View>(R.id.v1)!!
            pickDay(card)
            val chart = card.findViewById<View>(R.id.wgt33v2)!!
            server.await { chartOption(chart).contains("103.0") }
            assertTrue(chartOption(chart), chartOption(chart).contains("101.5"))
        }
    }

    @Test
    fun waterValvePanelSendsTheValveCommand() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val panel = server.open(DeviceDetailFragment(), "shuikongfafenxi", "水控阀1", "水位 m").requireView().findViewById<View>(R.id.v3)!!
            // the valve's type and position came back: the L valve's panel, its left side open
            val valve = panel.findViewById<View>(com.qc.iot.device.R.id.control1)!!
            server.await { valve.visibility == View.VISIBLE }
            valve.findViewById<View>(com.qc.iot.device.R.id.fm_control_left)!!.performClick()
            server.await { toast() == "操作成功" }
            assertEquals("操作成功", toast())
        }
    }

    @Test
    fun irrigationBoxPageShowsTheDaysReadingsAndThePumpStatus() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val root = server.open(IrrigationBoxFragment(), "zhinengshoubu", "智能首部1", "管道压力").requireView()
            val device = root.findViewById<View>(R.id.v2)!!
            server.await { texts(device).any { it.contains("孙工") } }
            val status = root.findViewById<View>(R.id.v3)!!
            // the status card lists the main pump from the start; the status answer brings its time
            server.await { texts(status).any { it.contains("2026-12-16 08:00:00") } }
            assertTrue(texts(status).toString(), texts(status).contains("主水泵"))
            val card = root.findViewById<View>(R.id.v1)!!
            pickDay(card)
            val chart = card.findViewById<View>(R.id.wgt37v2)!!
            server.await { chartOption(chart).contains("0.35") }
            assertTrue(chartOption(chart), chartOption(chart).contains("0.31"))
        }
    }

    @Test
    fun irrigationBoxPumpSwitchSendsTheCommandOnceConfirmed() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val status = server.open(IrrigationBoxFragment(), "zhinengshoubu", "智能首部1", "管道压力").requireView().findViewById<View>(R.id.v3)!!
            server.await { texts(status).any { it.contains("2026-12-16 08:00:00") } }
            status.findViewById<View>(com.qc.iot.device.R.id.bn_cmd)!!.performClick()
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            assertTrue(texts(dialog).toString(), texts(dialog).contains("确定打开主水泵吗？"))
            fun find(v: View): View? = if (v is TextView && v.text == "确定") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(dialog)!!.performClick()
            server.await { toast() == "操作成功" }
            assertEquals("操作成功", toast())
        }
    }

    @Test
    fun smartFertigationPageShowsTheMachineAndSendsAQuickOperation() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            // the page picks the template's first machine (a level III option)
            val page = server.open(com.qc.iot.scene.analysis.biz.n035.AnalysisFragment(), "zhinengshuifeifenxi", "智能水肥机1", "施肥压力")
            val root = page.requireView()
            val device = root.findViewById<View>(R.id.v2)!!
            server.await { texts(device).contains("负责人：周工") }
            assertTrue(texts(device).toString(), texts(device).containsAll(listOf("施肥压力：118.0 KPa", "安装位置：一号温室")))
            server.await { chartOption(root.findViewById(R.id.v1)!!).contains("124.5") }
            // the controls: its status time and module states (the main pump since its scene configuration names an irrigation box), quick operations, tasks
            server.await { texts(root).contains("最新数据时间：2026-12-16 10:00:00") && texts(root).contains("定时施肥") }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("主水泵", "桶1-进水阀", "桶1自动运行", "一号温室灌溉", "定时施肥")))
            // a quick operation asks first, then goes out
            views(root.findViewById(R.id.v4)!!).first { it.id == com.qc.iot.device.R.id.bn_cmd && texts(it.parent as View).contains("桶1自动运行") }.performClick()
            ShadowDialog.getLatestDialog().findViewById<TextView>(com.qc.iot.basic.R.id.tv_right)!!.performClick()
            server.await { toast() == "操作成功" }
            assertEquals("操作成功", toast())
        }
    }
}
