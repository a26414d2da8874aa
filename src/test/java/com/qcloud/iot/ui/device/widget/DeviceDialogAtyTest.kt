/*
 * Runs DeviceDialogAty through Robolectric. open() builds the page from the intent that
 * DeviceDialogAty.actionStart makes for device id "d1". One test checks which taps finish the
 * page, and the other waits for its info layout to show its content.
 */
package com.qcloud.iot.ui.device.widget

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.qc.iot.ui.ScreenTest
import com.qcloud.iot.R
import com.qcloud.qclib.widget.customview.EmptyLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The device info page as a dialog-like activity (older-only job): it opens loading, shows the device once its info comes, and closes on cancel or outside its card. */
@RunWith(RobolectricTestRunner::class)
class DeviceDialogAtyTest : ScreenTest() {

    private fun open(): DeviceDialogAty {
        // actionStart needs a Context to build its intent, so a plain AppCompatActivity is set up
        // only as that host.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = DeviceDialogAty.actionStart(host, "d1")
        return Robolectric.buildActivity(DeviceDialogAty::class.java, intent).setup().get()
    }

    @Test
    fun closesOnCancelAndOnATapOutsideTheCardButNotInsideIt() {
        val page = open()
        page.findViewById<View>(R.id.card_view)!!.performClick()
        assertFalse(page.isFinishing)
        page.findViewById<View>(R.id.tvCancel)!!.performClick()
        assertTrue(page.isFinishing)

        // A new page is opened because the first one is already finishing after the cancel tap.
        val again = open()
        again.findViewById<View>(R.id.container)!!.performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun showsTheDeviceOnceItsInfoComes() {
        val info = open().findViewById<EmptyLayout>(R.id.vInfoLayout)!!
        // takeIf turns false into null, so this block gives a value only once contentShown is
        // true.
        await { info.contentShown.takeIf { it } }
    }
}
