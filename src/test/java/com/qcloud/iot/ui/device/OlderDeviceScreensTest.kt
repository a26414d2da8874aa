package com.qcloud.iot.ui.device

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.dialog.selector.OptionDialog
import com.qc.iot.ui.ScreenTest
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.widget.ChangeChargeManActivity
import com.qcloud.iot.ui.device.widget.FilesActivity
import app.ui.dialog.LoadingDialog
import java.io.File
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The older device screens against the stand-in server (twins of the program's device pages: reached from no route
 * of the program, opened as their own callers would start them).
 */
@RunWith(RobolectricTestRunner::class)
class OlderDeviceScreensTest : ScreenTest() {

    private fun toast() = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun picker(after: Dialog? = null): OptionDialog =
        await { ShadowDialog.getShownDialogs().lastOrNull { it is OptionDialog && it !== after && it.isShowing } as? OptionDialog }

    @Test
    fun changeChargeManPicksAManagerThenOneOfHisAreasAndSaves() {
        val app = RuntimeEnvironment.getApplication()
        val screen = open<ChangeChargeManActivity>(Intent(app, ChangeChargeManActivity::class.java).putExtra("DEVICE_ID", "d1"))
        // the areas belong to a manager: none before one is picked
        screen.findViewById<View>(R.id.btn_device_area)!!.performClick()
        assertEquals("请先选择负责人", toast())
        screen.findViewById<View>(R.id.btn_charge_man)!!.performClick()
        val men = picker()
        await { text(men.window!!.decorView, "李工") }
        tap(men.window!!.decorView, "李工")
        assertEquals("李工", screen.findViewById<TextView>(R.id.btn_charge_man)!!.text.toString())
        screen.findViewById<View>(R.id.btn_device_area)!!.performClick()
        val areas = picker(men)
        // only the areas of 李工 (u2) are offered
        await { text(areas.window!!.decorView, "南区管网") }
        assertEquals(null, text(areas.window!!.decorView, "东区泵站"))
        tap(areas.window!!.decorView, "南区管网")
        screen.findViewById<View>(R.id.btn_confirm)!!.performClick()
        await { screen.takeIf { it.isFinishing } }
        assertEquals("变更负责人成功", toast())
    }

    /** The older device archive (FilesActivity, whose archive copy HomeVMImpl uses): loads the device, saves an edited name. */
    @Test
    fun archivePageLoadsTheDeviceAndSavesTheEditedName() {
        val app = RuntimeEnvironment.getApplication()
        val screen = open<FilesActivity>(FilesActivity.createIntent(app, "d1"))
        await { screen.findViewById<TextView>(R.id.tv_device_code)!!.text.toString().takeIf { it.isNotEmpty() } }
        screen.findViewById<EditText>(R.id.et_device_name)!!.setText("一号雨量站")
        press(screen.window.decorView, R.id.btn_save)
        await { screen.takeIf { it.isFinishing } }
        // the server keeps the edit: the archive opened again shows the new name
        val again = open<FilesActivity>(FilesActivity.createIntent(app, "d1"))
        assertEquals("一号雨量站", await { again.findViewById<EditText>(R.id.et_device_name)!!.text.toString().takeIf { it.isNotEmpty() } })
    }

    /** The archive's install picture from the camera is uploaded and shown, and the loading dialog closes with it. */
    @Test
    fun archivePictureUploadClosesTheLoadingDialog() {
        val screen = open<FilesActivity>(FilesActivity.createIntent(RuntimeEnvironment.getApplication(), "d1"))
        await { screen.findViewById<TextView>(R.id.tv_device_code)!!.text.toString().takeIf { it.isNotEmpty() } }
        screen.findViewById<View>(R.id.btn_add_picture)!!.performClick()
        val camera = shadowOf(screen).nextStartedActivityForResult
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("FILE_PATH", photo.path))
        await { screen.findViewById<View>(R.id.iv_delete)!!.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(null, ShadowDialog.getShownDialogs().lastOrNull { it is LoadingDialog && it.isShowing })
    }
}
