/*
 * Drives Selector005 and ThmOptTextView on a bare AppCompatActivity. Options are built as
 * Option.Device.B entries whose level (1, 2 or 3) goes into isChild, given as one flat list in
 * tree order. Rows are read by forcing a measure and layout pass, so the RecyclerView's children
 * match its adapter after each tap. Picks are collected from the change listener into a list, and
 * the popup's isShowing tells whether a tap dismissed it.
 */
package com.qc.iot.basic

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.model.pair.StringPair
import com.qc.iot.basic.widget.ThmOptTextView
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.entity.Option
import com.qc.iot.basic.popup.window.Selector005
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The device picker popup the analysis filter bar opens (Selector005): a site's groups show folded, a group opens to
 * its devices, and only a device can be picked; the pick closes the popup and reaches the listener, a device the
 * page presets does neither.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectorPopupTest {
    /**
     * The tests use level 1 for the site, 2 for a group and 3 for a device.
     */
    private fun device(sn: String, name: String, level: Int) = Option.Device.B().apply { deviceSn = sn; this.name = name; isChild = level }

    @Test
    fun groupsOpenToTheirDevicesAndOnlyADeviceIsPicked() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = ArrayList<KeyValuePair>()
        val popup = Selector005(host).apply { setOnOptChangeListener { picked.add(it) } }
        // Each group is followed directly by its own devices: 泵站A by 水位计1 and 水位计2, 泵站B by 水位计3.
        popup.refreshOpts(listOf(device("s", "园区", 1), device("a", "泵站A", 2), device("a1", "水位计1", 3),
            device("a2", "水位计2", 3), device("b", "泵站B", 2), device("b1", "水位计3", 3)))
        popup.showAtLocation(host.window.decorView, 0, 0, 0)
        val list = popup.contentView.findViewById<RecyclerView>(R.id.ly2v2)!!
        // Without an animator, inserted rows become children at once, so childCount matches the
        // items right after a tap.
        list.itemAnimator = null
        fun rows(): List<String> {
            // Exactly 1080 wide and at most 1920 tall; each call lays the list out again, so
            // rows() reflects the latest expansion.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.bim1v1)!!.text.toString() }
        }
        // Only levels 1 and 2 show at first; every device row starts folded.
        assertEquals(listOf("园区", "泵站A", "泵站B"), rows())

        // a group is no pick: it opens to its devices
        list.getChildAt(1).findViewById<View>(R.id.bim1v4)!!.performClick()
        // bim1v5 unfolds 泵站A, putting its two devices at positions 2 and 3 ahead of 泵站B.
        list.getChildAt(1).findViewById<View>(R.id.bim1v5)!!.performClick()
        assertEquals(listOf("园区", "泵站A", "水位计1", "水位计2", "泵站B"), rows())
        assertEquals(0, picked.size)

        // After the unfold, child 3 is 水位计2 (key a2); a tap on a device both reports it and
        // dismisses the popup.
        list.getChildAt(3).findViewById<View>(R.id.bim1v4)!!.performClick()
        assertEquals(listOf("a2"), picked.map { it.key })
        assertEquals(false, popup.isShowing)
    }

    @Test
    fun aPresetDeviceIsCheckedWithoutClosingOrReporting() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = ArrayList<KeyValuePair>()
        val popup = Selector005(host).apply { setOnOptChangeListener { picked.add(it) } }
        popup.refreshOpts(listOf(device("s", "园区", 1), device("a", "泵站A", 2), device("a1", "水位计1", 3)))
        popup.showAtLocation(host.window.decorView, 0, 0, 0)

        // This is a fresh object with the same sn, not the one passed to refreshOpts; the checked
        // set then reports its key "a1".
        popup.setCheckedOpts(listOf(device("a1", "水位计1", 3)))
        assertEquals(listOf("a1"), popup.getCheckedOpts().map { it.key })
        assertEquals(true, popup.isShowing)
        assertEquals(0, picked.size)
    }

    /** An option field given new options after its list showed once lists the new ones and picks from them. */
    @Test
    fun optionFieldListsTheOptionsLastGiven() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val field = ThmOptTextView(host).apply { host.setContentView(this) }
        // Searches the latest popup's content depth-first and returns the first ListView it meets.
        fun list(v: View? = shadowOf(host.application).latestPopupWindow!!.contentView): ListView? =
            v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        // Reads the items from the adapter rather than the laid-out children, so no layout pass is
        // needed.
        fun shown() = list()!!.let { l -> (0 until l.adapter.count).map { l.adapter.getItem(it) } }
        field.setOptions(listOf(StringPair("1", "整数"), StringPair("2", "小数")))
        field.performClick()
        assertEquals(listOf("整数", "小数"), shown())
        list()!!.performItemClick(null, 0, 0)

        // These replace the first options; the next click must list only 是 and 否.
        field.setOptions(listOf(StringPair("a", "是"), StringPair("b", "否")))
        field.performClick()
        assertEquals(listOf("是", "否"), shown())
        // Position 1 of the new list is 否 with key b, and both the text and getOpt follow that
        // pick.
        list()!!.performItemClick(null, 1, 1)
        assertEquals("否", field.text.toString())
        assertEquals("b", field.getOpt()?.key)
    }
}
