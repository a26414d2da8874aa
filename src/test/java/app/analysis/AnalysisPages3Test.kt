package app.analysis

import android.view.View
import android.widget.TextView
import app.scene.analysis.device.ui.DeviceDetailFragment
import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.iot.scene.analysis.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import scene.angle.chart.AngleChartFragment
import com.qc.iot.scene.analysis.biz.n036.AnalysisFragment

/**
 * Analysis pages n028-n040 as the data tab opens them (the routed page with its template id), on the stand-in
 * server's a3* data: each loads its devices, statistics and device overview through its scene module.
 */
class AnalysisPages3Test : AnalysisPageTest() {

    @Test
    fun moistureTiltPageShowsTheDaysReadingsAndTheDevicesTiltAngles() {
        val root = open(AngleChartFragment(), "hanshuilvqingjiaofenxi", "含水率倾角站1", "含水率")
        // the tilt card: the device overview's three angles as a 3D scatter
        awaitChart(root.findViewById(R.id.v4)!!, "scatter3D", "1.5", "2.0")
        // the device card: the overview's person and place
        val device = root.findViewById<View>(R.id.v2)!!
        awaitTrue({ texts(device) }) { texts(device).any { it.contains("王工") } && texts(device).any { it.contains("一号边坡") } }
        // the chart card: the chosen day's readings
        val card = root.findViewById<View>(R.id.v1)!!
        pickDay(card)
        awaitChart(card.findViewById(R.id.wgt41v2)!!, "21.5", "23.0")
    }

    @Test
    fun moistureTiltSummaryPointTellsTheDevicesAngles() {
        val root = open(AngleChartFragment(), "hanshuilvqingjiaofenxi", "含水率倾角站1", "含水率")
        // the orange point's tooltip: the overview's X, Y and Z angles
        awaitChart(root.findViewById(R.id.v4)!!, "msg: '1.5, -0.5, 2.0'")
    }

    @Test
    fun moistureTiltPageShowsTheLast30Days() {
        val card = open(AngleChartFragment(), "hanshuilvqingjiaofenxi", "含水率倾角站1", "含水率").findViewById<View>(R.id.v1)!!
        // today has no readings yet
        awaitTexts(card, "暂无数据")
        tickLast30Days(card)
        awaitChart(card.findViewById(R.id.wgt41v2)!!, "11-20", "24.5")
    }

    @Test
    fun fertigationPageShowsTheReadingsAndSwitchesAPump() {
        val root = open(com.qc.iot.scene.analysis.biz.n031.AnalysisFragment(), "shuifeifenxi", "灌区", "施肥压力")
        // the first option is the area (its key: its devices' SNs); the device card: the overview of its first device
        awaitTexts(root.findViewById(R.id.v3)!!, "负责人：孙工", "施肥压力：120.5 KPa", "pH值：6.8", "安装位置：一号田")
        // the chart card: the device's report
        awaitChart(root.findViewById(R.id.v1)!!, "131.0")
        // the control card: the switch states of getStatus (level 0 = on); tapping the first sends its task
        val control = root.findViewById<View>(R.id.v2)!!
        val pump = control.findViewById<android.widget.ImageView>(R.id.switch1)!!
        awaitTrue { pump.drawable.level == 0 }
        assertEquals(1, control.findViewById<android.widget.ImageView>(R.id.switch2)!!.drawable.level)
        pump.performClick()
        awaitTrue({ toast() }) { toast() == "操作成功" }
    }

    @Test
    fun fertigationSwitchShownOnIsSwitchedOff() {
        val root = open(com.qc.iot.scene.analysis.biz.n031.AnalysisFragment(), "shuifeifenxi", "灌区", "施肥压力")
        val control = root.findViewById<com.qc.iot.scene.analysis.biz.n031.View2>(R.id.v2)!!
        val pump = control.findViewById<android.widget.ImageView>(R.id.switch1)!!
        awaitTrue { pump.drawable.level == 0 }
        // the task the tap hands on: the main pump (j16, shown on) is to be switched off
        val sent = ArrayList<String>()
        control.setListener(object : com.qc.iot.scene.analysis.biz.n031.View2.Listener {
            override fun onIconSelected(value: String) { sent.add(value) }
            override fun onClose() {}
        })
        pump.performClick()
        assertEquals(listOf("15_0"), sent)
    }

    @Test
    fun waterValvePageShowsTheDaysReadingsAndTheValve() {
        val root = open(DeviceDetailFragment(), "shuikongfafenxi", "水控阀1", "水位 m")
        // the device card: the overview's person, place and valve angle
        val device = root.findViewById<View>(R.id.v2)!!
        awaitTrue({ texts(device) }) { listOf("陈工", "180", "一号支渠闸口").all { w -> texts(device).any { it.contains(w) } } }
        // the chart card: the chosen day's readings
        val card = root.findViewById<View>(R.id.v1)!!
        pickDay(card)
        awaitChart(card.findViewById(R.id.wgt33v2)!!, "101.5", "103.0")
    }

