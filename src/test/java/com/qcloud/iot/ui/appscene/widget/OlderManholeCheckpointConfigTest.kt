/*
 * Opens JingGaiActivity and KaKouActivity through one intent helper carrying CONFIG and an
 * optional SCENE_CODE. It edits their views and reads SCENE_CONFIG from the finished activity's
 * result. Views without ids are found by walking the decor view tree and matching their text.
 * Refused saves are read from the latest toast.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The older manhole (river-flow node) and road-checkpoint configuration pages: opened with the device's "CONFIG", they hand back "SCENE_CONFIG". */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OlderManholeCheckpointConfigTest {

    /**
     * A missing scene code is put as a null extra. initApp runs before the activity is built, and
     * setup() leaves it resumed.
     */
    private fun <T : Activity> open(cls: Class<T>, config: String?, code: String? = null): T {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtra("CONFIG", config).putExtra("SCENE_CODE", code)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Returns the plain toast text if there is one. Otherwise it returns the text of a custom
     * toast whose view is a TextView, and null when no such toast was shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /**
     * The latest toast text is the assertion message, so a refused save reports what the page said
     * instead of finishing.
     */
    private fun saved(page: Activity): String {
        assertTrue(toast().toString(), page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        return shadowOf(page).resultIntent.getStringExtra("SCENE_CONFIG")!!
    }

    private fun tapText(page: Activity, text: String) =
        views(page.window.decorView).first { it is TextView && it.text.toString() == text }.performClick()

    /**
     * Returns the view and all its descendants depth-first in pre-order, so first and last in the
     * callers pick the earliest and latest match in layout order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun riverFlowNodeKeepsItsPipeAndHandsBackTheRoundPipesRadius() {
        val page = open(JingGaiActivity::class.java, """{"jinggai5Lx":"2","jinggai5Gx":"2","jinggai5Gxcs":{"dichang":"1.5","shangdi":"2","xiadi":"1"}}""", "jinggai5")
        // the stored channel shows its sizes; the flow direction stays reversed
        assertTrue((views(page.window.decorView).first { it is RadioButton && it.text.toString() == "反向" } as RadioButton).isChecked)
        assertTrue(views(page.window.decorView).any { it is EditText && it.isShown && it.text.toString() == "1.5" })
        // a round pipe instead: its radius alone is asked and handed back
        tapText(page, "圆形管")
        // The radius field is taken as the second child of the label's parent. This only works
        // while the label and its field share one group in that order.
        val radius = (views(page.window.decorView).first { it is TextView && it.text.toString() == "圆管半径" }.parent as android.view.ViewGroup).getChildAt(1) as EditText
        radius.setText("0.4")
        page.findViewById<View>(R.id.btn_save)!!.performClick()
        val json = saved(page)
        // "jinggai5Lx" keeps the stored "2", "jinggai5Gx" becomes "1" after the round pipe is
        // picked, and "banjing" carries the typed radius.
        assertTrue(json, json.contains("\"jinggai5Lx\":\"2\"") && json.contains("\"jinggai5Gx\":\"1\"") && json.contains("\"banjing\":\"0.4\""))
    }

    @Test
    fun manholePageHandsBackTheEditedCameraSerial() {
        val page = open(JingGaiActivity::class.java, """{"config7":"QC-CAM-1"}""", "jinggai1")
        page.findViewById<EditText>(R.id.et_relative_device_sn)!!.setText("QC-CAM-2")
        page.findViewById<View>(R.id.btn_save)!!.performClick()
        val json = saved(page)
        assertTrue(json, json.contains("\"config7\":\"QC-CAM-2\""))
    }

    @Test
    fun checkpointPageRefusesARowWithoutPlaceAndHandsBackItsLevels() = PlatformServer.standIn().use {
        // One stored row with area and level, plus the checkpoint name. The looper is idled so
        // work posted during setup runs before et_kakou is read.
        val page = open(KaKouActivity::class.java, """{"config1":[{"area":"浙A12345","level":"1"}],"config3":"东门卡口"}""")
        ShadowLooper.idleMainLooper()
        assertEquals("东门卡口", page.findViewById<EditText>(R.id.et_kakou)!!.text.toString())
        // a new row with nothing picked is refused
        page.findViewById<View>(R.id.view_4)!!.performClick()
        page.findViewById<View>(R.id.view_8)!!.performClick()
        // view_4 added a second row and view_8 tried to save. The row with nothing picked is
        // refused, with a toast naming row 2.
        assertFalse(page.isFinishing)
        assertEquals("请选择第2行的车牌归属地", toast())
        // without it, the stored row and the checkpoint are handed back (the list lays its new row out on the next frame)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, advancing the main looper 50 ms each round, until two view_3 text
        // views are shown. On timeout the loop ends without failing, and the tap below hits
        // whichever view_3 is last.
        while (views(page.window.decorView).count { it.id == R.id.view_3 && it is TextView && it.isShown } < 2 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        // After the tap on the last row's view_3, the next save is expected to finish the page
        // with the stored row and the checkpoint name.
        views(page.window.decorView).last { it.id == R.id.view_3 && it is TextView }.performClick()
        page.findViewById<View>(R.id.view_8)!!.performClick()
        val json = saved(page)
        assertTrue(json, json.contains("浙A12345") && json.contains("东门卡口"))
    }
}
