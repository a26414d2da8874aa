package com.qc.platform

import com.qc.platform.ui.act.DevGrpEditAct
import com.qc.platform.ui.act.DevGrpJsonConAct
import com.qc.platform.ui.act.DevGrpMngAct
import com.qc.platform.ui.act.DevGrpOptsAct
import com.qc.platform.ui.frag.DevGrpListFrag
import android.app.Dialog
import app.helper.HostConfig
import android.view.View
import android.widget.EditText
import app.dialog.selector.BaseBindingDialog
import com.qc.iot.basic.widget.FormView2
import androidx.recyclerview.widget.RecyclerView
import com.qc.platform.ui.act.CmdSendAct
import com.qc.platform.ui.frag.CmdSendListFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ops centre's device groups: a group's edit page with its device choice, and its JSON configuration page. */
@RunWith(RobolectricTestRunner::class)
class OpsCentreTest : PlatformScreenTest() {
    private fun groups() = page(DevGrpMngAct.createIntent(app), "设备分组", DevGrpListFrag::class.java)

    /** A group's edit page loads it; the device choice lists the model's devices; the group renamed is saved. */
    @Test
    fun groupIsEditedAndSaved() {
        val root = groups()
        await { shows(root, "一号水库").takeIf { it } }
        val name = editAndReopen(root, R.id.pf_itm15_v8, DevGrpEditAct::class.java, DevGrpEditAct.newIntent(app, "g2"), "示范农田", "示范农田二期",
            before = { edit ->
                edit.newBinding.formView2B.performClick()
                val devices = forResult(DevGrpOptsAct::class.java).window.decorView
                await { shows(devices, "QC00010002040100000024").takeIf { it } }
                assertFalse(shows(devices, "QC00010002040100000022"))
            }) { it.newBinding.formView1A to it.newBinding.saveButton }
        assertEquals("示范农田二期", name)
    }

    /** A group's JSON configuration page shows the group and its model; saving before a template is uploaded is refused. */
    @Test
    fun groupJsonConfigurationWantsAFile() {
        val root = groups()
        await { shows(root, "示范农田").takeIf { it } }
        press(root, R.id.pf_itm15_v7)
        val json = open<DevGrpJsonConAct>(started(DevGrpJsonConAct::class.java))
        await { shows(json.window.decorView, "示范农田").takeIf { it } }
        assertTrue(shows(json.window.decorView, "土壤墒情站"))
        json.newBinding.saveButton.getRightButton().textView!!.performClick()
        assertEquals("请上传配置模板", toast())
        assertFalse(json.isFinishing)
    }

    /** The sent-commands tab's send button: a model, all its devices and a command chosen, the value typed, it is sent and listed. */
    @Test
    fun commandIsSentFromTheOpsCentre() {
        val act = open<DevGrpMngAct>(DevGrpMngAct.createIntent(app))
        tap(act.window.decorView, "已发送命令")
        act.binding.toolbar.rightBtn2.performClick()
        val send = forResult(CmdSendAct::class.java)
        send.binding.item1.textView.performClick()
        choose("水位监测仪")
        send.binding.item2.textView.performClick()
        choose("当前型号下的所有设备")
        send.binding.item3.textView.performClick()
        choose("重启")
        await { views(send.binding.recyclerView).firstOrNull { it is EditText } as EditText? }.setText("30")
        send.binding.saveButton.getRightButton().textView!!.performClick()
        await { send.isFinishing.takeIf { it } }
        val list = page(DevGrpMngAct.createIntent(app), "已发送命令", CmdSendListFrag::class.java)
        await { (views(list).single { it is RecyclerView } as RecyclerView).adapter?.itemCount?.takeIf { it == 3 } }
    }

