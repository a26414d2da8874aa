package app.analysis

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analysis.data.ChartDataLoader
import app.model.pair.StringPair
import app.scene.analysis.fragment3.DateXAxisFormatter
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import java.util.Calendar
import com.qc.ext.echart.EChartView
import com.qc.platform.PlatformServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Analysis pages of scenes n014-n027 as the data tab opens them: the page class the router gives the template's URL,
 * with the template id; each loads its statistics from the stand-in server through its scene modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalysisPages2Test {

    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun charts(v: View): List<EChartView> = when (v) {
        is EChartView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { charts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The options the page's charts were given (each chart's page load answered first). */
    private fun chartOptions(root: View): String = charts(root).joinToString("\n") {
        shadowOf(it).webViewClient?.onPageFinished(it, "file:///android_asset/echarts.html")
        shadowOf(it).lastEvaluatedJavascript.orEmpty()
    }

    /** Opens [page] (the router's class for the template's URL) for [templateId], as the data tab does; gives its view. */
    private fun open(page: BaseAnalysisFragment, templateId: String? = null): View {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        page.arguments = Bundle().apply { putString("TEMPLATE_ID", templateId) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the host's part: the window is shown (Robolectric's window never reports it to views added later)
        host.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        return page.requireView()
    }

    @Test
    fun deviceOverviewShowsStatusCountsAndTodaysWarnings() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val root = open(com.qc.iot.scene.analysis.biz.n021.AnalysisFragment()) // /deviceAnalyze
            // counts of getTotalCount: maintenance is what is neither online, warning nor offline (12 - 8 - 1 - 2)
            server.await { texts(root).containsAll(listOf("预警", "维护", "在线", "离线", "8", "2")) }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("预警", "1", "在线", "8", "离线", "2")))
            // the warning series over today's hours (the pie beside it names the same kinds)
            server.await { chartOptions(root).contains("type: 'line'") }
            val options = chartOptions(root)
            assertTrue(options, options.contains("type: 'line'") && options.contains("name: '预警处理'") && options.contains(", 2.0]"))
        }
    }

    @Test
    fun pipeNetworkShowsThePointsLevelAndWarnings() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val root = open(app.scene.analysis.fragment3.SceneAnalysisFragment(), "b6e346e10b0f4d35a658f94d7dcaf4e0") // /guanwangAnalyze
            // the template's first monitoring point and its first element are chosen by themselves
            server.await { texts(root).containsAll(listOf("管网监测数据（管网监测点1）", "水位：35.5 cm", "负责人：李工")) }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("管网监测数据（管网监测点1）", "水位", "水位：35.5 cm", "安装位置：城东路1号")))
            server.await { chartOptions(root).contains("36.0") && chartOptions(root).contains("一级预警") }
            val options = chartOptions(root)
            assertTrue(options, options.contains("36.0") && options.contains("一级预警"))
        }
    }

    @Test
    fun powerPageShowsTotalUseRealTimeWarningAndCompanyRanking() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val root = open(app.analysis.view.PowerAnalysisFragment(), "25feffb487db483d8023e0719b47dfa4") // /yongdianAnalyze
            val expected = listOf("用电量：1234.50 kW·h", "企业：华东纺织厂", "总功率：86.2 kW", "明达机械")
            server.await { texts(root).containsAll(expected) }
            assertTrue(texts(root).toString(), texts(root).containsAll(expected))
        }
    }

    @Test
    fun vocsPageShowsRealTimeWarningAndCompanyRanking() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            // a template id with no name of its own is its template name
            val root = open(com.qc.iot.scene.analysis.biz.n023.AnalysisFragment(), "vocsfenxi") // /vocsAnalyze
            val expected = listOf("企业：恒达化工\n区域：二区\n时间：2026-12-16 10:00\nVOCs：1.60 mg/立方米", "利民涂料")
            server.await { texts(root).containsAll(expected) && chartOptions(root).contains("1.6") }
            assertTrue(texts(root).toString(), texts(root).containsAll(expected))
        }
    }

    @Test
    fun parkingPageShowsTheCarParksUsage() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val root = open(analysis.scene.page.SceneAnalysisFragment(), "tingchechangfenxi") // /tingchechangfenxi
            // the card's summary: total and used from the report, the rest and the rate worked out by the page
            val expected = listOf("总量：120 个", "剩余：83 个", "已使用：37 个", "使用率：30.83 %")
            server.await { texts(root).containsAll(expected) }
            assertTrue(texts(root).toString(), texts(root).containsAll(expected))
        }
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
