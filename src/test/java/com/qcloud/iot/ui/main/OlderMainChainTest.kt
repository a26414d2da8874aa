/*
 * Walks the app's start chain through Robolectric activities and dialogs. Each test builds or
 * opens a screen, clicks views by id or taps their labels, and then checks the activity that
 * started next with started(). The consent flag in PreferenceHelper is set up before the launcher
 * runs. The login tests fill the account and password fields and differ only in the agreement box.
 * The remaining tests cover logout from the mine page, the policy page's retry, the version page
 * and a push notification tap.
 */
package com.qcloud.iot.ui.main

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.EditText
import app.home.ui.HomeFragment
import app.util2.PreferenceHelper
import com.qc.iot.ui.ScreenTest
import com.qc.iot.ui.frag.DataFrag
import com.qcloud.iot.R
import com.qcloud.iot.ui.main.widget.LauncherActivity
import com.qcloud.iot.ui.main.widget.MainActivity
import com.qcloud.iot.ui.main.widget.PrivacyActivity
import com.qcloud.iot.ui.mine.widget.MineFragment
import com.qcloud.iot.ui.mine.widget.UpdateActivity
import com.qcloud.iot.ui.record.widget.RecordFragment
import com.qcloud.iot.ui.scene.widget.SceneActivity
import com.qcloud.iot.ui.user.widget.LoginActivity
import com.qcloud.iot.widgets.dialog.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The older app's start chain as the host starts it, against the stand-in server: the launcher asks for the privacy
 * consent, then opens the older login, which logs in and opens the older main screen; its tabs show the home, record
 * and mine pages, its centre button the scene page; the mine page logs out back to the login.
 */
@RunWith(RobolectricTestRunner::class)
class OlderMainChainTest : ScreenTest() {

    @Test
    fun launcherAsksForThePrivacyConsentThenOpensTheLogin() {
        // The flag is set to false first so the run starts with no consent given; the assertion
        // after the confirm click then shows that confirming stored it as true.
        PreferenceHelper.putBoolean("is_agree_privacy", false)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val privacy = dialog<PrivacyDialog>()
        privacy.findViewById<View>(R.id.btn_confirm)!!.performClick()
        started(LoginActivity::class.java)
        assertTrue(PreferenceHelper.getBoolean("is_agree_privacy", false))
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun loginOpensTheMainScreenWhoseTabsShowTheirPages() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_account)!!.setText("demo")
        login.findViewById<EditText>(R.id.et_password)!!.setText("123456")
        // Ticking cb_agree is the only step this test has and loginWithoutThePolicyAgreed… lacks;
        // that test expects a dialog and no started activity.
        login.findViewById<CheckBox>(R.id.cb_agree)!!.isChecked = true
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        val main = open<MainActivity>(started(MainActivity::class.java))
        // the bar's first item shows the devices page (tab value 0), its second the home page (MainVMImpl's mapping)
        val bar = main.window.decorView
        await { main.supportFragmentManager.fragments.firstOrNull { it is DataFrag && it.isVisible } }
        tap(bar, "设备")
        await { main.supportFragmentManager.fragments.firstOrNull { it is HomeFragment && it.isVisible } }
        tap(bar, "消息")
        // await's block is null until a visible fragment of the wanted type exists, and then
        // returns that fragment, so the record and mine pages can be searched for their text.
        val record = await { main.supportFragmentManager.fragments.firstOrNull { it is RecordFragment && it.isVisible } }
        await { text(record.requireView(), "2025-08-28 15:31:00") }
        tap(bar, "我的")
        val mine = await { main.supportFragmentManager.fragments.firstOrNull { it is MineFragment && it.isVisible } }
        await { text(mine.requireView(), "示例单位") }
        // btn_scene is looked up on MainActivity itself, while btn_update is looked up inside the
        // mine page's own view.
        main.findViewById<View>(R.id.btn_scene)!!.performClick()
        started(SceneActivity::class.java)
        mine.requireView().findViewById<View>(R.id.btn_update)!!.performClick()
        started(UpdateActivity::class.java)
    }

    @Test
    fun loginWithoutThePolicyAgreedAsksForItAndSendsNothing() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_account)!!.setText("demo")
        login.findViewById<EditText>(R.id.et_password)!!.setText("123456")
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        await { text(dialogRoot(), "请先阅读并同意星河科技《隐私政策》") }
        // nextStartedActivity is null when nothing was started, so the refused login opened no
        // screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun mineLogsOutToTheLogin() {
        login("demo", "123456")
        // This login ends on MainAct, so MainActivity is then opened directly with START_TAB 4,
        // and the await below expects that to show the mine page.
        started(com.qc.iot.ui.act.MainAct::class.java)
        val main = open<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("START_TAB", 4))
        val mine = await { main.supportFragmentManager.fragments.firstOrNull { it is MineFragment && it.isVisible } }
        mine.requireView().findViewById<View>(R.id.btn_logout)!!.performClick()
        // Logout waits for a confirmation dialog, and only the tap on its confirm label leads to
        // the login screen being started.
        tap(dialogRoot(), "确定")
        started(LoginActivity::class.java)
    }

    /** The policy page failing to load (offline) shows the error layout; its retry loads the page again. */
    @Test
    @Suppress("DEPRECATION")
    fun aPolicyPageThatFailsToLoadOffersItsRetry() {
        val privacy = open<PrivacyActivity>(Intent(RuntimeEnvironment.getApplication(), PrivacyActivity::class.java))
        val web = privacy.findViewById<WebView>(R.id.web_view)!!
        // The WebViewClient is taken from the shadow and its callbacks are called by hand, so the
        // error path runs without a real page load.
        val client = org.robolectric.Shadows.shadowOf(web).webViewClient
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_INTERNET_DISCONNECTED", web.url)
        // The error is followed by onPageFinished, in the order a failed load reports them; only
        // after both is the retry button expected to show.
        client.onPageFinished(web, web.url)
        val retry = privacy.findViewById<View>(R.id.btn_retry)!!
        assertTrue(retry.isShown)
        retry.performClick()
        // No error comes before this second finish, so the retried load counts as a success and
        // the retry button must be hidden.
        client.onPageFinished(web, web.url)
        assertFalse(retry.isShown)
    }

    @Test
    fun versionPageShowsTheServedVersion() {
        val update = Robolectric.buildActivity(UpdateActivity::class.java).setup().get()
        // the served version (1.8.74) is not newer than this build (146): its text shows, no update button
        await { text(update.window.decorView, "当前版本") }
        // The comparison is with GONE exactly, so an INVISIBLE button would fail this check.
        assertEquals(View.GONE, update.findViewById<View>(R.id.btn_update)!!.visibility)
    }

    @Test
    fun pushNotificationTapOpensTheMainScreenOnItsHomeTab() {
        val app = RuntimeEnvironment.getApplication()
        // The message bean is left empty, so the START_TAB of 1 checked below comes without any
        // message fields set.
        com.qcloud.iot.receiver.MyPushReceiver().onNotificationClicked(app, com.qcloud.qpush.beans.QPushMessageBean())
        assertEquals(1, started(MainActivity::class.java).getIntExtra("START_TAB", -1))
    }

    /**
     * Gives the latest dialog's decor view only while that dialog is showing; a dismissed dialog
     * yields null, so await keeps waiting for one that is shown.
     */
    private fun dialogRoot(): View = await {
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    }
}
