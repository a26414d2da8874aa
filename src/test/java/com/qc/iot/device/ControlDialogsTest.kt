package com.qc.iot.device

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.analysis.AnalysisPageTest
import app.device.dialog.ControlDialogFragment
import com.qc.iot.device.dialog.CSOBDevCtrlDialog
import com.qc.iot.device.dialog.SFJDevCtrlDialog
import com.qc.iot.device.dialog.SOBDevCtrlDialog
import com.qc.iot.device.entity.SFDev
import com.qc.iot.device.widget.SFDevCtrl2View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * The device control dialogs, opened as their callers show them, on the stand-in server's a2* data: each loads
 * its device's state and sends a command the user confirms.
 */
class ControlDialogsTest : AnalysisPageTest() {

    /** Shows [dialog] on a host screen and gives its window's view. */
    private fun show(dialog: DialogFragment): View {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        dialog.show(host.supportFragmentManager, "control")
        host.supportFragmentManager.executePendingTransactions()
        return dialog.dialog!!.window!!.decorView
    }

    /** Taps the switch of [label] once the device's state came (its time shows), confirms, and waits for the answer. */
    private fun switchAndConfirm(root: View, label: String, question: String) {
        awaitTrue({ texts(root) }) { texts(root).any { it.startsWith("最新数据时间：2026") } && texts(root).contains(label) }
        root.findViewById<View>(R.id.bn_cmd)!!.performClick()
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(confirm).toString(), texts(confirm).contains(question))
        find(confirm, "确定")!!.performClick()
        awaitTrue({ toast() }) { toast() == "操作成功" }
    }

    @Test
    fun irrigationBoxDialogSwitchesThePump() =
        switchAndConfirm(show(SOBDevCtrlDialog("QC00030030010100000001")), "主水泵", "确定打开主水泵吗？")

    @Test
    fun cityIrrigationDialogSwitchesTheAutomaticFlow() =
        switchAndConfirm(show(CSOBDevCtrlDialog("QC00030031010100000001", "d1")), "自动流程(关闭)", "确定打开自动流程吗？")

    @Test
    fun waterValveDialogSendsTheValveCommand() {
        val root = show(ControlDialogFragment("QC00030016010100000001", null))
        val valve = root.findViewById<View>(R.id.control1)!!
        awaitTrue { valve.visibility == View.VISIBLE }
        valve.findViewById<View>(R.id.fm_control_left)!!.performClick()
        awaitTrue({ toast() }) { toast() == "操作成功" }
    }

    /** The fertigation machine's sheet (nothing in the program opens it): its modules' states, one switched on. */
    @Test
    fun fertigationDialogSwitchesTheFertilizerPump() {
        val root = show(SFJDevCtrlDialog("QCSF00010001", null))
        awaitTrue({ texts(root) }) { texts(root).containsAll(listOf("控制状态", "更新时间：2026-12-16 10:00:00", "施肥泵")) }
        // the pump's state is "0" (off): the first switch offers to turn it on
        root.findViewById<View>(R.id.bn_cmd)!!.performClick()
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(confirm).toString(), texts(confirm).contains("确定执行打开施肥泵吗？"))
        find(confirm, "确定")!!.performClick()
        awaitTrue({ toast() }) { toast() == "操作成功" }
    }

    /** Each control dialog, shown and then re-created with its screen (a turn), comes back with its device's state. */
    @Test
    fun controlDialogsComeBackWhenTheScreenIsRecreated() {
        listOf(
            SOBDevCtrlDialog("QC00030030010100000001") to listOf("主水泵"),
            CSOBDevCtrlDialog("QC00030031010100000001", "d1") to listOf("自动流程(关闭)"),
            SFJDevCtrlDialog("QCSF00010001", null) to listOf("更新时间：2026-12-16 10:00:00", "施肥泵"),
            ControlDialogFragment("QC00030016010100000001", null) to listOf("左阀"),
        ).forEach { (dialog, shown) ->
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            dialog.show(screen.get().supportFragmentManager, "control")
            screen.get().supportFragmentManager.executePendingTransactions()
            screen.recreate()
            val again = screen.get().supportFragmentManager.findFragmentByTag("control") as DialogFragment
            val root = again.dialog!!.window!!.decorView
            awaitTrue({ texts(root) }) { texts(root).containsAll(shown) }
        }
    }

    /** The valve's two-side panel shows the device's reported position on the side whose tap sent it. */
    @Test
    fun twoSideValvePanelShowsTheSideThatSentThePosition() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sent = ArrayList<Int>()
        val panel = SFDevCtrl2View(host).apply {
            setupViews()
            listener = object : SFDevCtrl2View.SFDevCtrl2Listener {
                override fun onPositionChanged(angle: Int) { sent.add(angle) }
                override fun onBeforeChange(actType: Int) = true
            }
        }
        fun report(position: Int) = panel.updateFromControl(SFDev.Control().apply { rawDataMap = SFDev.D2(position) })
        // left on sends 270; reported back, the left side shows on, so its next tap turns it off
        panel.findViewById<View>(R.id.fm_control_left)!!.performClick()
        report(sent.last())
        panel.findViewById<View>(R.id.fm_control_left)!!.performClick()
        // right on sends 0; reported back, the right side shows on, so its next tap turns it off
        panel.findViewById<View>(R.id.fm_control_right)!!.performClick()
        report(sent.last())
        panel.findViewById<View>(R.id.fm_control_right)!!.performClick()
        assertEquals(listOf(270, 360, 0, 90), sent)
    }
}
