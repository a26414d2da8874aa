package com.qcloud.iot.ui.data

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.ui.ScreenTest
import com.qcloud.iot.R
import com.qcloud.iot.ui.TestAty
import com.qcloud.iot.ui.data.widget.SjldfxFragment
import com.qcloud.iot.ui.data.widget.SjldfxSearchAty
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older water-level page's own job: the template's device shows its camera's latest pictures, '更多' searches them by day. */
@RunWith(RobolectricTestRunner::class)
class OlderWaterLevelPageTest : ScreenTest() {

    @Test
    fun cameraPicturesOfTheDeviceAndTheirSearchByDay() {
        // the unrouted water-level page in a host screen, for the flooding template (its device names camera CAM-SJ-01)
        val host = Robolectric.buildActivity(TestAty::class.java).setup().get()
        val page = SjldfxFragment.newInstance("shuijinfenxi")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = page.requireView()
        val thumbs = root.findViewById<RecyclerView>(R.id.rco_recycler_view)!!
        assertEquals(3, await { thumbs.adapter!!.itemCount.takeIf { it > 0 } })
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_of_relative_camera_overview)!!.visibility)

        // '更多' opens the search of that camera's pictures: all of them, then those of the day picked
        root.findViewById<View>(R.id.rco_tv_more)!!.performClick()
        val search = open<SjldfxSearchAty>(started(SjldfxSearchAty::class.java))
        val rows = search.findViewById<RecyclerView>(R.id.list_content)!!
        assertEquals(3, await { rows.adapter!!.itemCount.takeIf { it > 0 } })
        search.findViewById<View>(R.id.layout_date)!!.performClick()
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as DatePicker
        picker.setSelectedItem(2026, 12, 15)
        picker.contentView.findViewById<View>(com.qcloud.qclib.R.id.btn_finish)!!.performClick()
        assertEquals(1, await { rows.adapter!!.itemCount.takeIf { it == 1 } })
    }
}
