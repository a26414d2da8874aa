package com.qc.platform

import android.app.Application
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import com.qc.platform.entity.Det
import com.qc.platform.module.IModule3
import com.qcloud.qclib.beans.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The platform modules reach their Retrofit APIs through the module interfaces a view model obtains. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModuleTest {

    private fun <T : BaseResponse<*>> callback(out: MutableList<String>) = object : ModuleCallback<T> {
        override fun onSuccess(t: T) { out.add("ok") }
        override fun onError(code: Int, message: String) { out.add("$code $message") }
    }

    @Test
    fun editDeviceModelSavesThroughTheUpdateEndpoint() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer(mapOf("/app/device/type/update" to """{"status":200,"message":"ok"}""")).use { server ->
            val out = ArrayList<String>()
            val module = ModuleController().obtain(IModule3::class.java)!!
            module.editDeviceModel(Det.DeviceModel.Data(id = "m1", typeName = "Level meter"))
                .enqueue(callback(out))
            server.await { out.isNotEmpty() }
            assertEquals(listOf("ok"), out)
            val (path, query) = server.requests.single()
            assertEquals("/app/device/type/update", path)
            assertEquals("m1", query["id"])
            assertEquals("Level meter", query["typeName"])
        }
    }

    @Test
    fun serverErrorReachesTheCallerWithItsMessage() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer(mapOf("/app/device/type/delete" to """{"status":500,"message":"in use"}""")).use { server ->
            val out = ArrayList<String>()
            ModuleController().obtain(IModule3::class.java)!!.deleteDeviceModel("m1").enqueue(callback(out))
            server.await { out.isNotEmpty() }
            assertEquals(listOf("500 in use"), out)
        }
    }
}
