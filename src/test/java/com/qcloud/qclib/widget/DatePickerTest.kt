/*
 * Builds a DatePicker with a range from 2010-01-01 to 2025-12-31 and a selection outside it. It
 * lays out the picker's content view and reads the picked date through the finish button before
 * and after dragging the month wheel. The listener collects every pick, and only the last one is
 * checked.
 */
package com.qcloud.qclib.widget

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.qcloud.qclib.R
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import com.qcloud.qclib.widget.customview.wheelview.WheelView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Picking a date (the older analysis and log filters): the selection stays in the range, days follow the month. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatePickerTest {
    @Test
    fun pickedDateStaysInRangeAndMonth() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<String>()
        val picker = DatePicker(activity).apply {
            setRangeStart(2010, 1, 1)
            setRangeEnd(2025, 12, 31)
            // 2030 lies past the range end, so the year is expected to clamp to 2025 while May 31
            // stays as it is.
            setSelectedItem(2030, 5, 31)
            setOnDatePickListener { year, month, day -> picked.add("$year-$month-$day") }
        }
        val root = picker.contentView
        // A height spec of 0 is UNSPECIFIED, letting the content choose its height; the wheels
        // need a real height for the row size below.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0)
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        root.findViewById<android.view.View>(R.id.btn_finish)!!.performClick()
        assertEquals("2025-05-31", picked.last())

        // drag the month wheel up by one row: June has 30 days, so the day follows
        val wheel = root.findViewById<WheelView>(R.id.wheel_month)!!
        // Assumes the wheel shows five rows; moving up by one row is expected to advance the month
        // by one.
        val row = wheel.height / 5f
        val t = SystemClock.uptimeMillis()
        // All three events share one timestamp; only the one-row vertical offset carries meaning.
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 200f, 0))
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10f, 200f - row, 0))
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, 200f - row, 0))
        // Lets the wheel settle on June before finish is read; June has 30 days, so day 31 drops
        // to 30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.findViewById<android.view.View>(R.id.btn_finish)!!.performClick()
        assertEquals("2025-06-30", picked.last())
    }
}
