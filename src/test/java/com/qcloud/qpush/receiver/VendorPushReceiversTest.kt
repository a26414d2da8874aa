/*
 * Sends each vendor's push intent into the app as a broadcast, or for OPPO as a service start,
 * then reads the broadcast the receivers forward under the shared action. It checks that
 * broadcast's method and the bean's fields. delivered() polls the main looper for up to 20 s until
 * at least one forwarded broadcast appears. A receiver that forwards nothing therefore ends as a
 * timeout with an empty list, which single() rejects.
 */
package com.qcloud.qpush.receiver

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.push.enums.CommandType
import com.qcloud.qpush.beans.QPushCommandBean
import com.qcloud.qpush.beans.QPushMessageBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Each vendor's delivery, as its push service sends it, reaches the app's push receiver as a QPush bean. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VendorPushReceiversTest {

    /**
     * A getter, so each use reads the application of the current run rather than one captured when
     * the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** (method, bean) of each broadcast to the app's push receiver, as the dispatchers send them. */
    private fun delivered(): List<Pair<String?, Any?>> {
        val end = System.currentTimeMillis() + 20000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = shadowOf(app).broadcastIntents.toList()
                .filter { it.action == "com.qcloud.iot.push.intent.MESSAGE" }
                .map { it.getStringExtra("method") to it.extras!!.get("q_push_message") }
            // Returns as soon as anything arrives, so a second broadcast sent later would be
            // missed and single() would still pass.
            if (list.isNotEmpty() || System.currentTimeMillis() > end) return list
            Thread.sleep(10)
        }
    }

    @Test
    fun jpushNotificationOpenedIsAClick() {
        // setPackage keeps the broadcast to the app's own receivers.
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("cn.jpush.android.NOTIFICATION_ID", 7).putExtra("cn.jpush.android.ALERT", "温度超限"))
        val (method, bean) = delivered().single()
        assertEquals("on_notification_click", method)
        // Checked through toString, so the substring depends on the bean's field order; a JPush
        // delivery is expected with brand OTHER.
        assertTrue(bean.toString().contains("content='温度超限', notifyId=7, brandType=OTHER"))
    }

    @Test
    fun huaweiPassThroughMessageIsAThroughMessage() {
        app.sendBroadcast(Intent("com.huawei.android.push.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("msg_data", "水位告警".toByteArray()))
        val (method, bean) = delivered().single()
        assertEquals("on_through_message", method)
        assertTrue(bean.toString().contains("content='水位告警', notifyId=0, brandType=HUAWEI"))
    }

    @Test
    fun meizuAliasStatusIsASetAliasResult() {
        app.sendBroadcast(Intent("com.meizu.flyme.push.intent.MESSAGE").setPackage(app.packageName)
            .putExtra("method", "sub_alias_status").putExtra("code", "200").putExtra("alias", "13800000000"))
        val (method, bean) = delivered().single()
        assertEquals("on_command_result", method)
        assertEquals(CommandType.SET_ALIAS, (bean as QPushCommandBean).commandType)
        assertEquals("13800000000", bean.commandResult)
    }

    @Test
    fun vivoNotificationClickIsAClick() {
        app.sendBroadcast(Intent("com.vivo.pushclient.action.RECEIVE").setPackage(app.packageName)
            .putExtra("method", "notification_clicked").putExtra("title", "预警").putExtra("content", "烟感告警"))
        val (method, bean) = delivered().single()
        assertEquals("on_notification_click", method)
        assertTrue((bean as QPushMessageBean).toString().contains("title='预警', content='烟感告警'"))
    }

    @Test
    fun oppoRegisterResultKeepsTheRegisterId() {
        // OPPO's delivery is a service intent, not a broadcast; the command code given with
        // register_id must come out as a REGISTER result that keeps the id.
        val intent = Intent().putExtra("type", "command").putExtra("command", 12289).putExtra("register_id", "OPPO-1")
        // create() followed by startCommand(0, 1) runs the service's start handling with this
        // intent.
        Robolectric.buildService(OppoQPushMessageService::class.java, intent).create().startCommand(0, 1)
        val (method, bean) = delivered().single()
        assertEquals("on_command_result", method)
        assertEquals(CommandType.REGISTER, (bean as QPushCommandBean).commandType)
        assertEquals("OPPO-1", bean.commandResult)
    }
}
