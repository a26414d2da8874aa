/*
 * Wires a fixed tab indicator and a ViewPager through IndicatorViewPager with a two-tab fragment
 * adapter, then checks that each follows the other. A tab click should turn the page, report one
 * (previous, current) pair and recolour the tab through the transition listener. Setting the page
 * directly should move the indicator and restore the unselected colour. Both views go into the
 * activity's content so the pager is attached and can host fragments.
 */
package com.qcloud.qclib.widget

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.qcloud.qclib.widget.viewpager.adapter.IndicatorFragmentPagerAdapter
import com.qcloud.qclib.widget.viewpager.indicator.FixedIndicatorView
import com.qcloud.qclib.widget.viewpager.indicator.IndicatorViewPager
import com.qcloud.qclib.widget.viewpager.listener.OnTransitionTextListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** Tabs over a pager (the older record, scene and data tabs): a tab click turns the page, a page turn moves the tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagerIndicatorTest {
    /**
     * Reuses convertView when one is given and builds a TextView otherwise; every page is a new
     * empty Fragment.
     */
    class Tabs(fm: FragmentManager, private val titles: List<String>) : IndicatorFragmentPagerAdapter(fm) {
        override fun getCount() = titles.size
        override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View =
            (convertView as TextView? ?: TextView(container.context)).apply { text = titles[position] }
        override fun getFragmentForPage(position: Int) = Fragment()
    }

    @Test
    fun tabClickAndPageTurnFollowEachOther() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val indicator = FixedIndicatorView(activity)
        // A pager with a fragment adapter needs an id to host its fragments in.
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(indicator)
            // -1 is MATCH_PARENT across, with a fixed 400 px height.
            addView(pager, LinearLayout.LayoutParams(-1, 400))
        })
        // The later assertions expect the first color, green, on the selected tab and the second,
        // grey, on an unselected one.
        indicator.onTransitionListener = OnTransitionTextListener().setColor(0xFF00FF00.toInt(), 0xFF888888.toInt())
        val changes = mutableListOf<Pair<Int, Int>>()
        val helper = IndicatorViewPager(indicator, pager)
        val tabs = Tabs(activity.supportFragmentManager, listOf("实时预警", "处理记录"))
        helper.adapter = tabs
        helper.setOnIndicatorPageChangeListener { pre, cur -> changes.add(pre to cur) }
        // Drains the looper so the tab views and the first page's fragment exist before the click.
        shadowOf(Looper.getMainLooper()).idle()

        indicator.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        // Exactly one change, from 0 to 1: the first page at setup is not reported.
        assertEquals(listOf(0 to 1), changes)
        assertEquals(0xFF00FF00.toInt(), (indicator.getChildAt(1) as TextView).currentTextColor)
        // The adapter's current fragment must be the second one added to the fragment manager, the
        // one for page 1.
        assertEquals(tabs.getCurrentFragment(), activity.supportFragmentManager.fragments[1])

        // No idle follows, so the indicator is expected to follow the page change at once.
        pager.currentItem = 0
        assertEquals(0, indicator.currentItem)
        assertEquals(0xFF888888.toInt(), (indicator.getChildAt(1) as TextView).currentTextColor)
    }
}
