/*
 * Drives the add-device and device-log screens under Robolectric and checks what they show, refuse
 * and save. The private helpers hand a result back to a screen waiting on another activity, read
 * the latest toast, and tap an entry in the newest option dialog. The add tests call them in the
 * order a user acts: scan, name, manager, area, location, then save. The log tests start the
 * screen from a plain host activity and then open the intent it started.
 */
package com.qcloud.iot.ui.device

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.dialog.selector.OptionDialog
import com.qc.iot.entity.Location
import com.qc.iot.ui.ScreenTest
import com.qc.iot.ui.act.LocationSearchAct
import com.qc.support.ext.rx_aty_result2.HolderActivity
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.widget.AddActivity
import com.qcloud.iot.ui.device.widget.LogsActivity
import com.qcloud.iot.ui.device.widget.ScanActivity
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The older add-device and device-log screens (twins of DevAddAct/LogsAct) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OlderAddAndLogsTest : ScreenTest() {

    /** Hands [data] back to the screen that launched [cls] through launchActivityForResult. */
    private fun answer(cls: Class<out Activity>, data: Intent) {
        // The result reaches the waiting screen through a HolderActivity built from the intent
        // started for it; receiveResult pairs the answer with the intent started for cls, and the
        // holder is destroyed once it has passed the answer on.
        val holder = Robolectric.buildActivity(HolderActivity::class.java, started(HolderActivity::class.java)).create()
        shadowOf(holder.get()).receiveResult(started(cls), Activity.RESULT_OK, data)
        holder.destroy()
    }

    /**
     * Falls back to the text view of a toast that carries a custom view, and gives null when no
     * toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun pick(label: String) {
        // Takes the last showing OptionDialog, so when a second picker opens after the first, the
        // labels are looked for in the newer one.
        val picker = await { ShadowDialog.getShownDialogs().lastOrNull { it is OptionDialog && it.isShowing } as? OptionDialog }
        await { text(picker.window!!.decorView, label) }
        tap(picker.window!!.decorView, label)
    }

    @Test
    fun addDeviceLooksUpTheScannedSnAndSaves() {
        val app = RuntimeEnvironment.getApplication()
        val screen = open<AddActivity>(Intent(app, AddActivity::class.java))
        // the page opens the scanner at once; the scanned SN is looked up for the device's type
        answer(ScanActivity::class.java, Intent().putExtra("KEY_RESULT", "QC00010002040100000031"))
        // The type label comes from looking up the scanned SN, so it is awaited; the code field
        // keeps the SN exactly as scanned.
        assertEquals("水文监测", await { screen.findViewById<TextView>(R.id.tv_device_type)!!.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("QC00010002040100000031", screen.findViewById<EditText>(R.id.et_device_code)!!.text.toString())
        type(screen, R.id.et_device_name, "三号水位站")
        // the area list belongs to the chosen manager
        screen.findViewById<TextView>(R.id.tv_charge_man)!!.performClick()
        // The manager has to be chosen first: the area picker offers only that manager's areas,
        // and without a manager it refuses with a toast.
        pick("张工")
        screen.findViewById<TextView>(R.id.tv_device_area)!!.performClick()
        pick("西区水厂")
        screen.findViewById<TextView>(R.id.tv_install_location)!!.performClick()
        // The picked location is returned as a Location.Data, and its address text fills the
        // address field.
        answer(LocationSearchAct::class.java, Intent().putExtra("KEY_RESULT", Location.Data(30.27, 120.15, "杭州市西湖区文三路")))
        assertEquals("杭州市西湖区文三路", await { screen.findViewById<EditText>(R.id.et_device_address)!!.text.toString().takeIf { it.isNotEmpty() } })
        screen.findViewById<TextView>(R.id.btn_save)!!.performClick()
        // The save answers after a delay, so the test waits for the screen to finish before
        // reading its result code and toast.
        await { screen.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("添加成功", toast())
    }

    @Test
    fun addDeviceWantsAManagerBeforeItsAreasAndTheSave() {
        val screen = open<AddActivity>(Intent(RuntimeEnvironment.getApplication(), AddActivity::class.java))
        answer(ScanActivity::class.java, Intent().putExtra("KEY_RESULT", "QC00010002040100000032"))
        await { screen.findViewById<TextView>(R.id.tv_device_type)!!.text.toString().takeIf { it.isNotEmpty() } }
        type(screen, R.id.et_device_name, "四号雨量站")
        screen.findViewById<TextView>(R.id.tv_device_area)!!.performClick()
        // An area tap without a manager and a save without one give two different messages, and
        // the screen stays open.
        assertEquals("请先选择负责人", toast())
        screen.findViewById<TextView>(R.id.btn_save)!!.performClick()
        assertEquals("请选择负责人", toast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun logsListTheDevicesOwnLogs() {
        // as the older home and device info dialog open it, from a screen
        LogsActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), "d1")
        val screen = open<LogsActivity>(started(LogsActivity::class.java))
        // Awaiting a time that belongs to the log of d1 shows the list has loaded, so the
        // following check for the other device's time is not run too early.
        await { text(screen.window.decorView, "2025-08-28 14:05:00") }
        // a log of another device is not listed
        assertFalse(shows(screen.window.decorView, "2025-08-28 15:31:00"))
    }

    @Test
    fun logsRefuseAStartAfterTheEnd() {
        LogsActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), "d1")
        val screen = open<LogsActivity>(started(LogsActivity::class.java))
        // Opens the date popup of the given field, selects the date and confirms it with the
        // popup's finish button.
        fun pickDate(id: Int, year: Int, month: Int, day: Int) {
            screen.findViewById<View>(id)!!.performClick()
            val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as DatePicker
            picker.setSelectedItem(year, month, day)
            picker.contentView.findViewById<View>(com.qcloud.qclib.R.id.btn_finish)!!.performClick()
        }
        pickDate(R.id.tv_end_time, 2025, 8, 28)
        // With the end already on 2025-08-28, a begin of 2025-09-01 falls after it, so the begin
        // is refused and left empty; 2025-08-01 is then accepted.
        pickDate(R.id.tv_begin_time, 2025, 9, 1)
        assertEquals("开始时间不能晚于结束时间", toast())
        assertEquals("", screen.findViewById<TextView>(R.id.tv_begin_time)!!.text.toString())
        pickDate(R.id.tv_begin_time, 2025, 8, 1)
        assertFalse(screen.findViewById<TextView>(R.id.tv_begin_time)!!.text.isEmpty())
    }
}
