package app.analysis

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analysis.dashboard.ProtectionAnalysisFragment
import app.analysis.fragment.ChartFragment
import app.analysis.soil.SoilAnalysisFragment
import app.analysis.waterlevel.WaterLevelFragment
import app.scene.analysis.fragment2.AnalysisFragment2
import app.scene.analysis.page.AnalysisFragment2 as RobotWaterFragment
import app.analysis.rainfall.RainfallFragment
import app.scene.analysis.fragment.AnalysisFragment2 as WeatherStationFragment
import app.scene.n007.SceneAnalysisFragment
import app.stat.fragment.StatFragment
import app.waterquality.fragment.WaterQualityFragment as FisheryWaterFragment
import app.scene.analysis.chart.WeatherChartFragment
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.basic.widget.ThmButton1
import com.qc.iot.basic.widget.ThmDatePicker
import com.qc.iot.scene.analysis.R
import com.qcloud.qclib.widget.customview.wheelview.WheelView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * Analysis pages as the data tab opens them (the routed page with its template id): each loads its devices and
 * statistics from the stand-in server; the user picks a day on the filter bar's date wheels.
 */
class AnalysisPagesTest : AnalysisPageTest() {

    /** Opens [page] for [templateId], waits for its first device and element, picks 2026-12-16; gives the chart card. */
    private fun openAndPickDay(page: BaseAnalysisFragment, templateId: String, device: String, element: String): GraphicView1 {
        // the template's first device and its first element are chosen by themselves; today's report: none, an empty chart
        val card = open(page, templateId, device, element, "暂无数据").findViewById<GraphicView1>(R.id.v1)!!
        pickDay(card)
        return card
    }

    @Test
    fun rainfallPageShowsTheChosenDaysRainfallAndTotal() {
        val card = openAndPickDay(RainfallFragment(), "b81569fb252b40debd806358e3df4f60", "水位监测站1", "降雨量")
        awaitTexts(card, "总降雨量：12.5 mm")
        assertEquals("2026-12-16", card.filterCriteriaDto?.mDate?.key)
        awaitChart(card.chartView, "['08:00', 4.0]", "type: 'bar'")
    }

    @Test
    fun dateWheelsDraggedOneRowDownPickTheDayBefore() {
        // the filters' date picker as the app themes it (ThmDatePicker), on 2026-12-17
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: String? = null
        val picker = ThmDatePicker(host).apply {
            setRangeStart(2000, 1, 1)
            setRangeEnd(2100, 12, 31)
            setSelectedItem(2026, 12, 17)
            setOnDatePickListener { year: String, month: String, day: String -> picked = "$year-$month-$day" }
            showAtLocation(host.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        }
        // a finger drags the day wheel one row (40 px) down and lets go; the wheel settles on the day before
        val wheel = picker.contentView.findViewById<WheelView>(com.qc.iot.basic.R.id.wheel_day)!!
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_MOVE to 140f, MotionEvent.ACTION_UP to 140f))
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50f, y, 0))
        awaitTrue({ wheel.selectedItem }) { !wheel.isScrolling }
        // 确定 (the themed button takes the tap on its text)
        picker.contentView.findViewById<ThmButton1>(com.qc.iot.basic.R.id.bn_confirm)!!.textView!!.performClick()
        assertEquals("2026-12-16", picked)
    }

    /** Opens [page] for its template and picks 2026-12-16; the chart draws that day's report of the first device. */
    private fun dayChart(page: BaseAnalysisFragment, templateId: String, device: String, element: String, point: String, type: String) =
        awaitChart(openAndPickDay(page, templateId, device, element), point, "type: '$type'")

    @Test
    fun weatherPageLabelsTheChosenDaysHours() =
        dayChart(WeatherChartFragment(), "57a1ab3f52a94b0d9fb8302ea2cbdced", "雨量监测站2", "气温", "['2026-12-16 12:00', 11.0]", "line")

    @Test
    fun doorSensorPageShowsTheChosenDaysOpenings() =
        dayChart(StatFragment(), "66207745a61641faa58bd4907f4aa8c7", "门磁监测点1", "开门次数", "['06:00', 3.0]", "line")

    @Test
    fun waterQualityPageShowsTheChosenDaysReadingsAsBars() =
        dayChart(SceneAnalysisFragment(), "8a39573d4b1740d5ba12828ed109819f", "水质监测点1", "溶解氧", "['06:00', 6.8]", "bar")

    @Test
    fun weatherStationPageLabelsTheChosenDaysHours() =
        dayChart(WeatherStationFragment(), "79ef3023be1e436cba9c88df930a78db", "气象监测站1", "温度", "['2026-12-16 06:00', 12.5]", "line")

    @Test
    fun fisheryWaterPageCompletesTheChosenDaysHourLabelsAndMarksRisingReadings() {
        val page = FisheryWaterFragment()
        dayChart(page, "7cad4a38657a41629304793353cb3d91", "渔业水质点1", "水温", "['2026-12-16 06:00', 18.2]", "line")
        // the point's current readings: a rising one ("updown" 1) carries the arrow at its end, a steady one none
        fun row(text: String) = find(page.requireView(), text) as TextView?
        awaitTrue { row("水温：18.2 ℃") != null }
        assertTrue(row("水温：18.2 ℃")!!.compoundDrawables[2] != null)
        assertTrue(row("溶解氧：6.1 mg/L")!!.compoundDrawables[2] == null)
    }

    @Test
    fun manholeCoverPageDatesTheChosenDaysTimes() =
        dayChart(ChartFragment(), "6d5b9453f7b140b9889695924042e459", "井盖监测点1", "倾角", "['2026-12-16 06:00', 0.5]", "line")

    @Test
    fun defenceZonePageShowsTheChosenDaysIntrusionsAndTotal() {
        // no template filter: the first zone of the mount tree is chosen
        val card = openAndPickDay(ProtectionAnalysisFragment(), "", "防区一", "红外报警次数")
        awaitTexts(card, "预警总次数：8")
        awaitChart(card, "['06:00', 2.0]", "区域入侵")
    }

    @Test
    fun soilPagePicksTheFirstMonitoringPointOfTheTree() =
        dayChart(SoilAnalysisFragment(), "fb7e3ac626ea4131b4fcc2e655381e3a", "土壤站1", "土壤温度", "['06:00', 21.5]", "line")

    @Test
    fun riverWaterLevelPageCompletesTheChosenDaysHourLabels() =
        dayChart(WaterLevelFragment(), "", "河道一", "水位", "['2026-12-16 06:00', 1.2]", "line")

    @Test
    fun fireHydrantPagePicksTheFirstHydrantOfTheTree() =
        dayChart(AnalysisFragment2(), "", "消防栓1", "水压", "['06:00', 0.32]", "line")

    @Test
    fun robotWaterPageNamesTheSeriesAfterTheChosenElement() =
        dayChart(RobotWaterFragment(), "", "河湖一", "溶解氧mg/L", "['06:00', 7.2]", "bar")
}
