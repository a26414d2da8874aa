/*
 * Exercises three dialogs directly, each shown over one AppCompatActivity host. WorkSceneDialog is
 * fed by HomeFragVm's LiveData, DeviceOptionDialog gets a reflective proxy listener, and
 * TwoButtonDialog gets an explicit one. Results reach the test through LiveData observers tied to
 * the host, or through lists that record listener calls in order. Every button tap is also checked
 * to close its dialog. The work-scene test then reloads the device through the same view model to
 * see the saved scene.
 */
package com.qc.iot.devices

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DeviceOptionDialog
import app.dialog.TwoButtonDialog
import app.dialog.WorkSceneDialog
import app.model.result.Result
import app.model.result.TypedResult
import com.qc.iot.entity.Device
import com.qc.iot.entity.Option
import com.qc.iot.ui.ScreenTest
import com.qc.iot.vm.HomeFragVm
import com.qcloud.iot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home tab's dialogs that nothing in the program opens (no caller names them): each shown as its own code
 * joins it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceDialogsTest : ScreenTest() {
    /**
     * Built lazily on first use and shared by the dialogs of one test; JUnit makes a new test
     * instance per test method, so each test gets its own host. The app theme is set on it before
     * any dialog inflates.
     */
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) } }

    /** HomeFragVm's loadArchives/loadWorkScene feed the dialog; the scene picked is saved through updateDevice. */
    @Test
    fun workSceneDialogSavesThePickedSceneOnTheArchive() {
        val vm = HomeFragVm()
        var archives: TypedResult<Device.Archives?>? = null
        var scenes: TypedResult<List<Option.WorkScene?>?>? = null
        var saved: Result? = null
        // The observers are tied to host, which setup() has resumed, so each posted value reaches
        // its variable.
        vm.archivesLiveData.observe(host) { archives = it }
        vm.workSceneLiveData.observe(host) { scenes = it }
        vm.updateResultLiveData.observe(host) { saved = it }
        vm.loadArchives("d2")
        val archive = await { archives?.data }
        // The archive's serial number confirms that d2's archive is the one loaded.
        assertEquals("QC00010002040100000023", archive.deviceSn)
        // Scenes for t2 are requested here but only awaited after the dialog is showing.
        vm.loadWorkScene("t2")
        val dialog = WorkSceneDialog(host).apply { this.archives = archive }
        // On a pick, the scene's code (null when no scene is given) is written onto the archive,
        // and the archive is sent with updateDevice, whose result lands in saved.
        dialog.onSceneSelected = { scene -> archive.sceneCode = scene?.code; vm.updateDevice(archive) }
        dialog.show()
        // Null entries are dropped before the scenes reach the dialog.
        dialog.updateScenes(await { scenes?.data }.filterNotNull())
        val list = dialog.findViewById<RecyclerView>(R.id.ly2v3)!!
        // An exact 1080 by 800 measure and layout makes the RecyclerView create its rows, so tap
        // can find the scene's text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        tap(list, "雨量监测")
        // Pressing ly2v6 is what the test expects to invoke onSceneSelected and so start the
        // update.
        press(dialog.window!!.decorView, R.id.ly2v6)
        assertTrue(await { saved }.isSuccess)
        // the device, as the home tab's card loads it, now carries the scene picked
        var card: TypedResult<Device.Data1?>? = null
        vm.deviceDataLiveData.observe(host) { card = it }
        // loadDeviceDetail is given an empty list as its second argument; the device it posts is
        // read for sceneCode.
        vm.loadDeviceDetail("d2", emptyList())
        // n001 is the code the test expects for the scene tapped above.
        assertEquals("n001", await { card?.data }.sceneCode)
    }

    /** Each of the nine buttons hands the row's device to the listener action it names, and closes the sheet. */
    @Test
    fun deviceOptionDialogHandsTheDeviceToTheActionTapped() {
        val device = Device.Data1().apply { id = "d2" }
        val calls = ArrayList<String>()
        // A dynamic proxy implements every DeviceOptionListener method at once, logging the method
        // name and the id of the device in the first argument. Returning null matches methods
        // declared void.
        val listener = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceOptionDialog.DeviceOptionListener::class.java)) { _, m, args ->
            calls.add(m.name + ":" + (args[0] as Device.Data1).id); null
        } as DeviceOptionDialog.DeviceOptionListener
        // A new dialog is built for each button, since each tap is expected to close the one
        // shown.
        for (n in 1..9) {
            val dialog = DeviceOptionDialog(host, device).setListener(listener)
            dialog.show()
            // Buttons are found by label, from 操作1 to 操作9.
            tap(dialog.window!!.decorView, "操作$n")
            assertTrue(!dialog.isShowing)
        }
        // The order must match the buttons: the fourth tap, for example, must have logged
        // onAction4:d2.
        assertEquals((1..9).map { "onAction$it:d2" }, calls)
    }

    @Test
    fun twoButtonDialogCallsItsListenerAndCloses() {
        val calls = ArrayList<String>()
        // mOnClickListener is assigned as a field, not through a setter.
        val dialog = TwoButtonDialog(host).apply {
            mOnClickListener = object : TwoButtonDialog.TwoButtonListener {
                override fun onConfirm() { calls.add("confirm") }
                override fun onCancel() { calls.add("cancel") }
                override fun onExtraAction() { calls.add("extra") }
            }
        }
        // The same dialog is shown again for each label, so it must work again after closing. The
        // label order fixes the expected order of the recorded calls.
        for (label in listOf("取消", "确定", "其他")) {
            dialog.show()
            tap(dialog.window!!.decorView, label)
            assertTrue(!dialog.isShowing)
        }
        assertEquals(listOf("cancel", "confirm", "extra"), calls)
    }
}
