package app.analysis

import android.app.Application
import androidx.fragment.app.Fragment
import app.analysis.routes.AnalysisRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The data tab's routing table (app/list/TemplateAdapter): a template's URL names the page class it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalysisRouterTest {

    @Test
    fun aKnownTemplateUrlNamesItsPageAndAnUnknownOneNone() {
        val routes = AnalysisRouter.buildRoutes()
        assertEquals(41, routes.size)
        // the data tab creates the routed page through its no-argument constructor
        val page = routes["/shuifeifenxi"]!!.getConstructor().newInstance()
        assertTrue(page is com.qc.iot.scene.analysis.biz.n031.AnalysisFragment && page is Fragment)
        assertEquals(routes["/shuijinAnalyze"], routes["/shuijinAnalyze2"])
        // no page for it: the data tab shows its empty RecordPageConfig instead
        assertNull(routes["/noSuchAnalyze"])
    }
}
