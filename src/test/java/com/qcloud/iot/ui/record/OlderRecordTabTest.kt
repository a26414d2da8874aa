package com.qcloud.iot.ui.record

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.qc.iot.ui.ScreenTest
import com.qc.iot.ui.act.WaterCameraActivity
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.widget.AddRecordActivity
import com.qcloud.iot.ui.device.widget.BusinessAlarmActivity
import com.qcloud.iot.ui.device.widget.DeviceAlarmActivity
import com.qcloud.iot.ui.record.widget.OnTimeAlarmFragment
import com.qcloud.iot.ui.record.widget.RecordFragment
import com.qcloud.iot.widgets.toolbar.CustomToolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The older record tab (twin of the program's alarm tab) against the stand-in server: its real-time page lists the
 * alarms and opens a device's business and device alarm lists; from those, a record is handled through the older
 * AddRecordActivity (whose photo is taken by the program's watermark camera).
 */
@RunWith(RobolectricTestRunner::class)
class OlderRecordTabTest : ScreenTest() {

    @Test
    fun realTimePageListsTheAlarmsAndOpensTheirAlarmLists() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = RecordFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val root = tab.requireView()
        await { text(root, "处理记录") }
        // the pager's real-time page (the handling-record page beside it reuses the row ids)
        val page = await { tab.childFragmentManager.fragments.firstOrNull { it is OnTimeAlarmFragment } }.requireView()
        await { text(page, "2025-08-28 15:31:00") }
        // the last row's business alarms (d1), the device alarms of the only row that has them (d2)
        press(page, R.id.view_5)
        assertEquals("d1", started(BusinessAlarmActivity::class.java).getStringExtra("ID"))
        press(page, R.id.view_6)
        assertEquals("d2", started(DeviceAlarmActivity::class.java).getStringExtra("ID"))
        // the toolbar's SN search (the keyboard's search key) reaches the real-time page: that device's alarm alone
        root.findViewById<CustomToolbar>(R.id.toolbar)!!.setSearchContent("QC00010002040100000022")
        root.findViewById<EditText>(R.id.et_search)!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { text(page, "2025-08-28 14:05:00")?.takeIf { !shows(page, "2025-08-28 15:31:00") } }
    }

    @Test
    fun deviceAlarmsListedThenHandledThroughTheRecordPage() {
        val app = RuntimeEnvironment.getApplication()
        val alarms = open<DeviceAlarmActivity>(Intent(app, DeviceAlarmActivity::class.java).putExtra("ID", "d2").putExtra("DEVICE_SN", ""))
        await { text(alarms.window.decorView, "2025-08-28 15:31:00") }
        // the first loaded log's device when the alarm list got none
        alarms.findViewById<View>(R.id.btn_right)!!.performClick()
        val intent = started(AddRecordActivity::class.java)
        assertEquals("QC00010002040100000023", intent.getStringExtra("DEVICE_SN"))
        val record = open<AddRecordActivity>(intent)
        val root = record.window.decorView
        await { text(root, "雨量监测站2") }
        tap(root, "保存")
        // an empty result is refused before any request
        assertEquals(false, record.isFinishing)
        record.findViewById<View>(R.id.btn_add_picture)!!.performClick()
        started(WaterCameraActivity::class.java)
        type(record, R.id.et_remark, "已到现场处理")
        tap(root, "保存")
        await { record.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(record).resultCode)
    }

    @Test
    fun businessAlarmsListed() {
        val app = RuntimeEnvironment.getApplication()
        val alarms = open<BusinessAlarmActivity>(Intent(app, BusinessAlarmActivity::class.java).putExtra("ID", "d2"))
        await { text(alarms.window.decorView, "2025-08-28 15:31:00") }
    }
}
