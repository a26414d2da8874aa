package com.qc.iot.scene.configuration

import android.app.Application
import android.os.Looper
import app.activity.StorageConfig
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import app.network.ApiFactory
import com.qc.iot.scene.configuration.module.ISceneConfigModule
import com.qcloud.qclib.beans.BaseResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The saves of a scene configuration page in edit mode, through the modules as the page's view model obtains them,
 * against the stand-in server on a free port: the device's sceneConfig (app/person/updatePersonScene), then the
 * scene's own change notice with the target devices the config lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneConfigModuleTest {
    private val root = File(System.getProperty("start.root", "."))
    private lateinit var server: StandInServer
    private val controller = ModuleController()

    @Before
    fun startServer() {
        StorageConfig.init(RuntimeEnvironment.getApplication(), com.qcloud.iot.R.raw.config)
        server = StandInServer(File(root, "stubs/server/data"))
        activePort = server.start(0)
        if (!hooked) {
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

    private fun <T> answer(call: ModuleCall<BaseResponse<T>>): Pair<String, T?> {
        var out: Pair<String, T?>? = null
        call.enqueue(object : ModuleCallback<BaseResponse<T>> {
            override fun onSuccess(t: BaseResponse<T>) { out = "ok" to t.data }
            override fun onError(code: Int, message: String) { out = "$code $message" to null }
        })
        val end = System.currentTimeMillis() + 10_000
        while (out == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        return out ?: error("no answer")
    }

    @Test
    fun savingStoresTheDevicesSceneConfigThenNotifiesTheSceneWithItsTargetDevices() {
        val config = """{"changsuo":"东区","targetDeviceSns":["SN-A","SN-B"],"volume":"5"}"""
        val saved = answer(controller.obtain(ISceneConfigModule::class.java)!!.saveConfig("d3", config))
        assertEquals("ok", saved.first)
        assertEquals(config, (saved.second as Map<*, *>)["sceneConfig"])

        val sent = answer(controller.obtain(com.qc.iot.scene.configuration.biz.n003.IConfigChangeModule::class.java)!!
            .changeConfig("QC-SN-3", config)).second as Map<*, *>
        assertEquals(listOf("QC-SN-3", config, "SN-A,SN-B"), listOf(sent["deviceSn"], sent["newConfig"], sent["targetDeviceSns"]))

        assertEquals("404 not found", answer(controller.obtain(ISceneConfigModule::class.java)!!.saveConfig("nobody", config)).first)
    }

    companion object {
        @Volatile private var activePort = 0
        private var hooked = false
    }
}
