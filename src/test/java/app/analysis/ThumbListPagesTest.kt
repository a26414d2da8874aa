package app.analysis

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n028.ThumbListActivity
import com.qc.iot.scene.analysis.ui.aty.AbsThumbListActivity
import com.qc.support.widget.RefreshableRecyclerView
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The per-scene camera thumbnail list (AbsThumbListActivity; nothing in the program opens it: the pages open
 * MediaThumbListAct), started by its own start() for n028's camera: the picked day's pictures, paged from the
 * scene module's album source.
 */
class ThumbListPagesTest : AnalysisPageTest() {

    @Test
    fun settlementCameraListShowsThePickedDaysPictures() {
        val app = RuntimeEnvironment.getApplication()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AbsThumbListActivity.start(host, ThumbListActivity::class.java, "位移摄像头", "QC00020028000000000001")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ThumbListActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(ThumbListActivity::class.java, intent).setup().get()
        val root = page.window.decorView
        awaitTexts(root, "位移摄像头")
        // the user picks 2026-12-16 on the date row's wheels (the list reloads for it once its first load is over)
        val grid = page.findViewById<RefreshableRecyclerView>(R.id.v5)!!.getRecyclerView()
        awaitTrue({ grid.adapter?.itemCount }) {
            grid.adapter?.itemCount == 2 || false.also {
                page.findViewById<View>(R.id.date_selector)!!.performClick()
                val picker = shadowOf(app).latestPopupWindow as DatePicker
                picker.setSelectedItem(2026, 12, 16)
                picker.contentView.findViewById<View>(com.qcloud.qclib.R.id.btn_finish)!!.performClick()
            }
        }
        awaitTexts(root, "2026-12-16", "2026-12-16 08:00:00", "2026-12-16 14:00:00")
    }
}
