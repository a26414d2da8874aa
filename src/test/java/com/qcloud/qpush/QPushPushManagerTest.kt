package com.qcloud.qpush

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.push.enums.CommandType
import cn.jiguang.api.utils.JCollectionAuth
import com.qcloud.qpush.beans.QPushCommandBean
import com.qcloud.qpush.enums.BrandType
import com.qcloud.qpush.handler.impl.JPushHandler
import com.qcloud.qpush.handler.impl.XiaoMiHandler
import com.qcloud.qpush.platform.DefaultPushChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** The push library's handler chain on an OPPO phone: register goes to OPPO push, whose id comes back to the app as a command result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QPushPushManagerTest {

    /** The command results the push library broadcast to the app, waited for up to 20 s. */
    private fun awaitCommandResults(): List<QPushCommandBean> {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 20000
        var results: List<QPushCommandBean>
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            results = shadowOf(app).broadcastIntents.toList()
                .filter { it.action == "com.qcloud.iot.push.intent.MESSAGE" && it.getStringExtra("method") == "on_command_result" }
                .map { it.getParcelableExtra<QPushCommandBean>("q_push_message")!! }
        } while (results.isEmpty() && System.currentTimeMillis() < end)
        return results
    }

    @Test
    fun oppoPhoneRegistersThroughOppoPushAndTheIdReachesTheApp() {
        ShadowBuild.setManufacturer("OPPO")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        QPushPushManager.getInstance().register(activity)

        val result = awaitCommandResults().single()
        assertEquals(CommandType.REGISTER, result.commandType)
        assertEquals(BrandType.OPPO, result.brandType)
        assertTrue(result.commandResult.isNotEmpty())
    }

    /** JPush has given no registration id yet right after init: the register result is no success with an empty id. */
    @Test
    fun jpushRegisterWithoutAnIdYetIsNotReportedAsSuccess() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        JCollectionAuth.setAuth(activity, false)
        DefaultPushChannel(activity).addLast(JPushHandler()).doRegister(null, null, null)

        val result = awaitCommandResults().single()
        assertEquals("", result.commandResult)
        assertFalse(result.toString().contains("code=200,"))
    }

    /** A phone that no added handler claims (not a Xiaomi): the alias calls end at the chain's tail and do nothing. */
    @Test
    fun aliasOnAPhoneNoHandlerClaimsEndsAtTheTail() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val channel = DefaultPushChannel(activity).addLast(XiaoMiHandler())
        channel.doSetAlias("u1")
        channel.doUnSetAlias("u1")
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.isEmpty())
    }
}
