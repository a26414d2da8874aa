package com.qc.iot.scene.digital

import android.app.Activity
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import android.content.Intent
import com.qc.iot.scene.digital.act.Action1ModifyAct
import com.qc.iot.scene.digital.act.AddAct
import com.qc.iot.scene.digital.act.Task1ModifyAct
import com.qc.iot.scene.digital.act.Task2ModifyAct
import com.qc.iot.scene.digital.act.TaskAct
import com.qc.iot.scene.digital.act.TaskLogsAct
import com.qc.iot.scene.digital.entity.CommandVo
import com.qc.iot.scene.digital.entity.DeviceCategoryOpt
import com.qc.iot.scene.digital.entity.DeviceOpt1
import com.qc.iot.scene.digital.entity.Task
import com.qc.iot.scene.digital.entity.Scene
import com.qc.iot.scene.digital.module.IModule
import com.qc.iot.ui.ScreenTest
import com.qcloud.qclib.beans.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The digital scene screens, started as their callers start them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DigitalScreensTest : ScreenTest() {

    private fun <T> answer(call: ModuleCall<BaseResponse<T>>): T? {
        var out: BaseResponse<T>? = null
        call.enqueue(object : ModuleCallback<BaseResponse<T>> {
            override fun onSuccess(t: BaseResponse<T>) { out = t }
            override fun onError(code: Int, message: String) = error("$code $message")
        })
        return await { out }.data
    }

    /** Editing a scene shows its name, saves the new one and closes with RESULT_OK; the server keeps it. */
    @Test
    fun editSceneSavesTheNewName() {
        val intent = AddAct.FACTORY.createIntent(RuntimeEnvironment.getApplication(), "s1")
        val act = open<AddAct>(intent)
        await { act.binding.formItem1.value.takeIf { it == "示例数字场景" } }
        act.binding.formItem1.setValue("雨水泵站场景")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        await { act.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        val detail: Scene.Detail? = answer(ModuleController().obtain(IModule::class.java)!!.detail("s1"))
        assertEquals("雨水泵站场景", detail?.digitalScene?.name)
    }

    /** The water-valve command page (n1) shows the rule's command and hands back the edited one; it needs the control time. */
    @Test
    fun valveCommandPageReturnsTheEditedCommand() {
        val given = Task.Config.Cmd(cmd = "waterValveControl").apply {
            attrs = arrayListOf(Task.Config.Attr("time", "30"), Task.Config.Attr("status", "0"), Task.Config.Attr("pressure", "5"))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), com.qc.iot.scene.digital.dev.n1.ConfigAct::class.java).putExtra("cmd", given)
        val act = open<com.qc.iot.scene.digital.dev.n1.ConfigAct>(intent)
        assertEquals("关闭", act.binding.formItem2.value)
        assertEquals("30", act.binding.formItem3.value)

        act.binding.formItem3.setValue("")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertTrue(!act.isFinishing)

        act.binding.formItem3.setValue("45")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        val cmd = shadowOf(act).resultIntent.getParcelableExtra<Task.Config.Cmd>("cmd")!!
        assertEquals("waterValveControl", cmd.cmd)
        assertEquals(listOf("time" to "45", "status" to "0", "pressure" to "5"), cmd.attrs?.map { it.attr to it.mVal })
    }

    private fun ruleNames(runType: String): List<String?> {
        var names: List<String?>? = null
        ModuleController().obtain(IModule::class.java)!!.getTaskList("s1", 1, 20, runType).enqueue(object : ModuleCallback<com.qc.support.entity.Resp.List.B<Task.CellData>> {
            override fun onSuccess(t: com.qc.support.entity.Resp.List.B<Task.CellData>) { names = t.results!!.map { it.name } }
            override fun onError(code: Int, message: String) = error("$code $message")
        })
        return await { names }
    }

    /** A manual rule opens with its name and action, and saving the new name closes the page; the server keeps it. */
    @Test
    fun manualRuleEditSavesTheNewName() {
        val intent = Task1ModifyAct.createIntent(RuntimeEnvironment.getApplication(), "s1", "r2")
        val act = open<Task1ModifyAct>(intent)
        await { act.binding.item1.value.takeIf { it == "手动开阀" } }
        assertEquals(1, act.binding.recyclerView.adapter!!.itemCount)
        act.binding.item1.setValue("手动关阀")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        await { act.takeIf { it.isFinishing } }
        assertEquals(listOf("手动关阀"), ruleNames("1"))
    }

    /** An automatic rule opens with its condition and action; an empty name is refused, a new one saved. */
    @Test
    fun automaticRuleEditRefusesAnEmptyNameAndSavesTheNewOne() {
        val intent = Task2ModifyAct.createIntent(RuntimeEnvironment.getApplication(), "s1", "r1")
        val act = open<Task2ModifyAct>(intent)
        await { act.binding.item1.value.takeIf { it == "水位超限开阀" } }
        assertEquals(1, act.binding.recyclerView1.adapter!!.itemCount)
        assertEquals(1, act.binding.recyclerView2.adapter!!.itemCount)
        act.binding.item1.setValue("")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertTrue(!act.isFinishing)
        act.binding.item1.setValue("水位超限关阀")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        await { act.takeIf { it.isFinishing } }
        assertEquals(listOf("水位超限关阀"), ruleNames("2"))
    }

    /** An action opens with its delay, device and commands; a negative delay is refused, a valid one hands the action back. */
    @Test
    fun actionPageRefusesANegativeDelayAndHandsBackTheAction() {
        val command = Task.Config.Command().apply {
            delays = 5
            cmdContent = Task.Config.CommandContent().apply {
                cmdType = 1; sn = "QC00010002040100000022"; cmds = arrayListOf(Task.Config.Cmd(cmd = "open"))
            }
        }
        val vo = CommandVo(command).apply {
            categoryOpt = DeviceCategoryOpt("t1", "水阀", "sw01")
            deviceOpt = DeviceOpt1("d1", "1号阀", "QC00010002040100000022")
        }
        val intent = Action1ModifyAct.createIntent(RuntimeEnvironment.getApplication(), "s1", vo)
        val act = open<Action1ModifyAct>(intent)
        assertEquals("5", act.binding.formItem1.value)
        assertEquals("1号阀", act.binding.formItem3.value)
        assertEquals(1, act.binding.recyclerView.adapter!!.itemCount)
        act.binding.formItem1.setValue("-1")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertTrue(!act.isFinishing)
        act.binding.formItem1.setValue("8")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        val back = shadowOf(act).resultIntent.getParcelableExtra<CommandVo>("cmd")!!
        assertEquals(8, back.cmd.delays)
        assertEquals("QC00010002040100000022", back.cmd.cmdContent!!.sn)
        assertEquals(listOf("open"), back.cmd.cmdContent!!.cmds!!.map { it.cmd })
    }

    /** A scene's rules: the automatic page lists the automatic rule, the manual tab the manual one. */
    @Test
    fun ruleTabsListTheAutomaticAndTheManualRules() {
        val intent = TaskAct.newIntent(RuntimeEnvironment.getApplication(), "s1", "示例数字场景", true)
        val act = open<TaskAct>(intent)
        val root = act.window.decorView
        await { text(root, "水位超限开阀") }
        act.binding.tvMan.performClick()
        assertEquals(1, act.binding.viewPager.currentItem)
        await { text(root, "手动开阀") }
    }

    /** A rule's run log lists its runs, newest first, with the time cut to minutes. */
    @Test
    fun ruleRunLogListsTheRuns() {
        val act = open<TaskLogsAct>(TaskLogsAct.newIntent(RuntimeEnvironment.getApplication(), "r1"))
        await { text(act.window.decorView, "2025-08-28 15:30") }
    }
}
