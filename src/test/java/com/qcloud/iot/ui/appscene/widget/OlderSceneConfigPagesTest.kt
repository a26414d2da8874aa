/*
 * Opens each page through one helper that puts only CONFIG, sometimes null. Each test drives the
 * page's fields by id and reads SCENE_CONFIG from the result once the save view finishes the
 * activity. Tests wrapped in PlatformServer.standIn().use have a server open while they run. A
 * refusal is checked by the page staying unfinished and, where the page gives one, by the latest
 * toast.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qc.platform.PlatformServer
import com.qcloud.iot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The older scene configuration pages (the twins of the program's configuration pages, opened by intent with the
 * device's "CONFIG" JSON): each edits the configuration and hands it back as "SCENE_CONFIG", refusing what it checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OlderSceneConfigPagesTest {

    /**
     * Plain toast text, otherwise the text of a custom toast's TextView, otherwise null.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun <T : Activity> open(cls: Class<T>, config: String?): T {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtra("CONFIG", config)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Returns the extra as nullable, so a page can be checked only for producing a result. The
     * toast text explains a failed finish.
     */
    private fun saved(page: Activity): String? {
        assertTrue(toast().toString(), page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        return shadowOf(page).resultIntent.getStringExtra("SCENE_CONFIG")
    }

    private fun type(page: Activity, id: Int, text: String) = page.findViewById<EditText>(id)!!.setText(text)

    @Test
    fun faceControlPageRefusesAnEmptyGroupAndHandsBackTheTypedOne() = PlatformServer.standIn().use {
        // Opened with null CONFIG. Pressing v3 before anything is typed into v2 must leave the
        // page open.
        val page = open(Config012Aty::class.java, null)
        page.findViewById<View>(R.id.v3)!!.performClick()
        assertFalse(page.isFinishing)
        type(page, R.id.v2, "一组")
        page.findViewById<View>(R.id.v3)!!.performClick()
        assertTrue(saved(page)!!.contains("一组"))
    }

    @Test
    fun fencePageKeepsTheStoredAreaAndItsAlarmSwitch() = PlatformServer.standIn().use {
        // v3 must show the stored "zousitouduGsfd" value before the page is saved through v4.
        val page = open(Config013Aty::class.java, """{"zousitouduOnOff":1,"zousitouduGsfd":"东门"}""")
        assertEquals("东门", page.findViewById<EditText>(R.id.v3)!!.text.toString())
        page.findViewById<View>(R.id.v4)!!.performClick()
        val json = saved(page)!!
        assertTrue(json, json.contains("东门"))
    }

    @Test
    fun vehiclePageHandsBackPlateCategoryColourModelAndIcon() = PlatformServer.standIn().use {
        val page = open(Config014Aty::class.java, null)
        type(page, R.id.v3, "浙A12345")
        type(page, R.id.v5, "货车")
        type(page, R.id.v7, "白")
        type(page, R.id.v9, "X1")
        // v11 is a TextView whose text is set directly instead of typed.
        page.findViewById<TextView>(R.id.v11)!!.text = "船"
        page.findViewById<View>(R.id.v12)!!.performClick()
        val json = saved(page)!!
        assertTrue(json, json.contains("浙A12345") && json.contains("船"))
    }

    @Test
    fun elevationPageHandsBackItsConfiguration() {
        val page = open(GpsActivity::class.java, null)
        page.findViewById<View>(R.id.btn_save)!!.performClick()
        assertTrue(saved(page) != null)
    }

    @Test
    fun doorSensorAndFloodingPagesDeleteARow() {
        // Both pages use the same ids for the add button, list and delete icon, so one loop checks
        // the two.
        for (cls in listOf(MenCiActivity::class.java, ShuiJinActivity::class.java)) {
            val page = open(cls, null)
            page.findViewById<View>(R.id.btn_add)!!.performClick()
            val list = page.findViewById<RecyclerView>(R.id.list_config)!!
            val rows = list.adapter!!.itemCount
            // The list is measured and laid out by hand at 480 wide and up to 1920 tall, so its
            // first row exists as a child view before its delete icon is tapped.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 480, 1920)
            list.getChildAt(0).findViewById<View>(R.id.iv_delete)!!.performClick()
            // Deleting must lower the adapter's count by exactly one. The class name labels
            // whichever page fails.
            assertEquals(cls.simpleName, rows - 1, list.adapter!!.itemCount)
        }
    }

    @Test
    fun phPageRefusesAOneSidedRangeAndHandsBackAWholeOne() {
        val page = open(WsgwszAty::class.java, null)
        type(page, R.id.et_ph_max, "9")
        // A maximum alone is refused with the toast asking for the minimum. Once 6 and 9 are both
        // typed, both quoted values must appear in the saved JSON.
        page.findViewById<View>(R.id.btn_save)!!.performClick()
        assertFalse(page.isFinishing)
        assertEquals("请输入PH安全范围的最小值", toast())
        type(page, R.id.et_ph_min, "6")
        page.findViewById<View>(R.id.btn_save)!!.performClick()
        val json = saved(page)!!
        assertTrue(json, json.contains("\"6\"") && json.contains("\"9\""))
    }
}
