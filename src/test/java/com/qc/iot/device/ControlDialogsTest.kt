package com.qc.iot.device

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.device.dialog.ControlDialogFragment
import com.qc.iot.device.dialog.CSOBDevCtrlDialog
import com.qc.iot.device.dialog.SOBDevCtrlDialog
import com.qc.platform.PlatformServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The device control dialogs, opened as their callers show them, on the stand-in server's a2* data: each loads
 * its device's state and sends a command the user confirms.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ControlDialogsTest {

    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(v: View, text: String): View? = if (v is TextView && v.text == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** Shows [dialog] on a host screen and gives its window's view. */
    private fun show(dialog: DialogFragment): View {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        dialog.show(host.supportFragmentManager, "control")
        host.supportFragmentManager.executePendingTransactions()
        return dialog.dialog!!.window!!.decorView
    }

    /** Taps the switch of [label] once the device's state came (its time shows), confirms, and waits for the answer. */
    private fun PlatformServer.switchAndConfirm(root: View, label: String, question: String) {
        await { texts(root).any { it.startsWith("最新数据时间：2026") } && texts(root).contains(label) }
        root.findViewById<View>(R.id.bn_cmd)!!.performClick()
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(confirm).toString(), texts(confirm).contains(question))
        find(confirm, "确定")!!.performClick()
        await { toast() == "操作成功" }
        assertEquals("操作成功", toast())
    }

    @Test
    fun irrigationBoxDialogSwitchesThePump() {
        PlatformServer.standIn().use { server ->
            val root = show(SOBDevCtrlDialog("QC00030030010100000001"))
            server.switchAndConfirm(root, "主水泵", "确定打开主水泵吗？")
        }
    }

    @Test
    fun cityIrrigationDialogSwitchesTheAutomaticFlow() {
        PlatformServer.standIn().use { server ->
            val root = show(CSOBDevCtrlDialog("QC00030031010100000001", "d1"))
            server.switchAndConfirm(root, "自动流程(关闭)", "确定打开自动流程吗？")
        }
    }

    @Test
    fun waterValveDialogSendsTheValveCommand() {
        PlatformServer.standIn().use { server ->
            val root = show(ControlDialogFragment("QC00030016010100000001", null))
            val valve = root.findViewById<View>(R.id.control1)!!
            server.await { valve.visibility == View.VISIBLE }
            valve.findViewById<View>(R.id.fm_control_left)!!.performClick()
            server.await { toast() == "操作成功" }
            assertEquals("操作成功", toast())
        }
    }
}
