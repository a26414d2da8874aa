package com.qc.iot.scene.digital

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.activity.StorageConfig
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import app.network.ApiFactory
import app.util2.PreferenceHelper
import android.content.Intent
import com.qc.iot.scene.digital.act.Action1ModifyAct
import com.qc.iot.scene.digital.act.AddAct
import com.qc.iot.scene.digital.act.Task1ModifyAct
import com.qc.iot.scene.digital.act.Task2ModifyAct
import com.qc.iot.scene.digital.act.TaskAct
import com.qc.iot.scene.digital.act.TaskLogsAct
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qc.iot.scene.digital.entity.CommandVo
import com.qc.iot.scene.digital.entity.DeviceCategoryOpt
import com.qc.iot.scene.digital.entity.DeviceOpt1
import com.qc.iot.scene.digital.entity.Task
import com.qc.iot.scene.digital.entity.Scene
import com.qc.iot.scene.digital.module.IModule
import com.qcloud.qclib.beans.BaseResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File
import java.util.concurrent.TimeUnit

/** The digital scene screens, started as their callers start them, against the stand-in server on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DigitalScreensTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        StorageConfig.init(RuntimeEnvironment.getApplication(), com.qcloud.iot.R.raw.config)
        PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication())
        server = StandInServer(File(System.getProperty("start.root", "."), "stubs/server/data"))
        activePort = server.start(0)
        if (!hooked) {
            // while this test runs, requests go to the stand-in server, as the app's host setting would send them
            hooked = true
            ApiFactory.getInstance().addInterceptor { chain ->
                val to = activePort
                val request = chain.request()
                chain.proceed(if (to == 0) request else request.newBuilder().url(request.url().newBuilder().host("127.0.0.1").port(to).build()).build())
            }
        }
    }

    @After
    fun stopServer() {
        activePort = 0
        server.stop()
    }

    companion object {
        private var hooked = false
        @Volatile private var activePort = 0
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun <T> answer(call: ModuleCall<BaseResponse<T>>): T? {
        var out: BaseResponse<T>? = null
        call.enqueue(object : ModuleCallback<BaseResponse<T>> {
            override fun onSuccess(t: BaseResponse<T>) { out = t }
            override fun onError(code: Int, message: String) = error("$code $message")
        })
        waitFor("the answer") { out != null }
        return out?.data
    }

    /** Editing a scene shows its name, saves the new one and closes with RESULT_OK; the server keeps it. */
    @Test
    fun editSceneSavesTheNewName() {
        val intent = AddAct.FACTORY.createIntent(RuntimeEnvironment.getApplication(), "s1")
        val act = Robolectric.buildActivity(AddAct::class.java, intent).setup().get()
        waitFor("the scene's detail") { act.binding.formItem1.value == "示例数字场景" }
        act.binding.formItem1.setValue("雨水泵站场景")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        waitFor("the save") { act.isFinishing }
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
        val act = Robolectric.buildActivity(com.qc.iot.scene.digital.dev.n1.ConfigAct::class.java, intent).setup().get()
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
        waitFor("the rules") { names != null }
        return names!!
    }

    /** A manual rule opens with its name and action, and saving the new name closes the page; the server keeps it. */
    @Test
    fun manualRuleEditSavesTheNewName() {
        val intent = Task1ModifyAct.createIntent(RuntimeEnvironment.getApplication(), "s1", "r2")
        val act = Robolectric.buildActivity(Task1ModifyAct::class.java, intent).setup().get()
        waitFor("the rule") { act.binding.item1.value == "手动开阀" }
        assertEquals(1, act.binding.recyclerView.adapter!!.itemCount)
        act.binding.item1.setValue("手动关阀")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        waitFor("the save") { act.isFinishing }
        assertEquals(listOf("手动关阀"), ruleNames("1"))
    }

    /** An automatic rule opens with its condition and action; an empty name is refused, a new one saved. */
    @Test
    fun automaticRuleEditRefusesAnEmptyNameAndSavesTheNewOne() {
        val intent = Task2ModifyAct.createIntent(RuntimeEnvironment.getApplication(), "s1", "r1")
        val act = Robolectric.buildActivity(Task2ModifyAct::class.java, intent).setup().get()
        waitFor("the rule") { act.binding.item1.value == "水位超限开阀" }
        assertEquals(1, act.binding.recyclerView1.adapter!!.itemCount)
        assertEquals(1, act.binding.recyclerView2.adapter!!.itemCount)
        act.binding.item1.setValue("")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertTrue(!act.isFinishing)
        act.binding.item1.setValue("水位超限关阀")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        waitFor("the save") { act.isFinishing }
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
        val act = Robolectric.buildActivity(Action1ModifyAct::class.java, intent).setup().get()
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

    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A scene's rules: the automatic page lists the automatic rule, the manual tab the manual one. */
    @Test
    fun ruleTabsListTheAutomaticAndTheManualRules() {
        val intent = TaskAct.newIntent(RuntimeEnvironment.getApplication(), "s1", "示例数字场景", true)
        val act = Robolectric.buildActivity(TaskAct::class.java, intent).setup().get()
        val root = act.window.decorView
        waitFor("the automatic rule") { "水位超限开阀" in texts(root) }
        act.binding.tvMan.performClick()
        assertEquals(1, act.binding.viewPager.currentItem)
        waitFor("the manual rule") { "手动开阀" in texts(root) }
    }

    /** A rule's run log lists its runs, newest first, with the time cut to minutes. */
    @Test
    fun ruleRunLogListsTheRuns() {
        val act = Robolectric.buildActivity(TaskLogsAct::class.java, TaskLogsAct.newIntent(RuntimeEnvironment.getApplication(), "r1")).setup().get()
        waitFor("the run") { "2025-08-28 15:30" in texts(act.window.decorView) }
    }
}
