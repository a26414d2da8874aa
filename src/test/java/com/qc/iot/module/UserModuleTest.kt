package com.qc.iot.module

import android.app.Application
import android.os.Looper
import app.activity.StorageConfig
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import app.network.ApiFactory
import app.util2.HashUtils
import app.util2.PreferenceHelper
import com.qcloud.qclib.beans.BaseResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The account calls the screens make, through IUserModule as a view model obtains it, against the stand-in server
 * on a free port (requests redirected to it while the test runs). The codes a user would read off the picture and the SMS are the data folder's
 * codes.json (3K7P, 246810).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserModuleTest {
    private val root = File(System.getProperty("start.root", "."))
    private lateinit var server: StandInServer
    private val user by lazy { ModuleController().obtain(IUserModule::class.java)!! }

    @Before
    fun startServer() {
        // the start's part of AppApplication: the server from the raw config, the preferences
        StorageConfig.init(RuntimeEnvironment.getApplication(), com.qcloud.iot.R.raw.config)
        PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication())
        // a free port: other builds on the machine may hold the configured one
        server = StandInServer(File(root, "stubs/server/data"))
        activePort = server.start(0)
        if (!hooked) {
            // other tests point ApiFactory elsewhere by interceptors; while this one runs, requests go to the
            // stand-in server, as the app's own host setting (HostConfig) would send them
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

    /** The answer to one call: "ok" and the data, or the error code and message. */
    private fun <T> answer(call: ModuleCall<BaseResponse<T>>): Pair<String, T?> {
        var out: Pair<String, T?>? = null
        call.enqueue(object : ModuleCallback<BaseResponse<T>> {
            override fun onSuccess(t: BaseResponse<T>) { out = "ok" to t.data }
            override fun onError(code: Int, message: String) { out = "$code $message" to null }
        })
        val end = System.currentTimeMillis() + 30_000
        while (out == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        return out ?: error("no answer")
    }

    @Test
    fun forgotPasswordChecksThePictureAndSmsCodesThenSetsThePassword() {
        val accounts = answer(user.getUserAccountByMobile("13800000000")).second!!.list!!
        assertEquals(listOf("demo"), accounts.map { it.account })
        val id = accounts[0].id!!
        answer(user.getPicCodeByVerifyMobile())
        assertEquals("400 图片验证码错误", answer(user.getSmsVerifyCode2("ABCD", "13800000000", id)).first)
        answer(user.getPicCodeByVerifyMobile())
        assertEquals("ok", answer(user.getSmsVerifyCode2("3K7P", "13800000000", id)).first)
        // the picture code is good for one SMS only
        assertEquals("400 图片验证码错误", answer(user.getSmsVerifyCode2("3K7P", "13800000000", id)).first)
        assertEquals("400 验证码错误", answer(user.checkSmsVerifyCode2("111111", id, "1")).first)
        val uid = answer(user.checkSmsVerifyCode2("246810", id, "1")).second!!.uid!!
        val hash = HashUtils.hash("Abcdefg1")!!
        assertEquals("ok", answer(user.resetPw1("13800000000", id, uid, hash)).first)
        assertEquals("ok", answer(user.login("demo", hash)).first)
        assertEquals("404 账号或密码错误", answer(user.login("demo", HashUtils.hash("123456")!!)).first)
    }

    companion object {
        @Volatile private var activePort = 0
        private var hooked = false
    }
}
