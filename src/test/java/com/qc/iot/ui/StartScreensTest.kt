package com.qc.iot.ui

import android.content.Intent
import app.dialog.UpdateDialog
import app.home.ui.HomeFragment
import app.home.ui.RecordFragment
import com.qc.iot.ui.act.LauncherAct
import com.qc.iot.ui.act.LoginAct
import com.qc.iot.ui.act.MainAct
import com.qcloud.iot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start: launcher -> privacy -> login screen; login -> main screen on the home tab; a JPush
 * notification click -> main screen on the alarm tab, or, while the main screen shows, its alarm tab through an event.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest : ScreenTest() {

    @Test
    fun launchShowsPrivacyThenLogin() {
        val launcher = Robolectric.buildActivity(LauncherAct::class.java).setup().get()
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        tap(dialog.window!!.decorView, "同意")
        // agreeing checks the version at the server (current: no update) and goes on to the login screen
        started(LoginAct::class.java)
        await { launcher.takeIf { it.isFinishing } }
    }

    @Test
    fun anOlderInstallDownloadsTheUpdateAtLaunch() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.8.0"
        Robolectric.buildActivity(LauncherAct::class.java).setup()
        tap(await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView, "同意")
        // the server's newer version is offered; its package comes from the server the app talks to, and at 100% the dialog closes
        val update = dialog<UpdateDialog>()
        assertTrue(shows(update.window!!.decorView, "v1.8.74"))
        tap(update.window!!.decorView, "立即升级")
        await { update.takeIf { !it.isShowing } }
        assertTrue(java.io.File(app.cacheDir, "qc-apps.apk").length() > 0)
    }

    @Test
    fun loginOpensTheHomeTab() {
        login("demo", "123456")
        val main = open<MainAct>(started(MainAct::class.java))
        await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? HomeFragment }
    }

    private fun clickNotification() {
        val app = RuntimeEnvironment.getApplication()
        // the push library keeps the first application it saw in a static proxy: a new process starts without it
        e.g.b.push.receiver.QPushReceiverHandlerProxy.instance = null
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("cn.jpush.android.TITLE", "设备报警").putExtra("cn.jpush.android.ALERT", "SN0001 水位超限")
            .putExtra("cn.jpush.android.EXTRA", "{}").putExtra("cn.jpush.android.NOTIFICATION_ID", 7))
    }

    @Test
    fun notificationClickOpensTheAlarmTab() {
        clickNotification()
        val intent = started(MainAct::class.java)
        assertEquals(1, intent.getIntExtra("TAB", 0))
        val main = open<MainAct>(intent)
        await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? RecordFragment }
    }

    @Test
    fun notificationClickWhileTheMainScreenShowsTurnsItToTheAlarmTab() {
        login("demo", "123456")
        val main = open<MainAct>(started(MainAct::class.java))
        clickNotification()
        await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? RecordFragment }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
