package com.qcloud.iot.ui.data

import android.view.View
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.qc.iot.ui.ScreenTest
import com.qcloud.iot.R
import com.qcloud.iot.ui.TestAty
import com.qcloud.iot.ui.data.widget.DataFragment
import com.qcloud.iot.ui.data.widget.Dev000AnalFrag
import com.qcloud.iot.ui.data.widget.ShuiZhiAnalysisFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The older data tab: the templates that have a page are its tabs, the local all-device one first; a tab opens the page ConfigExt.getAnalPage names for its url, for its template. */
@RunWith(RobolectricTestRunner::class)
class OlderDataTabTest : ScreenTest() {

    @Test
    fun aTemplateTabOpensItsPageForItsTemplate() {
        val host = Robolectric.buildActivity(TestAty::class.java).setup().get()
        val tab = DataFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val all = await { tab.childFragmentManager.fragments.firstOrNull { it is Dev000AnalFrag } }
        // the all-device page's alarm lines by type, then this week's
        val line = all.requireView().findViewById<AAChartView>(R.id.line_chart)!!
        await { line.options?.series?.size?.takeIf { it == 3 } }
        all.requireView().findViewById<View>(R.id.btn_this_week)!!.performClick()
        await { line.options?.xAxis?.categories?.firstOrNull()?.takeIf { it == "12-11" } }
        tap(tab.requireView(), "水质分析")
        val page = await { tab.childFragmentManager.fragments.firstOrNull { it is ShuiZhiAnalysisFragment } }
        assertEquals("8a39573d4b1740d5ba12828ed109819f", page.requireArguments().getString("TEMPLATE_ID"))
    }
}
