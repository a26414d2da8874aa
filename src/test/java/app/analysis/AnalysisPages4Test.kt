package app.analysis

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.scene.fragment.BaseAnalysisFragment
import com.qc.ext.echart.EChartView
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.scene.analysis.R
import com.qc.live.ui.act.LiveAct1
import com.qc.support.ext.rx_aty_result2.HolderActivity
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
 * Analysis pages n029, n033, n034 as the data tab opens them (the routed page with its template id), on the
 * stand-in server's data of their scenes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalysisPages4Test {

    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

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

    private lateinit var host: AppCompatActivity

    /** Opens [page] for [templateId] as the data tab does; gives its view once the card [cardId] shows [device]. */
    private fun PlatformServer.open(page: BaseAnalysisFragment, templateId: String, device: String, cardId: Int = R.id.v1): View {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        page.arguments = Bundle().apply { putString("TEMPLATE_ID", templateId) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the host's part: the window is shown (Robolectric's window never reports it to views added later)
        host.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        val card = page.requireView().findViewById<View>(cardId)!!
        await { texts(card).contains(device) }
        assertTrue(texts(card).toString(), texts(card).contains(device))
        return page.requireView()
    }

    private fun findList(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findList(v.getChildAt(it)) }
        else -> null
    }

    /** The rows of a selector popup's list, laid out as the window would. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun seepagePageDrawsTheChosenSectionWithItsWaterLines() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val root = server.open(app.analysis.stat.SceneAnalysisFragment(), "shenyaAnalyze", "一号坝区")
            val card = root.findViewById<View>(R.id.v1)!!
            // the element's report of the day
            server.await { chartOption(card).contains("9.6") }
            assertTrue(chartOption(card), chartOption(card).contains("9.1") && chartOption(card).contains("渗压计1"))
            // the user picks the section A断面 (a first tap opens it to its devices, a second picks it)
            card.findViewById<View>(R.id.wgt16v2)!!.performClick()
            server.await { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow is SingleSelector2 }
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as SingleSelector2
            val list = popup.contentView.findViewById<RecyclerView>(com.qc.iot.basic.R.id.recycler_view)!!
            list.itemAnimator = null
            rows(list)[1].findViewById<View>(com.qc.iot.basic.R.id.parent)!!.performClick()
            rows(list)[1].findViewById<View>(com.qc.iot.basic.R.id.parent)!!.performClick()
            // the section's curve with the reservoir's water line (13.5 m), the peak line (12 m) and its devices' columns
            val line = root.findViewById<View>(R.id.v2)!!
            server.await { chartOption(line).contains("13.5m") }
            assertTrue(texts(line).toString(), texts(line).contains("今日浸润线展示（A断面）"))
            val option = chartOption(line)
            assertTrue(option, option.contains("13.5m") && option.contains("12m") && option.contains("[12.0, 9.6, 9.6]"))
        }
    }

    @Test
    fun sampleSitePageShowsThePointsReportPicturesAndReadings() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val root = server.open(app.scene.analysis.option.AnalysisFragment2(), "chongqingfenxi", "重庆采样区")
            // the first point's report of the day
            val card = root.findViewById<View>(R.id.v1)!!
            server.await { chartOption(card).contains("3.6") }
            assertTrue(chartOption(card), chartOption(card).contains("3.2"))
            // the site camera's latest pictures
            val pictures = root.findViewById<View>(R.id.v2)!!
            server.await { findList(pictures)?.adapter?.itemCount == 2 }
            assertEquals(2, findList(pictures)?.adapter?.itemCount)
            // the point's readings, person and place
            val device = root.findViewById<View>(R.id.v3)!!
            server.await { texts(device).contains("负责人：刘工") }
            assertTrue(texts(device).toString(), texts(device).containsAll(listOf("施肥压：3.4 V", "室外温度：18.5 ℃", "安装位置：一号地块东侧")))
        }
    }

    @Test
    fun cameraPageShowsTheFirstCameraAndOpensItsLiveView() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val root = server.open(com.qc.iot.scene.analysis.biz.n034.AnalysisFragment(), "jiankongfenxi", "东门摄像头", R.id.device_layout)
            assertEquals("设备列表(2)路", root.findViewById<TextView>(R.id.tv_title1)!!.text.toString())
            // the camera's pictures and its person and place
            val pictures = root.findViewById<RecyclerView>(R.id.recycler_view)!!
            server.await { pictures.adapter?.itemCount == 3 }
            assertEquals(3, pictures.adapter?.itemCount)
            val info = root.findViewById<View>(R.id.info_view)!!
            server.await { texts(info).contains("负责人：陈工") }
            assertTrue(texts(info).toString(), texts(info).contains("安装位置：东门岗亭"))
            // full screen opens the live view of that camera
            root.findViewById<View>(R.id.iv_full_screen)!!.performClick()
            server.await { shadowOf(host).peekNextStartedActivity() != null }
            // the system's part: the result helper's holder screen starts and hands on the page's intent
            val holder = Robolectric.buildActivity(HolderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val live = shadowOf(holder).nextStartedActivity
            assertEquals(LiveAct1::class.java.name, live.component?.className)
            assertEquals("QC00034000000000000001", live.getStringExtra("sn"))
        }
    }
}
