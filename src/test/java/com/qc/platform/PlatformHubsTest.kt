package com.qc.platform

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.file.picker.Navigator
import com.qc.iot.ui.act.OperationAct
import com.qc.platform.ui.act.CompOpeAct
import com.qc.platform.ui.act.DevDataAct
import com.qc.platform.ui.act.DmMoreFuncAct
import com.qc.platform.ui.act.ProCreAct
import android.content.Intent
import com.qc.platform.ui.act.ThinModAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.qc.platform.ui.act.DevGrpMngAct
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The platform's hubs, opened through the intents the entry's Navigator builds, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlatformHubsTest {
    private lateinit var server: PlatformServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        PlatformServer.initApp(app)
        server = PlatformServer.standIn()
    }

    @After
    fun stopServer() = server.close()

    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shows(root: View, text: String): Boolean {
        server.await { texts(root).any { text in it } }
        return texts(root).any { text in it }
    }

    /** The management entry's three options open company operation, the thing-model hub and the ops centre. */
    @Test
    fun entryOpensEachHub() {
        val act = Robolectric.buildActivity(OperationAct::class.java).setup().get()
        for ((option, hub) in listOf(act.binding.option1 to CompOpeAct::class.java, act.binding.option2 to ThinModAct::class.java,
                act.binding.option3 to DevGrpMngAct::class.java)) {
            option.performClick()
            assertEquals(hub.name, shadowOf(act).nextStartedActivity.component!!.className)
        }
    }

    /** The thing-model hub lists the device models, then the sensors, elements and public commands of its other tabs. */
    @Test
    fun thingModelHubListsEachTab() {
        val act = Robolectric.buildActivity(ThinModAct::class.java, Navigator.buildThinModIntent(app)).setup().get()
        val root = act.window.decorView
        assertTrue(shows(root, "水位监测仪"))
        for ((tab, name) in listOf(1 to "雷达水位计", 2 to "水位高度", 3 to "重启")) {
            act.binding.viewPager.setCurrentItem(tab, false)
            assertTrue(name, shows(root, name))
        }
    }

    /** A model's more-functions page lists the sensors bound to that model. */
    @Test
    fun modelFunctionsListTheModelsSensors() {
        val intent = Navigator.buildDmMoreFuncIntent(app, "dt1", "水位监测仪", "QC000100020401")
        val act = Robolectric.buildActivity(DmMoreFuncAct::class.java, intent).setup().get()
        assertTrue(shows(act.window.decorView, "雷达水位计"))
    }

    /** Company operation lists the shipments. */
    @Test
    fun companyOperationListsTheShipments() {
        val act = Robolectric.buildActivity(CompOpeAct::class.java, Navigator.buildCompOpeIntent(app)).setup().get()
        assertTrue(shows(act.window.decorView, "水位监测仪"))
    }

    /** Device analysis opens on the device's details: its SN and name. */
    @Test
    fun deviceAnalysisShowsTheDevice() {
        val intent = Navigator.buildDevDataIntent(app, "d1", "QC00010002040100000022", "水位监测站1")
        val act = Robolectric.buildActivity(DevDataAct::class.java, intent).setup().get()
        val root = act.window.decorView
        assertTrue(shows(root, "QC00010002040100000022"))
        assertTrue(shows(root, "水位监测站1"))
    }

    /** The product-category page (nothing in the program starts it): titled for adding, the name capped at 10 characters, its save closes it. */
    @Test
    fun productCategoryPageClosesOnSave() {
        val act = Robolectric.buildActivity(ProCreAct::class.java, Intent(app, ProCreAct::class.java)).setup().get()
        assertTrue(shows(act.window.decorView, "新增产品大类"))
        act.binding.item1.editText.setText("水位监测类设备产品大类")
        assertEquals("水位监测类设备产品大", act.binding.item1.editText.text.toString())
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertTrue(act.isFinishing)
    }
}
