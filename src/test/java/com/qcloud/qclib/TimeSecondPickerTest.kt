package com.qcloud.qclib

import android.app.Application
import com.qcloud.qclib.widget.customview.wheelview.TimeSecondPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** qclib's seconds picker (nothing of the program opens it): a time kept inside its range, handed on as hour, minute, second. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeSecondPickerTest {

    @Test
    fun picksATimeWithSecondsInsideItsRangeAndRefusesDateRanges() {
        val picker = TimeSecondPicker(RuntimeEnvironment.getApplication())
        picker.setRangeStart(8, 0, 0)
        picker.setRangeEnd(18, 59, 59)
        // 07:30:15 is before the range: the hour is clamped to 8, minute and second stay
        picker.setSelectedItem(7, 30, 15)
        var picked: List<String>? = null
        picker.setOnTimePickListener(object : TimeSecondPicker.TimeListener {
            override fun onTimeSelected(hour: String, minute: String, second: String) {
                picked = listOf(hour, minute, second)
            }
        })
        picker.contentView.findViewById<android.view.View>(R.id.btn_finish)!!.performClick()
        assertEquals(listOf("08", "30", "15"), picked)

        assertThrows(UnsupportedOperationException::class.java) { picker.setDateRangeStart(2020, 1, 1) }
    }
}
