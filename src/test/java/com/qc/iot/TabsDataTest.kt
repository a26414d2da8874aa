package com.qc.iot

import android.app.Application
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import app.util2.HashUtils
import app.util2.TokenManager
import com.qc.iot.module.IDataModule
import com.qc.iot.module.IUserModule
import com.qc.platform.PlatformServer
import com.qcloud.qclib.beans.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What the main tabs load, through the modules their view models obtain, from the stand-in server:
 * the data tab's analysis templates, the mine tab's user info for the logged-in token and its logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabsDataTest {
    private val controller = ModuleController()

    private fun <T> answer(server: PlatformServer, call: ModuleCall<BaseResponse<T>>): Pair<Int, T?> {
        var out: Pair<Int, T?>? = null
        call.enqueue(object : ModuleCallback<BaseResponse<T>> {
            override fun onSuccess(t: BaseResponse<T>) { out = 200 to t.data }
            override fun onError(code: Int, message: String) { out = code to null }
        })
        server.await { out != null }
        return out!!
    }

    @Test
    fun dataTabTemplatesComeFromTheServer() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val data = controller.obtain(IDataModule::class.java)!!
            val (status, page) = answer(server, data.getTemplate())
            assertEquals(200, status)
            // all of the account's templates: the request asks for no page
            assertEquals(listOf("气象分析", "雨量分析"), page!!.list!!.take(2).map { it.name })
            assertEquals(40, page.list!!.size)
        }
    }

    @Test
    fun mineTabShowsTheLoggedInUserUntilLogout() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val user = controller.obtain(IUserModule::class.java)!!
            val login = answer(server, user.login("demo", HashUtils.hash("123456")!!)).second!!
            TokenManager.saveToken(login.token!!)
            assertEquals("演示用户", answer(server, user.loadUserInfo()).second!!.name)
            assertEquals(200, answer(server, user.logout()).first)
            // the server forgot the token: the next call is a login timeout
            assertEquals(-400, answer(server, user.loadUserInfo()).first)
        }
    }
}
