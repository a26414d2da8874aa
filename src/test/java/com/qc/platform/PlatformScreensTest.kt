package com.qc.platform

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qc.platform.entity.Cell
import android.content.Intent
import com.qc.platform.ui.act.CmdDataAct
import com.qc.platform.ui.act.CmdSendAct
import com.qc.platform.ui.act.DevGrpMngAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The platform's screens, started as their callers start them, against the stand-in server on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlatformScreensTest {
    private lateinit var server: PlatformServer

    @Before
    fun startServer() {
        // Called first so the config and preferences exist before the server starts and any
        // activity is built.
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        server = PlatformServer.standIn()
    }

    @After
    fun stopServer() = server.close()

    private fun waitFor(what: String, done: () -> Boolean) {
        // await returns after 30 s without failing, so the condition is checked again below to
        // fail with a message naming what was awaited.
        server.await(done)
        assertTrue("timed out waiting for $what", done())
    }

    /**
     * An invisible view hides its whole subtree. Only TextViews, including subclasses such as
     * buttons, give text, one string each.
     */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The ops centre opens on the device groups; its second tab lists the sent commands. */
    @Test
    fun opsCentreListsDeviceGroupsThenSentCommands() {
        val act = Robolectric.buildActivity(DevGrpMngAct::class.java, DevGrpMngAct.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val root = act.window.decorView
        val groups = act.supportFragmentManager.fragments.filterIsInstance<com.qc.platform.ui.frag.DevGrpListFrag>().single()
        // Depth-first search returning the first RecyclerView under v, or null.
        fun list(v: View): androidx.recyclerview.widget.RecyclerView? = when (v) {
            is androidx.recyclerview.widget.RecyclerView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { list(v.getChildAt(it)) }
            else -> null
        }
        waitFor("the device groups") { (list(groups.requireView())?.adapter?.itemCount ?: 0) == 2 }
        waitFor("the device groups' names") { texts(root).any { "一号水库" in it } && texts(root).any { "示范农田" in it } }
        // Index 1 is the sent-commands tab; false switches pages without a scroll animation.
        act.binding.viewPager.setCurrentItem(1, false)
        waitFor("the sent commands") { texts(root).any { "重启" in it } }
    }

    /** Deleting the second group's row, once confirmed, deletes that group and leaves the first. */
    @Test
    fun deletingAGroupRowDeletesThatGroup() {
        val act = Robolectric.buildActivity(DevGrpMngAct::class.java, DevGrpMngAct.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val root = act.window.decorView
        val groups = act.supportFragmentManager.fragments.filterIsInstance<com.qc.platform.ui.frag.DevGrpListFrag>().single()
        val list = groups.getBinding().refreshView.recyclerView
        // The test waits for laid-out children as well as the adapter count, so getChildAt(1)
        // below finds a row.
        waitFor("the device groups") { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 }
        // Row 1 is the second group, and its button's id comes from com.qcloud.iot.R. The click
        // shows a confirmation dialog, picked up next as the latest dialog.
        list.getChildAt(1)!!.findViewById<com.qc.iot.basic.widget.ThmButton5>(com.qcloud.iot.R.id.pf_itm15_v9)!!.textView!!.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Depth-first search for the first TextView reading '确定', the dialog's confirm button.
        fun confirm(v: View): View? = when {
            v is TextView && v.text.toString() == "确定" -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { confirm(v.getChildAt(it)) }
            else -> null
        }
        confirm(dialog.window!!.decorView)!!.performClick()
        // Both counts must drop to 1, so the row is gone from the screen, not only from the
        // adapter.
        waitFor("the second group gone") { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertTrue(texts(root).any { "一号水库" in it })
        assertTrue(texts(root).none { "示范农田" in it })
    }

    /** A sent command's page shows its fields; a pending command offers stop beside resend, a failed one resend alone. */
    @Test
    fun sentCommandPageOffersStopOnlyWhilePending() {
        // A pending command, status '0', handed to the page through its intent.
        val pending = Cell.CmdSent(id = "cs1", cmdCode = "reboot", cmdName = "重启").apply { sendStatus = "0"; sendStatusStr = "待发送" }
        val act = Robolectric.buildActivity(CmdDataAct::class.java, CmdDataAct.createIntent(RuntimeEnvironment.getApplication(), pending)).setup().get()
        assertTrue(texts(act.window.decorView).containsAll(listOf("重启", "reboot", "待发送")))
        val bar = act.newBinding.buttonLayout.binding
        assertEquals(View.VISIBLE, bar.middleButton.visibility)

        // Status '3' marks a failed send: the middle button is gone and only the last one stays
        // visible.
        val failed = Cell.CmdSent(id = "cs2", cmdCode = "interval", cmdName = "设置上报间隔").apply { sendStatus = "3"; sendStatusStr = "发送失败" }
        val act2 = Robolectric.buildActivity(CmdDataAct::class.java, CmdDataAct.createIntent(RuntimeEnvironment.getApplication(), failed)).setup().get()
        val bar2 = act2.newBinding.buttonLayout.binding
        assertEquals(View.GONE, bar2.middleButton.visibility)
        assertEquals(View.VISIBLE, bar2.lastButton.visibility)
    }

    /** Sending a command without a device type chosen is refused and the page stays open. */
    @Test
    fun sendPageRefusesWithoutADeviceType() {
        // A bare intent with no extras, so no device type is chosen when save is pressed.
        val act = Robolectric.buildActivity(CmdSendAct::class.java, Intent(RuntimeEnvironment.getApplication(), CmdSendAct::class.java)).setup().get()
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertTrue(!act.isFinishing)
    }
}
