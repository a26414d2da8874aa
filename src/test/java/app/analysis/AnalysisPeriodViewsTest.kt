package app.analysis

import android.view.View
import android.widget.TextView
import app.analysis.fragment.ChartFragment
import app.analysis.soil.SoilAnalysisFragment
import app.analysis.stat.SceneAnalysisFragment
import app.scene.analysis.water.WaterAnalysisFragment
import app.scene.fragment.BaseAnalysisFragment
import app.scene.n007.SceneAnalysisFragment as WaterQualityFragment
import app.waterquality.fragment.WaterQualityFragment as FisheryWaterFragment
import com.qc.iot.scene.analysis.R
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/**
 * The analysis pages' period views as the data tab opens them: the filter's 近30天 box (the device's element over
 * its last 30 days), its month picker (the month's readings) and n030's 周期性水质变化 card's 本年, each answered by
 * the stand-in server from the device, element and period the page sends.
 */
class AnalysisPeriodViewsTest : AnalysisPageTest() {

    /** Opens [page] for [templateId], ticks 近30天 on its first card; the chart draws the device's element's last 30 days. */
    private fun last30Days(page: BaseAnalysisFragment, templateId: String, device: String, element: String, vararg points: String) {
        val card = open(page, templateId, device, element).findViewById<View>(R.id.v1)!!
        tickLast30Days(card)
        awaitChart(card, *points)
    }

    @Test
    fun soilPageShowsTheLast30DaysAndNamesItsFilterCells() {
        val card = open(SoilAnalysisFragment(), "fb7e3ac626ea4131b4fcc2e655381e3a", "土壤站1", "土壤温度").findViewById<View>(R.id.v1)!!
        // the filter's cells tell what they pick
        assertEquals("近30天", card.findViewById<TextView>(R.id.wgt16v16)!!.text.toString())
        assertEquals("日期", card.findViewById<TextView>(R.id.wgt16v12)!!.hint.toString())
        assertEquals("月份", card.findViewById<TextView>(R.id.wgt16v13)!!.hint.toString())
        tickLast30Days(card)
        awaitChart(card, "['11-18', 18.5]", "['12-17', 18.2]")
    }

    @Test
    fun waterQualityPageShowsTheLast30Days() =
        last30Days(WaterQualityFragment(), "8a39573d4b1740d5ba12828ed109819f", "水质监测点1", "溶解氧", "['11-18', 6.6]", "['12-17', 6.6]", "type: 'bar'")

    @Test
    fun fisheryWaterPageShowsTheLast30Days() =
        last30Days(FisheryWaterFragment(), "7cad4a38657a41629304793353cb3d91", "渔业水质点1", "水温", "['2026-11-18', 17.6]", "['2026-12-17', 17.4]")

    @Test
    fun manholeCoverPageDatesTheLast30Days() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        last30Days(ChartFragment(), "6d5b9453f7b140b9889695924042e459", "井盖监测点1", "倾角", "['$year-11-18', 0.8]", "['$year-12-17', 0.7]")
    }

    @Test
    fun seepagePageShowsTheDamsLast30Days() =
        last30Days(SceneAnalysisFragment(), "shenyaAnalyze", "一号坝区", "水位高度（米）", "渗压计3", "['11-18', 10.3]", "['12-17', 10.3]")

    @Test
    fun seepagePageShowsTheDamsMonth() {
        val card = open(SceneAnalysisFragment(), "shenyaAnalyze", "一号坝区").findViewById<View>(R.id.v1)!!
        pickDay(card, R.id.wgt16v13)
        awaitChart(card, "渗压计3", "['12-01', 10.3]", "['12-17', 10.4]")
    }

    @Test
    fun waterBodyRatingPageShowsTheLast30Days() =
        last30Days(WaterAnalysisFragment(), "shuitipingjiafenxi", "水体区", "溶解氧", "['11-18', 6.4]", "['12-17', 6.3]")

    @Test
    fun waterBodyRatingPageShowsTheMonth() {
        val card = open(WaterAnalysisFragment(), "shuitipingjiafenxi", "水体区", "溶解氧").findViewById<View>(R.id.v1)!!
        pickDay(card, R.id.wgt16v13)
        awaitChart(card, "['12-01', 6.2]", "['12-17', 6.3]")
    }

    @Test
    fun waterBodyRatingTrendShowsThisYear() {
        val root = open(WaterAnalysisFragment(), "shuitipingjiafenxi", "水体区", "溶解氧")
        // the 周期性水质变化 card's 本年: the point's months of this year
        val trend = root.findViewById<View>(R.id.v4)!!
        awaitTrue({ texts(trend) }) { find(trend, "本年") != null }
        find(trend, "本年")!!.performClick()
        awaitChart(trend, "2026-01", "2026-12", "rjy: 6.9")
    }
}
