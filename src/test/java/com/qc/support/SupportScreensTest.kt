/*
 * Exercises HolderActivity's request relay and three support screens. In the holder tests, a
 * request is registered through launchActivityForResult or setPendingRequest and HolderActivity is
 * built so it launches that request. Then a result, a recreation or a launch failure is staged,
 * the holder is destroyed, and the list recorded by the callback is checked. The other tests build
 * CrashAty from an intent carrying CustomActivityOnCrash's extras. They also show MediaPickDialog
 * and MediaPickPopup with listeners that record which source was chosen.
 */
package com.qc.support

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dialog.selector.MediaPickDialog
import app.dialog.selector.MediaPickPopup
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.qc.support.ext.launchActivityForResult
import com.qc.support.ext.rx_aty_result2.ChartKeys
import com.qc.support.ext.rx_aty_result2.HolderActivity
import com.qc.support.ext.rx_aty_result2.IntentSenderRequest
import com.qc.support.ext.rx_aty_result2.ResultCallback
import com.qc.support.ui.aty.CrashAty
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

/** Screens of the support layer: the activity-result holder, the photo source sheet and the crash screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportScreensTest {

    /** launchActivityForResult goes through HolderActivity and hands the data back only on RESULT_OK. */
    @Test
    fun resultComesBackThroughTheHolder() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each callback invocation adds its Intent here, so the list size counts deliveries.
        val results = ArrayList<Intent?>()
        val target = Intent("pick")
        // The "pick" action resolves to no activity; Robolectric only records the start unless
        // checkActivities is turned on.
        host.launchActivityForResult(target) { results.add(it) }

        // The host's next started activity is the holder, not the target.
        val holderIntent = shadowOf(host).nextStartedActivity
        assertEquals(HolderActivity::class.java.name, holderIntent.component?.className)
        // create() is enough, because the holder has already started the target for a result after
        // onCreate.
        val holder = Robolectric.buildActivity(HolderActivity::class.java, holderIntent).create()
        val forResult = shadowOf(holder.get()).nextStartedActivityForResult
        assertEquals("pick", forResult.intent.action)
        // The result carries a KEY_RESULT extra whose value the callback should see.
        shadowOf(holder.get()).receiveResult(forResult.intent, Activity.RESULT_OK, Intent().putExtra("KEY_RESULT", "a.jpg"))
        holder.destroy()
        // single() also checks that the callback ran exactly once.
        assertEquals("a.jpg", results.single()?.getStringExtra("KEY_RESULT"))

        // a cancelled launch reaches no callback
        host.launchActivityForResult(target) { results.add(it) }
        // A second launch gets its own holder, found as the host's next started activity.
        val second = Robolectric.buildActivity(HolderActivity::class.java, shadowOf(host).nextStartedActivity).create()
        // The cancelled result carries no data.
        shadowOf(second.get()).receiveResult(target, Activity.RESULT_CANCELED, null)
        second.destroy()
        // The count stays at one, so the cancellation added nothing.
        assertEquals(1, results.size)
    }

    /** A holder re-created while the launched screen shows (a turn) hands on the real result, not an empty one first. */
    @Test
    fun resultComesBackThroughARecreatedHolder() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = ArrayList<Intent?>()
        host.launchActivityForResult(Intent("pick")) { results.add(it) }
        // setup().recreate() destroys and rebuilds the holder before any result arrives. The
        // result is then given directly to onActivityResult with request code 0.
        val holder = Robolectric.buildActivity(HolderActivity::class.java, shadowOf(host).nextStartedActivity).setup().recreate()
        holder.get().onActivityResult(0, Activity.RESULT_OK, Intent().putExtra("KEY_RESULT", "a.jpg"))
        holder.destroy()
        // single() proves that no empty result was delivered during the recreation.
        assertEquals("a.jpg", results.single()?.getStringExtra("KEY_RESULT"))
    }

    /** A launch that no screen takes closes the holder and reaches the callback as the error alone. */
    @Test
    fun unresolvableLaunchEndsTheHolderWithTheError() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves, which is how this launch fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val told = ArrayList<String>()
        // The request is registered before the holder is built, so that create picks it up.
        HolderActivity.setPendingRequest(ChartKeys(Intent("no.such.screen"), object : ResultCallback {
            override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) { told.add("result") }
            override fun onError(error: Throwable) { told.add("error") }
        }))
        val holder = Robolectric.buildActivity(HolderActivity::class.java).create()
        // The holder is already finishing after create alone.
        assertTrue(holder.get().isFinishing)
        holder.destroy()
        // Only onError ran; onResult never did.
        assertEquals(listOf("error"), told)
    }

    /** An IntentSender that cannot be sent closes the holder and is reported once, as failureCode, even with no callback. */
    @Test
    fun unsendableIntentSenderEndsTheHolderWithOneFailure() {
        // The sender comes from an immutable PendingIntent for the same "pick" action.
        val sender = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, Intent("pick"), PendingIntent.FLAG_IMMUTABLE).intentSender
        val told = ArrayList<Int>()
        HolderActivity.setPendingRequest(IntentSenderRequest(sender, null, 0, 0, 0, null, object : ResultCallback {
            override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) { told.add(requestCode) }
            override fun onError(error: Throwable) {}
        }))
        val holder = Robolectric.buildActivity(HolderActivity::class.java)
        // The failure must be armed before create, because the holder sends the request during
        // create.
        shadowOf(holder.get()).setThrowIntentSenderException(true)
        assertTrue(holder.create().get().isFinishing)
        holder.destroy()
        // The failure reaches onResult exactly once, with HolderActivity.failureCode as the
        // request code.
        assertEquals(listOf(HolderActivity.failureCode), told)

        // The same failure with no callback must still leave the holder finishing.
        HolderActivity.setPendingRequest(IntentSenderRequest(sender, null, 0, 0, 0, null, null))
        val bare = Robolectric.buildActivity(HolderActivity::class.java)
        shadowOf(bare.get()).setThrowIntentSenderException(true)
        assertTrue(bare.create().get().isFinishing)
    }

    /** The crash screen shows the stack trace it is given and copies it. */
    @Test
    fun crashScreenShowsAndCopiesTheTrace() {
        // The stack trace and config travel under CustomActivityOnCrash's extra keys, with a
        // config from the default builder.
        val intent = Intent(RuntimeEnvironment.getApplication(), CrashAty::class.java)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException: boom")
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", CaocConfig.Builder.create().get())
        val aty = Robolectric.buildActivity(CrashAty::class.java, intent).setup().get()
        assertEquals("java.lang.IllegalStateException: boom", aty.findViewById<TextView>(R.id.text_view)!!.text.toString())
        // btn_right puts the shown trace on the system clipboard, which is read back below.
        aty.findViewById<Button>(R.id.btn_right)!!.performClick()
        val clipboard = aty.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("java.lang.IllegalStateException: boom", clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    /** The photo source sheet runs the chosen source's action, then closes. */
    @Test
    fun mediaSheetRunsTheChosenSource() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = ArrayList<String>()
        // The listeners are set before show().
        val dialog = MediaPickDialog(host).apply {
            setOnAlbumClick { picked.add("album") }
            setOnCameraClick { picked.add("camera") }
            show()
        }
        dialog.findViewById<View>(com.qc.iot.basic.R.id.btn_album)!!.performClick()
        assertEquals(listOf("album"), picked)
        // Choosing a source also dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    /** The photo source popup of the account screen: the chosen source reaches its listener and the popup closes. */
    @Test
    fun mediaPopupRunsTheChosenSource() {
        // visible() attaches the window so that the decor view can anchor the popup.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        val picked = ArrayList<String>()
        val popup = MediaPickPopup(host).apply {
            setMOnClickListener(object : MediaPickPopup.Listener {
                override fun onCamera() { picked.add("camera") }
                override fun onAlbum() { picked.add("album") }
            })
            showAtLocation(host.window.decorView, android.view.Gravity.BOTTOM, 0, 0)
        }
        // The camera button reaches onCamera only, and the popup closes.
        popup.contentView.findViewById<View>(com.qc.iot.basic.R.id.btn_camera)!!.performClick()
        assertEquals(listOf("camera"), picked)
        assertFalse(popup.isShowing)
    }
}
