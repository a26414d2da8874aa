package app.analysis

import android.view.View
import app.analysis.data.ChartDataLoader
import app.model.pair.StringPair
import app.scene.analysis.fragment3.DateXAxisFormatter
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/**
 * Analysis pages of scenes n014-n027 as the data tab opens them: the page class the router gives the template's URL,
 * with the template id; each loads its statistics from the stand-in server through its scene modules.
 */
class AnalysisPages2Test : AnalysisPageTest() {

    @Test
    fun deviceOverviewShowsStatusCountsAndTodaysWarnings() {
        val root = open(com.qc.iot.scene.analysis.biz.n021.AnalysisFragment()) // /deviceAnalyze
        // counts of getTotalCount: maintenance is what is neither online, warning nor offline (12 - 8 - 1 - 2)
        awaitTexts(root, "预警", "1", "维护", "在线", "8", "离线", "2")
        // the warning series over today's hours (the pie beside it names the same kinds)
        awaitTrue({ chartOptions(root) }) { chartOptions(root).let { it.contains("type: 'line'") && it.contains("name: '预警处理'") && it.contains(", 2.0]") } }
    }

    @Test
    fun pipeNetworkShowsThePointsLevelAndWarnings() {
        val root = open(app.scene.analysis.fragment3.SceneAnalysisFragment(), "b6e346e10b0f4d35a658f94d7dcaf4e0") // /guanwangAnalyze
        // the template's first monitoring point and its first element are chosen by themselves
        awaitTexts(root, "管网监测数据（管网监测点1）", "水位", "水位：35.5 cm", "负责人：李工", "安装位置：城东路1号")
        awaitTrue({ chartOptions(root) }) { chartOptions(root).contains("36.0") && chartOptions(root).contains("一级预警") }
    }

    @Test
    fun powerPageShowsTotalUseRealTimeWarningAndCompanyRanking() {
        val root = open(app.analysis.view.PowerAnalysisFragment(), "25feffb487db483d8023e0719b47dfa4") // /yongdianAnalyze
        awaitTexts(root, "用电量：1234.50 kW·h", "企业：华东纺织厂", "总功率：86.2 kW", "明达机械")
    }

    @Test
    fun powerPageShowsThePickedDayAfterTheLast14Days() {
        val root = open(app.analysis.view.PowerAnalysisFragment(), "25feffb487db483d8023e0719b47dfa4")
        val card = root.findViewById<View>(R.id.v1)!!
        awaitTexts(root, "用电量：1234.50 kW·h")
        // the user takes 近14天, then picks a day on the date row: the day stays shown and its use comes back
        awaitQuiet()
        find(card, "近14天")!!.performClick()
        awaitTexts(root, "用电量：22508.00 kW·h")
        pickDay(card)
        awaitTexts(root, "2026-12-16", "用电量：1234.50 kW·h")
    }

    @Test
    fun vocsWarningCardShowsAWarningWithoutItsPower() {
        val host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val card = com.qc.iot.scene.analysis.biz.n023.AnalysisFragment.View1(host)
        val warning = com.qc.iot.scene.analysis.biz.n023.ResultDto.ResultItem().apply {
            name = "恒达化工"; communityName = "二区"; warnDate = "2026-12-16 10:00"
        }
        val shown = card.matches(com.qc.iot.scene.analysis.entity.DevLocDto().apply {
            devData = com.qc.iot.scene.analysis.biz.n023.ResultDto().apply { list = listOf(warning) }
        })
        assertEquals(true, shown)
        assertEquals("企业：恒达化工\n区域：二区\n时间：2026-12-16 10:00\nVOCs：0.00 mg/立方米", card.text.toString())
    }

    @Test
    fun vocsPageShowsRealTimeWarningAndCompanyRanking() {
        // a template id with no name of its own is its template name
        val root = open(com.qc.iot.scene.analysis.biz.n023.AnalysisFragment(), "vocsfenxi") // /vocsAnalyze
        awaitTexts(root, "企业：恒达化工\n区域：二区\n时间：2026-12-16 10:00\nVOCs：1.60 mg/立方米", "利民涂料")
        awaitTrue({ chartOptions(root) }) { chartOptions(root).contains("1.6") }
    }

    @Test
    fun parkingPageShowsTheCarParksUsage() {
        val root = open(analysis.scene.page.SceneAnalysisFragment(), "tingchechangfenxi") // /tingchechangfenxi
        // the card's summary: total and used from the report, the rest and the rate worked out by the page
        awaitTexts(root, "总量：120 个", "剩余：83 个", "已使用：37 个", "使用率：30.83 %")
        // its filter bar is style2's, as scene_analysis_widget_n009's binding names it: the n017 rows
        assertNotNull(root.findViewById<View>(R.id.wgt17v12))
    }

    @Test
    fun parkingPageShowsTheRatesOwnTime() {
        val root = open(analysis.scene.page.SceneAnalysisFragment(), "tingchechangfenxi") // /tingchechangfenxi
        // the time the server gives with the car parks' rates, not the time of the request
        awaitTexts(root, "更新时间：2026-12-16 12:00:00")
    }

    // the rules the charts' x axes rest on

    @Test
    fun overviewDaysBeforeNewYearBelongToLastYear() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val loader = ChartDataLoader(listOf("warnMapper")) { StringPair("2", "近7天") }
        val data = mapOf("warnMapper" to mapOf("xAxis" to listOf("12-31", "01-01", "01-02"), "yAxis" to listOf(1, 2, 3)))
        assertEquals(listOf("${year - 1}-12-31", "$year-01-01", "$year-01-02"), loader(data)[0].mXYAxisDto?.xAxis)
    }

    @Test
    fun pipeNetworkHourLabelsGetTheChosenDay() {
        val criteria = FilterCriteriaDto(mDate = StringPair("2026-12-16", "2026-12-16"))
        val data = mapOf("xlist" to listOf("08", "12:30"), "yList" to listOf(1, 2))
        assertEquals(listOf("2026-12-16 08:00", "12:30"), DateXAxisFormatter { criteria }(data)[0].mXYAxisDto?.xAxis)
    }
}
