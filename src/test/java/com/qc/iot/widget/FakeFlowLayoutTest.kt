/*
 * Checks how FakeFlowLayout shows its two text chips: setText1 fills child 0 and setText2 fills
 * child 1, and an empty text sets that chip to GONE, even after it had held text. Each test builds
 * the layout directly on a plain Application, so none of the app's own start-up runs.
 */
package com.qc.iot.widget

import android.app.Application
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A real-time alarm card shows its region and person in two chips; an empty one is left out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FakeFlowLayoutTest {

    @Test
    fun emptyTextHidesItsChipAndTheOtherShowsItsText() {
        val chips = FakeFlowLayout(RuntimeEnvironment.getApplication())
        chips.setText1("示例园区")
        chips.setText2("")
        val region = chips.getChildAt(0)
        assertEquals(View.VISIBLE, region.visibility)
        assertEquals("示例园区", region.findViewById<TextView>(com.qcloud.iot.R.id.text)!!.text.toString())
        assertEquals(View.GONE, chips.getChildAt(1).visibility)
    }

    @Test
    fun hiddenFirstChipLeavesNoGapBeforeTheSecond() {
        val chips = FakeFlowLayout(RuntimeEnvironment.getApplication())
        chips.setText1("示例园区")
        chips.setText2("张三")
        // Emptying the first chip after it held text checks that a chip can be hidden again, not
        // only at first fill.
        chips.setText1("")
        // At most 320 px wide with unbounded height, so the layout sizes itself to the visible
        // chip alone.
        chips.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        chips.layout(0, 0, chips.measuredWidth, chips.measuredHeight)
        val person = chips.getChildAt(1)
        assertEquals(0, person.left)
        // Equal widths mean the gone chip adds no width, spacing or margin. For example, a 60 px
        // person chip makes a 60 px layout.
        assertEquals(person.measuredWidth, chips.measuredWidth)
    }
}
