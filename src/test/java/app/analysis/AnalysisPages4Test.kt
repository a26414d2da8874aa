package app.analysis

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.iot.basic.widget.RefreshView
import com.qc.iot.scene.analysis.R
import com.qc.live.ui.act.LiveAct1
import com.qc.support.ext.rx_aty_result2.HolderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Analysis pages n029, n033, n034 as the data tab opens them (the routed page with its template id), on the
 * stand-in server's data of their scenes.
 */
class AnalysisPages4Test : AnalysisPageTest() {

    private fun findList(v: View): RecyclerView? = views(v).firstOrNull { it is RecyclerView } as RecyclerView?

    /** The rows of a selector popup's list, laid out as the window would. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun seepagePageDrawsTheChosenSectionWithItsWaterLines() {
        val root = open(app.analysis.stat.SceneAnalysisFragment(), "shenyaAnalyze", "一号坝区")
        val card = root.findViewById<View>(R.id.v1)!!
        // the element's report of the day
        awaitChart(card, "9.1", "9.6", "渗压计1")
        // the user picks the section A断面 (the device cell opens its popup once the card's loading is over; in the popup
        // a first tap opens the section to its devices, a second picks it)
        awaitTrue({ "no section picker" }) {
            (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as? SingleSelector2)?.isShowing == true ||
                false.also { card.findViewById<View>(R.id.wgt16v2)!!.performClick() }
        }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as SingleSelector2
        val list = popup.contentView.findViewById<RecyclerView>(com.qc.iot.basic.R.id.recycler_view)!!
        list.itemAnimator = null
        rows(list)[1].findViewById<View>(com.qc.iot.basic.R.id.parent)!!.performClick()
        rows(list)[1].findViewById<View>(com.qc.iot.basic.R.id.parent)!!.performClick()
        // the section's curve with the reservoir's water line (13.5 m), the peak line (12 m) and its devices' columns
        val line = root.findViewById<View>(R.id.v2)!!
        awaitChart(line, "13.5m", "12m", "[12.0, 9.6, 9.6]")
        awaitTexts(line, "今日浸润线展示（A断面）")
    }

    @Test
    fun sampleSitePageShowsThePointsReportPicturesAndReadings() {
        val root = open(app.scene.analysis.option.AnalysisFragment2(), "chongqingfenxi", "重庆采样区")
        // the first point's report of the day
        awaitChart(root.findViewById(R.id.v1)!!, "3.2", "3.6")
        // the site camera's latest pictures
        val pictures = root.findViewById<View>(R.id.v2)!!
        awaitTrue { findList(pictures)?.adapter?.itemCount == 2 }
        // the point's readings, person and place
        awaitTexts(root.findViewById(R.id.v3)!!, "负责人：刘工", "施肥压：3.4 V", "室外温度：18.5 ℃", "安装位置：一号地块东侧")
    }

    @Test
    fun sampleSitePageShowsTheLast30DaysAndAMonth() {
        val card = open(app.scene.analysis.option.AnalysisFragment2(), "chongqingfenxi", "重庆采样区").findViewById<View>(R.id.v1)!!
        awaitChart(card, "3.6")
        tickLast30Days(card)
        awaitChart(card, "11-20", "3.7")
        pickDay(card, R.id.wgt16v13)
        awaitChart(card, "12-08", "3.8")
    }

    @Test
    fun cameraPageShowsTheFirstCameraAndOpensItsLiveView() {
        val root = open(com.qc.iot.scene.analysis.biz.n034.AnalysisFragment(), "jiankongfenxi", "东门摄像头", cardId = R.id.device_layout)
        val title = root.findViewById<TextView>(R.id.tv_title1)!!
        awaitTrue({ title.text }) { title.text.toString() == "设备列表(2)路" }
        // the camera's pictures and its person and place
        val pictures = root.findViewById<RecyclerView>(R.id.recycler_view)!!
        awaitTrue { pictures.adapter?.itemCount == 3 }
        awaitTexts(root.findViewById(R.id.info_view)!!, "负责人：陈工", "安装位置：东门岗亭")
        // full screen opens the live view of that camera
        root.findViewById<View>(R.id.iv_full_screen)!!.performClick()
        awaitTrue { shadowOf(host).peekNextStartedActivity() != null }
        // the system's part: the result helper's holder screen starts and hands on the page's intent
        val holder = Robolectric.buildActivity(HolderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val live = shadowOf(holder).nextStartedActivity
        assertEquals(LiveAct1::class.java.name, live.component?.className)
        assertEquals("QC00034000000000000001", live.getStringExtra("sn"))
    }

    @Test
    fun cameraPageComesBackWithItsPlayerAfterThePagerDroppedItsView() {
        val page = com.qc.iot.scene.analysis.biz.n034.AnalysisFragment()
        open(page, "jiankongfenxi", "东门摄像头", cardId = R.id.device_layout)
        // the data tab's pager drops the page's view when the page is out of reach and builds it again on the way back
        host.supportFragmentManager.beginTransaction().detach(page).commitNow()
        host.supportFragmentManager.beginTransaction().attach(page).commitNow()
        // the player stands in the new view's frame (it crashed: "No view found for id frame_layout"); its full screen opens the live view
        assertEquals(page.requireView().findViewById<View>(R.id.frame_layout), page.childFragmentManager.fragments.single().requireView().parent)
        page.requireView().findViewById<View>(R.id.iv_full_screen)!!.performClick()
        awaitTrue { shadowOf(host).peekNextStartedActivity()?.component?.className == HolderActivity::class.java.name }
    }

    @Test
    fun cameraPageOpensTheCamerasAlbum() {
        val root = open(com.qc.iot.scene.analysis.biz.n034.AnalysisFragment(), "jiankongfenxi", "东门摄像头", cardId = R.id.device_layout)
        awaitTrue { root.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter?.itemCount == 3 }
        // 'more' beside the latest pictures opens the album of that camera, its pictures paged from the camera's media
        root.findViewById<View>(R.id.more_layout)!!.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(MediaThumbListAct::class.java.name, intent.component?.className)
        val album = Robolectric.buildActivity(MediaThumbListAct::class.java, intent).setup().get()
        val grid = album.findViewById<RefreshView>(com.qc.iot.basic.R.id.refresh_view)!!.recyclerView
        awaitTrue({ grid.adapter?.itemCount }) { grid.adapter?.itemCount == 3 }
        awaitTexts(grid, "2026-12-16 08:00:00")
    }
}
