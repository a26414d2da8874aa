package com.qc.platform

import android.app.Application
import android.widget.TextView
import com.qc.platform.ui.act.DmCreAct
import com.qc.platform.ui.act.DmEditAct
import com.qc.platform.ui.act.DmJsonConAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The thing-model pages (device models), started as the model list starts them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThingModelScreensTest {
    private lateinit var server: PlatformServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        PlatformServer.initApp(app)
        server = PlatformServer.standIn()
    }

    @After
    fun stopServer() = server.close()

    private fun toast() = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** A model loads into the edit page; a new name is saved and is what the page loads the next time. */
    @Test
    fun editPageSavesANewName() {
        val act = Robolectric.buildActivity(DmEditAct::class.java, DmEditAct.createIntent(app, "dt1", "0")).setup().get()
        server.await { act.newBinding.item1.value == "水位监测仪" }
        assertEquals("QC000100020401", act.newBinding.tvContent1.text.toString())
        act.newBinding.item1.setValue("一号水位计")
        act.newBinding.saveButton.getRightButton().textView!!.performClick()
        server.await { act.isFinishing }
        assertTrue(toast(), act.isFinishing)

        val again = Robolectric.buildActivity(DmEditAct::class.java, DmEditAct.createIntent(app, "dt1", "0")).setup().get()
        server.await { again.newBinding.item1.value == "一号水位计" }
        assertEquals("一号水位计", again.newBinding.item1.value)
    }

    /** The create page offers the product classes the server lists; without a name nothing is sent. */
    @Test
    fun createPageOffersServerClassesAndRefusesAnEmptyForm() {
        val act = Robolectric.buildActivity(DmCreAct::class.java).setup().get()
        act.binding.item2.performClick()
        server.await { act.viewModel.classifyItems.isNotEmpty() }
        assertEquals(listOf("水文", "农业", "视频"), act.viewModel.classifyItems.map { it.value })
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertFalse(act.isFinishing)
    }

    /** The JSON template page shows its model; saving before a template file is uploaded is refused. */
    @Test
    fun jsonTemplatePageShowsTheModelAndWantsAFile() {
        val act = Robolectric.buildActivity(DmJsonConAct::class.java, DmJsonConAct.createIntent(app, "dt2")).setup().get()
        server.await { act.newBinding.content1.text.toString() == "土壤墒情站" }
        assertEquals("QC000200010101", act.newBinding.content2.text.toString())
        act.newBinding.saveButton.getRightButton().textView!!.performClick()
        assertEquals("请上传配置模板", toast())
        assertFalse(act.isFinishing)
    }
}
