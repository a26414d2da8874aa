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
import com.qc.iot.scene.digital.act.AddAct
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
}
