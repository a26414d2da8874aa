package com.qc.platform

import android.app.Application
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det
import com.qc.platform.entity.FilterParam
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule1
import com.qc.platform.module.IModule2
import com.qc.platform.module.IModule3
import com.qc.platform.module.IModule5
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The platform modules reach their Retrofit APIs through the module interfaces a view model obtains. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModuleTest {
    private val controller = ModuleController()

    /**
     * Runs before every test so the config and preferences are in place before any module call.
     */
    @Before
    fun initApp() = PlatformServer.initApp(RuntimeEnvironment.getApplication())

    /** Runs the call; gives its answer, or "code message" on failure. */
    private fun <T : BaseResponse<*>> PlatformServer.result(call: ModuleCall<T>): Any {
        // Stays null until a callback fires; a non-null value is what ends the wait below.
        var out: Any? = null
        call.enqueue(object : ModuleCallback<T> {
            override fun onSuccess(t: T) { out = t }
            // An error becomes one string, so status 500 with message 'in use' gives "500 in use".
            override fun onError(code: Int, message: String) { out = "$code $message" }
        })
        await { out != null }
        // If no callback fired within the 30 s await allows, out is still null and this throws,
        // failing the test.
        return out!!
    }

    @Test
    fun serverErrorReachesTheCallerWithItsMessage() {
        // The body says status 500 while the HTTP status is 200, and the call is still expected to
        // end in onError with that status and message.
        PlatformServer(mapOf("/app/device/type/delete" to """{"status":500,"message":"in use"}""")).use { server ->
            assertEquals("500 in use", server.result(controller.obtain(IModule3::class.java)!!.deleteDeviceModel("m1")))
        }
    }

    @Test
    fun editedModelShowsInTheModelListOfTheStandInServer() {
        PlatformServer.standIn().use { server ->
            val module = controller.obtain(IModule3::class.java)!!
            server.result(module.editDeviceModel(Det.DeviceModel.Data(id = "dt2", typeName = "墒情站二代")))
            val page = server.result(module.getDeviceModelList(1, FilterParam.Data5())) as Resp.List.B<*>
            assertEquals("墒情站二代", page.list!!.map { it as Cell.DeviceModel }.single { it.id == "dt2" }.typeName)
        }
    }

    @Test
    fun newGroupShowsInTheGroupList() {
        PlatformServer.standIn().use { server ->
            val module = controller.obtain(IModule1::class.java)!!
            server.result(module.addDevGrp("三号泵站", "dt1", listOf(Opt.Dev(id = "a"), Opt.Dev(id = "b"))))
            val names = (server.result(module.getDevGrpList(1, FilterParam.Data1())) as Resp.List.B<*>)
                .list!!.map { (it as Cell.DevGrp).name }
            assertEquals(listOf("一号水库", "示范农田", "三号泵站"), names)
        }
    }

    @Test
    fun shipmentsComeFromTheCompanyOutList() {
        PlatformServer.standIn().use { server ->
            val page = server.result(controller.obtain(IModule5::class.java)!!.getOutList(1, FilterParam.Data9()))
                as Resp.List.B<*>
            assertEquals(2, page.totalRow)
        }
    }

    @Test
    fun sentCommandStatusFilterIsDroppedWhenNotANumber() {
        PlatformServer(mapOf("/app/person/device/cmdList" to """{"status":200,"results":[],"totalRow":0}""")).use { server ->
            val module = controller.obtain(IModule1::class.java)!!
            // Requests are recorded in order, so index 0 below is this call and index 1 the next.
            server.result(module.getCmdList(1, FilterParam.Data4().apply { keyStatus = "abc" }))
            server.result(module.getCmdList(1, FilterParam.Data4().apply { keyStatus = "2" }))
            assertFalse(server.requests[0].second.containsKey("search_EQ_sendStatus"))
            assertEquals("2", server.requests[1].second["search_EQ_sendStatus"])
        }
    }

    @Test
    fun deviceDetailGetsEachElementsNewestValueByItsKey() {
        // The detail has two elements keyed WaterH and Volt, and the newest data has a value only
        // for WaterH. Each element gets the value whose elt matches its userArmKey, so WaterH gets
        // 12.5 and Volt none.
        PlatformServer(mapOf(
            "/app/person/device/toDeviceDetail" to """{"status":200,"data":{"device":{"deviceSn":"SN1"},
                "sensorElementModels":[{"name":"水位","userArmKey":"WaterH"},{"name":"电压","userArmKey":"Volt"}]}}""",
            "/app/person/device/showNewestData" to """{"status":200,"data":{"collectDatas":[{"elt":"WaterH","elv":"12.5"}]}}"""
        )).use { server ->
            @Suppress("UNCHECKED_CAST")
            val dev = (server.result(controller.obtain(IModule2::class.java)!!.getDev("d1")) as BaseResponse<Det.Dev>).data!!
            // Destructuring takes the elements in the detail array's order, water first.
            val (water, volt) = dev.sensorElementModels!!
            assertEquals("12.5", water.data?.elv)
            assertNull(volt.data)
        }
    }
}
