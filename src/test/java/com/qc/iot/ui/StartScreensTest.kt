package com.qc.iot.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.helper.HostConfig
import app.home.ui.HomeFragment
import app.home.ui.RecordFragment
import app.util2.PreferenceHelper
import com.qc.iot.ui.act.LauncherAct
import com.qc.iot.ui.act.LoginAct
import com.qc.iot.ui.act.MainAct
import com.qcloud.iot.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The program's start under its own application (AppApplication) against the stand-in server, reached through the
 * app's host setting: launcher -> privacy -> login screen; login -> main screen on the home tab; a JPush notification
 * click -> main screen on the alarm tab.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(File(System.getProperty("start.root", "."), "stubs/server/data"))
        HostConfig.setHost("http://127.0.0.1:${server.start(0)}/")
    }

    @After
    fun stopServer() {
        server.stop()
        // the privacy consent lives in the preferences helper across tests: without it the next app start stays offline
        PreferenceHelper.remove("is_agree_privacy")
    }

    /** Runs the main looper (its clock with it) until [done] gives a value or 10 s pass. */
    private fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            done()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun started(cls: Class<out Activity>): Intent = await {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == cls.name }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun text(root: View, text: String) = views(root).first { it is TextView && it.text.toString() == text }

    @Test
    fun launchShowsPrivacyThenLogin() {
        val launcher = Robolectric.buildActivity(LauncherAct::class.java).setup().get()
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        text(dialog.window!!.decorView, "同意").performClick()
        // agreeing checks the version at the server (current: no update) and goes on to the login screen
        started(LoginAct::class.java)
        await { launcher.takeIf { it.isFinishing } }
    }

    @Test
    fun loginOpensTheHomeTab() {
        val login = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        login.findViewById<EditText>(R.id.edt_login_account_input)!!.setText("demo")
        login.findViewById<EditText>(R.id.edt_login_password_input)!!.setText("123456")
        login.findViewById<CheckBox>(R.id.agreementCheckBox)!!.isChecked = true
        // the themed button hands its click listener to the text it shows
        text(login.window.decorView, "登录").performClick()
        val intent = started(MainAct::class.java)
        val main = Robolectric.buildActivity(MainAct::class.java, intent).setup()
        await { main.get().supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? HomeFragment }
        // leaving the app: the main screen's foreground flag is the app's own static state
        main.pause().stop().destroy()
    }

    @Test
    fun notificationClickOpensTheAlarmTab() {
        val app = RuntimeEnvironment.getApplication()
        // the push library keeps the first application it saw in a static proxy: a new process starts without it
        e.g.b.push.receiver.QPushReceiverHandlerProxy.instance = null
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("cn.jpush.android.TITLE", "设备报警").putExtra("cn.jpush.android.ALERT", "SN0001 水位超限")
            .putExtra("cn.jpush.android.EXTRA", "{}").putExtra("cn.jpush.android.NOTIFICATION_ID", 7))
        val intent = started(MainAct::class.java)
        assertEquals(1, intent.getIntExtra("TAB", 0))
        val main = Robolectric.buildActivity(MainAct::class.java, intent).setup().get()
        await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? RecordFragment }
    }
}
