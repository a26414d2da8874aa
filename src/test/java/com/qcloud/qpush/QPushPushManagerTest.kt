package com.qcloud.qpush

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.push.enums.CommandType
import com.qcloud.qpush.beans.QPushCommandBean
import com.qcloud.qpush.enums.BrandType
import com.qcloud.qpush.handler.impl.XiaoMiHandler
import com.qcloud.qpush.platform.DefaultPushChannel
import org.junit.Assert.assertEquals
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

    @Test
    fun oppoPhoneRegistersThroughOppoPushAndTheIdReachesTheApp() {
        ShadowBuild.setManufacturer("OPPO")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        QPushPushManager.getInstance().register(activity)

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

        val result = results.single()
        assertEquals(CommandType.REGISTER, result.commandType)
        assertEquals(BrandType.OPPO, result.brandType)
        assertTrue(result.commandResult.isNotEmpty())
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
