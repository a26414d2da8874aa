/*
 * Calls the two edit-mode save modules directly, as ModuleController hands them out, and checks
 * the server's answers. saveConfig returns the stored sceneConfig, and changeConfig echoes
 * deviceSn, newConfig and the target SNs joined by commas. An unknown device id fails with 404.
 * answer turns each enqueued call into a status text and data pair by waiting on the server until
 * a callback fires.
 */
package com.qc.iot.scene.configuration

import android.app.Application
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import com.qc.iot.scene.configuration.module.ISceneConfigModule
import com.qc.platform.PlatformServer
import com.qcloud.qclib.beans.BaseResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The saves of a scene configuration page in edit mode, through the modules as the page's view model obtains them,
 * against the stand-in server: the device's sceneConfig (app/person/updatePersonScene), then the
 * scene's own change notice with the target devices the config lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneConfigModuleTest {
    /**
     * standIn() runs first, then initApp with the test application; stopServer closes the server
     * after each test.
     */
    private val server = PlatformServer.standIn().also { PlatformServer.initApp(RuntimeEnvironment.getApplication()) }
    private val controller = ModuleController()

    @After
    fun stopServer() = server.close()

    /**
     * On success the pair is "ok" and the response data; on error it is the code and message
     * joined by a space, as in 404 not found, with null data.
     */
    private fun <T> answer(call: ModuleCall<BaseResponse<T>>): Pair<String, T?> {
        var out: Pair<String, T?>? = null
        call.enqueue(object : ModuleCallback<BaseResponse<T>> {
            override fun onSuccess(t: BaseResponse<T>) { out = "ok" to t.data }
            override fun onError(code: Int, message: String) { out = "$code $message" to null }
        })
        server.await { out != null }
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
        // The config's targetDeviceSns array arrives as one comma-joined string, SN-A,SN-B.
        assertEquals(listOf("QC-SN-3", config, "SN-A,SN-B"), listOf(sent["deviceSn"], sent["newConfig"], sent["targetDeviceSns"]))

        // The device id nobody is rejected by the server, and the error text carries the code.
        assertEquals("404 not found", answer(controller.obtain(ISceneConfigModule::class.java)!!.saveConfig("nobody", config)).first)
    }
}
