package com.qc.iot.devices

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.qc.iot.basic.widget.FormView1A
import com.qc.iot.basic.widget.SaveButton
import com.qc.iot.ui.act.AlertConfigAct
import com.qc.iot.ui.act.ContactAct
import com.qc.iot.ui.act.LocationSearchAct
import com.qc.iot.entity.Location
import com.qc.iot.ui.act.NoticeConfigAct
import com.qcloud.iot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The settings a device archive opens: alarm mode (delay), notice hours and an alarm receiver, each handed back on save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArchiveSettingsScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The text of the app's last toast (a toast with its own text view). */
    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun save(act: Activity, id: Int = R.id.save_button) = act.findViewById<SaveButton>(id)!!.getRightButton().textView!!.performClick()

    @Test
    fun alertModeReturnsTheDelayAndRejectsZero() {
        val act = Robolectric.buildActivity(AlertConfigAct::class.java, Intent(app, AlertConfigAct::class.java)).setup().get()
        val delay = act.findViewById<FormView1A>(R.id.item1)!!
        assertEquals(View.GONE, delay.visibility)
        act.findViewById<View>(R.id.button2)!!.performClick()
        assertEquals(View.VISIBLE, delay.visibility)
        delay.setValue("0")
        save(act)
        assertFalse(act.isFinishing)
        assertEquals(act.getString(R.string.validator_invalid_int_positive), toast())
        delay.setValue("15")
        save(act)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertEquals(15, shadowOf(act).resultIntent.getIntExtra("DELAYED_TIME", -1))
    }

    @Test
    fun noticeHoursNeedBothEnds() {
        val noEnd = Intent(app, NoticeConfigAct::class.java).putExtra("START_TIME", "08:00:00")
        val act = Robolectric.buildActivity(NoticeConfigAct::class.java, noEnd).setup().get()
        save(act, R.id.sbtn_save)
        assertFalse(act.isFinishing)
        assertEquals(act.getString(R.string.str_0205), toast())

        val both = Intent(noEnd).putExtra("END_TIME", "18:00:00")
        val act2 = Robolectric.buildActivity(NoticeConfigAct::class.java, both).setup().get()
        save(act2, R.id.sbtn_save)
        assertEquals(Activity.RESULT_OK, shadowOf(act2).resultCode)
        assertEquals("08:00:00", shadowOf(act2).resultIntent.getStringExtra("START_TIME"))
        assertEquals("18:00:00", shadowOf(act2).resultIntent.getStringExtra("END_TIME"))
    }

    @Test
    fun receiverNeedsAValidPhone() {
        val intent = Intent(app, ContactAct::class.java).putExtra("NAME", "张工").putExtra("MOBILE", "1380013800").putExtra("TYPE", 2)
        val act = Robolectric.buildActivity(ContactAct::class.java, intent).setup().get()
        save(act)
        assertFalse(act.isFinishing)
        assertEquals(act.getString(R.string.hintErrorPhone), toast())
        act.findViewById<FormView1A>(R.id.item2)!!.setValue("13800138000")
        save(act)
        assertTrue(act.isFinishing)
        val result = shadowOf(act).resultIntent
        assertEquals("张工", result.getStringExtra("CONTACT_NAME"))
        assertEquals("13800138000", result.getStringExtra("CONTACT_MOBILE"))
        assertEquals(2, result.getIntExtra("NOTICE_TYPE", 0))
    }

    @Test
    fun locationPickerHandsBackTheMapCentre() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        val act = Robolectric.buildActivity(LocationSearchAct::class.java, LocationSearchAct.newIntent(app, 30.25, 120.15)).setup().get()
        // no place chosen from the list: the map's centre (the device's coordinates) goes back
        save(act, R.id.sbtn_save)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        val picked = shadowOf(act).resultIntent.getParcelableExtra<Location.Data>("KEY_RESULT")!!
        assertEquals(30.25, picked.lat, 1e-6)
        assertEquals(120.15, picked.lng, 1e-6)
    }
}
