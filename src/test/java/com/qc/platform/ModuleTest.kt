package com.qc.platform

import android.app.Application
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import com.qc.platform.entity.Det
import com.qc.platform.entity.FilterParam
import com.qc.platform.module.IModule2
import com.qc.platform.module.IModule3
import com.qc.support.entity.Resp
import com.qc.platform.entity.Cell
import com.qcloud.qclib.beans.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    fun serverErrorReachesTheCallerWithItsMessage() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer(mapOf("/app/device/type/delete" to """{"status":500,"message":"in use"}""")).use { server ->
            val out = ArrayList<String>()
            ModuleController().obtain(IModule3::class.java)!!.deleteDeviceModel("m1").enqueue(callback(out))
            server.await { out.isNotEmpty() }
            assertEquals(listOf("500 in use"), out)
        }
    }

    @Test
    fun editedModelShowsInTheModelListOfTheStandInServer() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val module = ModuleController().obtain(IModule3::class.java)!!
            val out = ArrayList<String>()
            module.editDeviceModel(Det.DeviceModel.Data(id = "dt2", typeName = "墒情站二代")).enqueue(callback(out))
            server.await { out.isNotEmpty() }
            var rows: List<Cell.DeviceModel>? = null
            module.getDeviceModelList(1, FilterParam.Data5()).enqueue(object : ModuleCallback<Resp.List.B<Cell.DeviceModel>> {
                override fun onSuccess(t: Resp.List.B<Cell.DeviceModel>) { rows = t.list }
                override fun onError(code: Int, message: String) { out.add("$code $message") }
            })
            server.await { rows != null || out.size > 1 }
            assertEquals(listOf("ok"), out)
            assertEquals("墒情站二代", rows!!.single { it.id == "dt2" }.typeName)
        }
    }

    @Test
    fun deviceDetailGetsEachElementsNewestValueByItsKey() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer(mapOf(
            "/app/person/device/toDeviceDetail" to """{"status":200,"data":{"device":{"deviceSn":"SN1"},
                "sensorElementModels":[{"name":"水位","userArmKey":"WaterH"},{"name":"电压","userArmKey":"Volt"}]}}""",
            "/app/person/device/showNewestData" to """{"status":200,"data":{"collectDatas":[{"elt":"WaterH","elv":"12.5"}]}}"""
        )).use { server ->
            var dev: Det.Dev? = null
            ModuleController().obtain(IModule2::class.java)!!.getDev("d1").enqueue(object : ModuleCallback<BaseResponse<Det.Dev>> {
                override fun onSuccess(t: BaseResponse<Det.Dev>) { dev = t.data }
                override fun onError(code: Int, message: String) {}
            })
            server.await { dev != null }
            val (water, volt) = dev!!.sensorElementModels!!
            assertEquals("12.5", water.data?.elv)
            assertNull(volt.data)
        }
    }
}