    @Test
    fun waterValvePanelSendsTheValveCommand() {
        val panel = open(DeviceDetailFragment(), "shuikongfafenxi", "水控阀1", "水位 m").findViewById<View>(R.id.v3)!!
        // the valve's type and position came back: the L valve's panel, its left side open
        val valve = panel.findViewById<View>(com.qc.iot.device.R.id.control1)!!
        awaitTrue { valve.visibility == View.VISIBLE }
        valve.findViewById<View>(com.qc.iot.device.R.id.fm_control_left)!!.performClick()
        awaitTrue({ toast() }) { toast() == "操作成功" }
    }

    /** Waits until n036's status card shows the status answer's time. The page also asks before its device is known,
     * and that answer (no status) can come last and clear the card; shown in the data tab, the page asks again every
     * 5 s. Here, once the page is quiet, the host's visibility hint (hidden: no polling) makes it ask again. */
    private fun awaitStatusTime(page: AnalysisFragment, status: View) {
        var quietChecks = 0
        awaitTrue({ texts(status) }) {
            texts(status).any { it.contains("2026-12-16 08:00:00") } || false.also {
                quietChecks = if (quiet()) quietChecks + 1 else 0
                if (quietChecks == 50) page.userVisibleHint = false.also { quietChecks = 0 }
            }
        }
    }

    @Test
    fun irrigationBoxPageShowsTheDaysReadingsAndThePumpStatus() {
        val page = AnalysisFragment()
        val root = open(page, "zhinengshoubu", "智能首部1", "管道压力")
        val device = root.findViewById<View>(R.id.v2)!!
        awaitTrue({ texts(device) }) { texts(device).any { it.contains("孙工") } }
        // the status card lists the main pump from the start; the status answer brings its time
        val status = root.findViewById<View>(R.id.v3)!!
        awaitStatusTime(page, status)
        awaitTrue({ texts(status) }) { texts(status).any { it.contains("2026-12-16 08:00:00") } && texts(status).contains("主水泵") }
        val card = root.findViewById<View>(R.id.v1)!!
        pickDay(card)
        awaitChart(card.findViewById(R.id.wgt37v2)!!, "0.31", "0.35")
    }

    @Test
    fun irrigationBoxPumpSwitchSendsTheCommandOnceConfirmed() {
        val page = AnalysisFragment()
        val status = open(page, "zhinengshoubu", "智能首部1", "管道压力").findViewById<View>(R.id.v3)!!
        awaitStatusTime(page, status)
        status.findViewById<View>(com.qc.iot.device.R.id.bn_cmd)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).toString(), texts(dialog).contains("确定打开主水泵吗？"))
        find(dialog, "确定")!!.performClick()
        awaitTrue({ toast() }) { toast() == "操作成功" }
    }

    @Test
    fun smartFertigationPageShowsTheMachineAndSendsAQuickOperation() {
        // the page picks the template's first machine (a level III option)
        val root = open(com.qc.iot.scene.analysis.biz.n035.AnalysisFragment(), "zhinengshuifeifenxi", "智能水肥机1", "施肥压力")
        awaitTexts(root.findViewById(R.id.v2)!!, "负责人：周工", "施肥压力：118.0 KPa", "安装位置：一号温室")
        awaitChart(root.findViewById(R.id.v1)!!, "124.5")
        // the controls: its status time and module states (the main pump since its scene configuration names an irrigation box), quick operations, tasks
        awaitTexts(root, "最新数据时间：2026-12-16 10:00:00", "主水泵", "桶1-进水阀", "桶1自动运行", "一号温室灌溉", "定时施肥")
        // a quick operation asks first, then goes out
        views(root.findViewById(R.id.v4)!!).first { it.id == com.qc.iot.device.R.id.bn_cmd && texts(it.parent as View).contains("桶1自动运行") }.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.qc.iot.basic.R.id.tv_right)!!.performClick()
        awaitTrue({ toast() }) { toast() == "操作成功" }
    }

    @Test
    fun smartFertigationPageShowsTheLast30DaysAndAMonth() {
        val card = open(com.qc.iot.scene.analysis.biz.n035.AnalysisFragment(), "zhinengshuifeifenxi", "智能水肥机1", "施肥压力").findViewById<View>(R.id.v1)!!
        awaitChart(card, "124.5")
        tickLast30Days(card)
        awaitChart(card, "11-20", "122.5")
        pickDay(card, R.id.wgt16v13)
        awaitChart(card, "12-08", "128.5")
    }

    /** n035's automatic task switched off (asked first): the page opened again shows it off, as the server keeps it. */
    @Test
    fun smartFertigationTaskSwitchIsKept() {
        fun autoSwitch(root: View) = root.findViewById<View>(R.id.v5)!!.findViewById<ThmSwitchButton>(com.qc.iot.device.R.id.iv_switch)
        val root = open(com.qc.iot.scene.analysis.biz.n035.AnalysisFragment(), "zhinengshuifeifenxi")
        awaitTrue({ texts(root) }) { autoSwitch(root)?.isChecked() == true }
        autoSwitch(root)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.qc.iot.basic.R.id.tv_right)!!.performClick()
        awaitTrue({ texts(root) }) { autoSwitch(root)?.isChecked() == false }
        val again = open(com.qc.iot.scene.analysis.biz.n035.AnalysisFragment(), "zhinengshuifeifenxi")
        awaitTexts(again, "定时施肥")
        assertFalse(autoSwitch(again)!!.isChecked())
    }
}