    /** A command whose attributes fail to load (the server out of reach) keeps none of the command chosen before. */
    @Test
    fun attributesOfTheCommandBeforeGoWhenTheNextOnesFailToLoad() {
        val act = open<DevGrpMngAct>(DevGrpMngAct.createIntent(app))
        tap(act.window.decorView, "已发送命令")
        act.binding.toolbar.rightBtn2.performClick()
        val send = forResult(CmdSendAct::class.java)
        send.binding.item1.textView.performClick()
        choose("水位监测仪")
        send.binding.item3.textView.performClick()
        choose("重启")
        await { send.binding.recyclerView.adapter!!.itemCount.takeIf { it == 1 } }
        HostConfig.setHost("http://127.0.0.1:1/")
        send.binding.item3.textView.performClick()
        choose("设置水位阈值")
        await { send.binding.recyclerView.adapter!!.itemCount.takeIf { it == 0 } }
    }

    /** The sent-commands filter: the status '待发送' chosen and confirmed, only the pending command is listed. */
    @Test
    fun sentCommandsAreFilteredByStatus() {
        val root = page(DevGrpMngAct.createIntent(app), "已发送命令", CmdSendListFrag::class.java)
        await { shows(root, "设置上报间隔").takeIf { it } }
        root.findViewById<View>(R.id.iv_more)!!.performClick()
        val filter = dialog<BaseBindingDialog<*>>().window!!.decorView
        filter.findViewById<FormView2>(R.id.item4)!!.textView.performClick()
        pick("待发送")
        tap(filter, "确定")
        await { (!shows(root, "设置上报间隔")).takeIf { it } }
        assertTrue(shows(root, "重启"))
    }

    /** The toolbar's stop-all, confirmed: the pending commands leave the list, the failed one stays. */
    @Test
    fun pendingCommandsAreStoppedAll() {
        val act = open<DevGrpMngAct>(DevGrpMngAct.createIntent(app))
        tap(act.window.decorView, "已发送命令")
        val root = act.supportFragmentManager.fragments.single { it is CmdSendListFrag }.requireView()
        await { shows(root, "重启").takeIf { it } }
        act.binding.toolbar.rightBtn.performClick()
        tap(dialog<Dialog>().window!!.decorView, "确定")
        await { (!shows(root, "重启")).takeIf { it } }
        assertTrue(shows(root, "设置上报间隔"))
    }

    /** The groups' filter: the model '土壤墒情站' chosen and confirmed, only that model's groups are listed. */
    @Test
    fun groupsAreFilteredByModel() {
        val root = groups()
        await { shows(root, "一号水库").takeIf { it } }
        root.findViewById<View>(R.id.iv_more)!!.performClick()
        val filter = dialog<BaseBindingDialog<*>>().window!!.decorView
        filter.findViewById<FormView2>(R.id.item2)!!.textView.performClick()
        pick("土壤墒情站")
        tap(filter, "确定")
        await { (!shows(root, "一号水库")).takeIf { it } }
        assertTrue(shows(root, "示范农田"))
    }

    /** A failed command resent from its row is accepted by the server; a pending one stopped from its row leaves the list. */
    @Test
    fun sentCommandIsResentOrStopped() {
        val root = page(DevGrpMngAct.createIntent(app), "已发送命令", CmdSendListFrag::class.java)
        await { shows(root, "设置上报间隔").takeIf { it } }
        press(root, R.id.pf_itm9_v8)
        tap(dialog<Dialog>().window!!.decorView, "确定")
        assertEquals("操作成功", await { toast()?.takeIf { it.isNotEmpty() } })
        // the list reloads after the resend; a reload asked for while one runs is dropped
        val list = views(root).filterIsInstance<com.qc.iot.basic.widget.RefreshView>().single()
        await { list.takeIf { !it.isRefreshing } }
        press(root, R.id.pf_itm9_v9)
        tap(dialog<Dialog>().window!!.decorView, "确定")
        await { (!shows(root, "重启")).takeIf { it } }
        assertTrue(shows(root, "设置上报间隔"))
    }
}
