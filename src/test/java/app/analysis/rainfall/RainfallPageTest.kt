package app.analysis.rainfall

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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

/** The rainfall page (n001) as the data tab opens it: it loads its device and statistics from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RainfallPageTest {

    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun choosingADayShowsItsRainfallAndTotal() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val page = RainfallFragment().apply {
                arguments = Bundle().apply { putString("TEMPLATE_ID", "b81569fb252b40debd806358e3df4f60") }
            }
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            // the host's part: the window is shown (Robolectric's window never reports it to views added later)
            host.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
            val card = page.requireView().findViewById<GraphicView1>(R.id.v1)!!
            // the first device of the template and its first element are chosen by themselves
            server.await { texts(card).containsAll(listOf("水位监测站1", "降雨量", "请求失败")) }
            // today's report: the stand-in has none
            assertTrue(texts(card).toString(), texts(card).containsAll(listOf("水位监测站1", "降雨量", "请求失败")))

            // the date row: the user turns the wheels to 2026-12-16 and confirms
            card.findViewById<View>(R.id.wgt16v12)!!.performClick()
            val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as DatePicker
            picker.setSelectedItem(2026, 12, 16)
            picker.contentView.findViewById<View>(com.qcloud.qclib.R.id.btn_finish)!!.performClick()

            server.await { texts(card).contains("总降雨量：12.5 mm") }
            assertEquals("2026-12-16", card.filterCriteriaDto?.mDate?.key)
            assertTrue(texts(card).toString(), texts(card).contains("总降雨量：12.5 mm"))
            val chart = card.findViewById<ViewGroup>(R.id.wgt25v2)!!
            val web = shadowOf(findChart(chart)!!)
            web.webViewClient.onPageFinished(findChart(chart), "file:///android_asset/echarts.html")
            val option = web.lastEvaluatedJavascript
            assertTrue(option, option.contains("['08:00', 4.0]") && option.contains("type: 'bar'"))
        }
    }

    private fun findChart(v: View): EChartView? = when (v) {
        is EChartView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findChart(v.getChildAt(it)) }
        else -> null
    }
}
