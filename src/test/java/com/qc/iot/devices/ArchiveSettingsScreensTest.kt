/*
 * Drives four settings screens of a device archive under Robolectric, each built straight from an
 * Intent, and checks what each screen refuses and what it hands back. Every test saves by clicking
 * the save button's right-hand text view through save. A refusal is read from the latest toast,
 * and acceptance from the shadow's result code, the result intent's extras or isFinishing. A
 * refused save leaves the activity not finishing, so the same instance is edited and saved again.
 * The notice-hours test also turns the end-time wheels with synthetic touches from drag and runs
 * the main looper so they settle.
 */
package com.qc.iot.devices

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.qc.iot.basic.widget.FormView1A
import com.qc.iot.basic.widget.SaveButton
import com.qc.iot.basic.widget.ThmButton1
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
import java.time.Duration

/** The settings a device archive opens: alarm mode (delay), notice hours and an alarm receiver, each handed back on save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArchiveSettingsScreensTest {
    /**
     * A getter, so each use asks Robolectric for the application of the test now running rather
     * than holding one from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The text of the app's last toast (a toast with its own text view). */
    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /**
     * Clicks the text view inside the SaveButton's right button, which these tests treat as save.
     * The id defaults to R.id.save_button, and the notice and location screens pass R.id.sbtn_save
     * instead. The !! make a missing view fail the test at once.
     */
    private fun save(act: Activity, id: Int = R.id.save_button) = act.findViewById<SaveButton>(id)!!.getRightButton().textView!!.performClick()

    @Test
    fun alertModeReturnsTheDelayAndRejectsZero() {
        // setup() takes the activity through create, start and resume, so its views exist and
        // findViewById can reach them.
        val act = Robolectric.buildActivity(AlertConfigAct::class.java, Intent(app, AlertConfigAct::class.java)).setup().get()
        val delay = act.findViewById<FormView1A>(R.id.item1)!!
        // The delay field starts hidden, and in this test only button2's click makes it visible.
        assertEquals(View.GONE, delay.visibility)
        act.findViewById<View>(R.id.button2)!!.performClick()
        assertEquals(View.VISIBLE, delay.visibility)
        // Zero is the boundary case: the screen answers with the positive-integer validator
        // message and stays open instead of returning.
        delay.setValue("0")
        save(act)
        assertFalse(act.isFinishing)
        assertEquals(act.getString(R.string.validator_invalid_int_positive), toast())
        // With 15 the save passes and the same activity now sets its result.
        delay.setValue("15")
        save(act)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        // The delay comes back as an Int under DELAYED_TIME; -1 is only the default that would
        // show the extra is absent.
        assertEquals(15, shadowOf(act).resultIntent.getIntExtra("DELAYED_TIME", -1))
    }

    @Test
    fun noticeHoursNeedBothEnds() {
        // Only START_TIME is given, so the end time is unset and the first save must be refused
        // with str_0205.
        val noEnd = Intent(app, NoticeConfigAct::class.java).putExtra("START_TIME", "08:00:00")
        val act = Robolectric.buildActivity(NoticeConfigAct::class.java, noEnd).setup().get()
        save(act, R.id.sbtn_save)
        assertFalse(act.isFinishing)
        assertEquals(act.getString(R.string.str_0205), toast())

        // the end picked on the time picker's wheels, each turned by a finger to its last hour and minute
        act.findViewById<View>(R.id.fv2_message_config)!!.performClick()
        // Running the main looper lets the picker opened by the click be shown before its content
        // view is read.
        shadowOf(Looper.getMainLooper()).idle()
        // endPicker is read straight off the activity; its contentView holds the hour and minute
        // wheels and the confirm button.
        val picker = act.endPicker.contentView
        for (id in intArrayOf(R.id.wheel_hour, R.id.wheel_minute)) {
            // A negative dy moves the finger up 3000 pixels, far past a wheel's height. The
            // asserted 23:59:00 is that last hour and last minute, with the seconds at zero.
            drag(picker.findViewById(id)!!, -3000f)
            // Each wheel gets 300 ms of looper time to finish scrolling before the next wheel is
            // turned or the choice confirmed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        // Confirming is the step the test relies on to set the end time before the second save.
        picker.findViewById<ThmButton1>(R.id.bn_confirm)!!.textView!!.performClick()
        save(act, R.id.sbtn_save)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        // START_TIME comes back unchanged from the intent that opened the screen.
        assertEquals("08:00:00", shadowOf(act).resultIntent.getStringExtra("START_TIME"))
        assertEquals("23:59:00", shadowOf(act).resultIntent.getStringExtra("END_TIME"))
    }

    /** A finger put down on [v]'s centre, moved by [dy] pixels and lifted, as its window gets it. */
    private fun drag(v: View, dy: Float) {
        // getLocationInWindow fills the array with the view's top-left in window coordinates. The
        // events go to the root view in those coordinates, so the root's dispatch routes them down
        // to v as a real touch would.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            // DOWN lands on the centre, while MOVE and UP both sit dy away from it (i > 0), so the
            // drag is one jump with no steps between. Down time, event time and meta state are all
            // 0.
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f + if (i > 0) dy else 0f, 0))
        }
    }

    @Test
    fun receiverNeedsAValidPhone() {
        // The MOBILE extra has ten digits, one short of the eleven the second attempt uses, so the
        // first save must fail phone validation with hintErrorPhone.
        val intent = Intent(app, ContactAct::class.java).putExtra("NAME", "张工").putExtra("MOBILE", "1380013800").putExtra("TYPE", 2)
        val act = Robolectric.buildActivity(ContactAct::class.java, intent).setup().get()
        save(act)
        assertFalse(act.isFinishing)
        assertEquals(act.getString(R.string.hintErrorPhone), toast())
        // item2 is the phone field; the name and type stay as the intent gave them.
        act.findViewById<FormView1A>(R.id.item2)!!.setValue("13800138000")
        save(act)
        // Here acceptance is read from isFinishing. The result intent maps NAME, MOBILE and TYPE
        // to CONTACT_NAME, CONTACT_MOBILE and NOTICE_TYPE.
        assertTrue(act.isFinishing)
        val result = shadowOf(act).resultIntent
        assertEquals("张工", result.getStringExtra("CONTACT_NAME"))
        assertEquals("13800138000", result.getStringExtra("CONTACT_MOBILE"))
        // 0 is only the default; the 2 must come through from the TYPE extra.
        assertEquals(2, result.getIntExtra("NOTICE_TYPE", 0))
    }

    @Test
    fun locationPickerHandsBackTheMapCentre() {
        // Both location permissions are granted on the shadow application before the screen is
        // built, so it starts with them already held.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        // newIntent takes latitude, then longitude; these are the values the result must echo.
        val act = Robolectric.buildActivity(LocationSearchAct::class.java, LocationSearchAct.newIntent(app, 30.25, 120.15)).setup().get()
        // no place chosen from the list: the map's centre (the device's coordinates) goes back
        save(act, R.id.sbtn_save)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        // KEY_RESULT holds a Parcelable Location.Data. Its doubles lat and lng are compared within
        // 1e-6.
        val picked = shadowOf(act).resultIntent.getParcelableExtra<Location.Data>("KEY_RESULT")!!
        assertEquals(30.25, picked.lat, 1e-6)
        assertEquals(120.15, picked.lng, 1e-6)
    }
}
