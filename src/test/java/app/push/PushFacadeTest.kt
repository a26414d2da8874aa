package app.push

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.push.enums.CommandType
import cn.jpush.android.api.JPushInterface
import com.qcloud.qpush.beans.QPushCommandBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MainAct.initPush registers and sets the alias, MineFrag's logout unsets it: PushFacade -> chain -> JPush -> command results to the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushFacadeTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        PushManager.instance = null
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Command results broadcast to the app's push receiver, as CommandHandler sends them. */
    private fun results(type: CommandType): List<QPushCommandBean> =
        shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.toList()
            .filter { it.action == "com.qcloud.iot.push.intent.MESSAGE" && it.getStringExtra("method") == "on_command_result" }
            .map { it.getParcelableExtra<QPushCommandBean>("q_push_message")!! }
            .filter { it.commandType == type }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun registerGivesAnIdThenTheAliasIsSet() {
        PushFacade.getInstance().register(activity)
        await { results(CommandType.REGISTER).isNotEmpty() }
        val id = JPushInterface.getRegistrationID(activity)
        assertTrue(id.isNotEmpty())
        assertEquals(id, results(CommandType.REGISTER)[0].commandResult)

        PushFacade.getInstance().setAlias(activity, "13800000000")
        // one result from the chain, one from JPush's answer to the alias request
        await { results(CommandType.SET_ALIAS).count { it.commandResult == "13800000000" } == 2 }
    }

    @Test
    fun unsetAliasClearsTheAliasAtJPush() {
        PushFacade.getInstance().register(activity)
        PushFacade.getInstance().setAlias(activity, "13800000000")
        await { results(CommandType.SET_ALIAS).size == 2 }
        PushFacade.getInstance().unsetAlias(activity, "13800000000")
        await { results(CommandType.UNSET_ALIAS).size == 2 }
        // JPush answers the delete with no alias left
        assertEquals(listOf("13800000000", null), results(CommandType.UNSET_ALIAS).map { it.commandResult })
    }

    @Test
    fun aliasBeforeRegistrationIsReportedAsFailed() {
        PushFacade.getInstance().setAlias(activity, "13800000000")
        await { results(CommandType.SET_ALIAS).size == 2 }
        // JPush refuses an alias while the device has no registration id
        assertTrue(results(CommandType.SET_ALIAS).any { it.toString().contains("message='设置别名失败'") })
    }
}
