package com.qc.iot.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.helper.HostConfig
import app.util2.PreferenceHelper
import app.util2.TokenManager
import com.qc.iot.ui.act.LoginAct
import com.qcloud.iot.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * What the screen tests share: the program under its own application (AppApplication) against the stand-in server,
 * reached through the app's host setting; the screens the app starts, opened as Android would and closed after the test.
 */
abstract class ScreenTest {
    private lateinit var server: StandInServer
    private val opened = ArrayList<ActivityController<out Activity>>()

    @Before
    fun startServer() {
        server = StandInServer(File(System.getProperty("start.root", "."), "stubs/server/data"))
        HostConfig.setHost("http://127.0.0.1:${server.start(0)}/")
    }

    @After
    fun stopServer() {
        // MainAct keeps its foreground flag in static state until it stops
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        // the preferences helper lives across tests: a next app start without the consent stays offline, an old token is refused
        PreferenceHelper.remove("is_agree_privacy")
        TokenManager.clearToken()
        // MainAct sets the push alias from it 10 s after its start, on a timer that outlives the test
        PreferenceHelper.remove("target_id")
        // the app's host interceptor outlives the test too: no host, no rewrite to this stopped server
        HostConfig.setHost("")
    }

    /** Runs the main looper (its clock with it) until [done] gives a value or 30 s pass. */
    protected fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            done()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    protected fun started(cls: Class<out Activity>): Intent = await {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == cls.name }
    }

    /** Opens the screen [intent] names, as the app started it. */
    @Suppress("UNCHECKED_CAST")
    protected fun <A : Activity> open(intent: Intent): A {
        val cls = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()
    }

    protected fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The last view drawn that shows [text] (a tab bar comes after the page that shows the same word). */
    protected fun text(root: View, text: String) = views(root).lastOrNull { it is TextView && it.isShown && it.text.toString() == text }

    protected fun shows(root: View, text: String) = text(root, text) != null

    /** Taps what shows [text] as a user would: the nearest clickable view holding it (themed buttons pass their listener to their text). */
    protected fun tap(root: View, text: String) {
        var v: View? = text(root, text) ?: error("no $text on screen")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /** Presses view [id] of the last row that has one (a themed button's listener sits on its text). */
    protected fun press(root: View, id: Int) = views(root).last { it.id == id && it.isShown }.let { (it as? com.qc.support.widget.ColorButton)?.textView ?: it }.performClick()

    /** The dialog of type [D] on screen. */
    protected inline fun <reified D : Dialog> dialog(): D = await { ShadowDialog.getShownDialogs().lastOrNull { it is D && it.isShowing } as? D }

    protected fun type(screen: Activity, id: Int, value: String) = screen.findViewById<EditText>(id)!!.setText(value)

    /** The login screen with [account] and [password] typed, the policy agreed and '登录' tapped. */
    protected fun login(account: String, password: String): LoginAct {
        val login = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        type(login, R.id.edt_login_account_input, account)
        type(login, R.id.edt_login_password_input, password)
        login.findViewById<CheckBox>(R.id.agreementCheckBox)!!.isChecked = true
        tap(login.window.decorView, "登录")
        return login
    }
}
