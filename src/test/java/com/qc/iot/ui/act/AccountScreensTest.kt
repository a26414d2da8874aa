package com.qc.iot.ui.act

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.module.base.ModuleCallback
import app.util2.HashUtils
import app.viewmodel.ControllerViewModel
import com.qc.iot.entity.User
import com.qc.iot.module.IUserModule
import com.qcloud.qclib.beans.BaseResponse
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File
import java.util.Properties
import java.util.concurrent.TimeUnit

/**
 * The account screens as a user goes through them, against the stand-in server on the app's configured port. The
 * user reads the picture code and the SMS code from the data folder's codes.json (3K7P, 246810).
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private val root = File(System.getProperty("start.root", "."))
    private lateinit var server: StandInServer
    private val stack = ArrayList<ActivityController<out Activity>>()

    @Before
    fun startServer() {
        val config = Properties().apply { File(root, "src/main/res/raw/config.properties").reader().use { load(it) } }
        server = StandInServer(File(root, "stubs/server/data")).also { it.start(java.net.URI(config.getProperty("base_url")).port) }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun forgotPasswordSetsTheNewPasswordWithTheCodesTheServerIssued() {
        open(LoginAct::class.java)
        tap("forgotPasswordText")
        assertTop(PwForget1Act::class.java)
        type("et_mobile", "13800000000")
        tap("tv_account")
        row("recyclerView", 0)
        assertEquals("demo", text("tv_account"))
        // a picture code the server did not issue is refused, and a new picture is fetched
        type("et_code1", "ZZZZ")
        tap("bn_code2")
        assertEquals("图片验证码错误", ShadowToast.getTextOfLatestToast())
        type("et_code1", "3K7P")
        tap("bn_code2")
        assertTrue(text("bn_code2").endsWith("后重发"))
        type("et_code2", "111111")
        tap("bn_next")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        type("et_code2", "246810")
        tap("bn_next")
        assertTop(PwForget2Act::class.java)
        // the rule the server serves: at least 8 characters, upper and lower case and a digit
        type("et_password1", "abc123")
        assertEquals("新密码长度需大于等于8", text("tv_error"))
        type("et_password1", "abcdefg1")
        assertEquals("新密码需含有大写字母", text("tv_error"))
        type("et_password1", "Abcdefg1")
        type("et_password2", "Abcdefg1")
        tap("bn_next")
        assertTop(PwForget3Act::class.java)
        assertEquals("ok", login("demo", "Abcdefg1"))
        assertEquals("404 账号或密码错误", login("demo", "123456"))
    }

    @Test
    fun loginWithTheDefaultPasswordForcesAPasswordChange() {
        open(LoginAct::class.java)
        type("edt_login_account_input", "newbie")
        type("edt_login_password_input", "123456")
        tap("agreementCheckBox")
        tap("loginButton")
        // the reset dialog: its button leads on to the change
        tapText("确定")
        assertTop(PwModify1Act::class.java)
        assertEquals("139****0000", text("et_mobile"))
        type("et_code1", "3K7P")
        tap("bn_code2")
        type("et_code2", "246810")
        tap("bn_next")
        assertTop(PwModify2Act::class.java)
        type("et_pw1", "Newpass99")
        type("et_pw2", "Newpass9")
        tap("bn_next")
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast())
        type("et_pw2", "Newpass99")
        tap("bn_next")
        assertTop(PwModify3Act::class.java)
        assertEquals("ok", login("newbie", "Newpass99"))
    }

    // ---- the user's part: taps, typing and the activities the app starts ----

    private fun open(cls: Class<out Activity>) {
        stack.add(Robolectric.buildActivity(cls).setup())
        settle()
    }

    /** Runs the main looper and the server's answers for a while, starting and finishing activities as Android would. */
    private fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { start(it) }
            stack.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); stack.remove(it) }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.pause()?.stop()
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    private fun assertTop(cls: Class<out Activity>) = assertEquals(cls, stack.last().get().javaClass)

    private fun views(): List<View> {
        val wm = WindowManagerGlobal.getInstance()
        val top = wm.viewRootNames.map { wm.getRootView(it) }.lastOrNull { it.isShown } ?: stack.last().get().window.decorView
        val out = ArrayList<View>()
        fun walk(v: View) {
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(top)
        return out.filter { it.isShown }
    }

    private fun find(name: String): View {
        val app = RuntimeEnvironment.getApplication()
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return views().firstOrNull { it.id == id } ?: error("no view $name on screen")
    }

    private fun tap(name: String) = click(find(name))

    private fun tapText(text: String) = click(views().first { it is TextView && it.text.toString() == text })

    private fun click(v: View) {
        var cur: View? = v
        while (cur != null && !cur.isClickable) cur = cur.parent as? View
        (cur ?: v).performClick()
        settle()
    }

    private fun type(name: String, text: String) {
        (find(name) as EditText).setText(text)
        settle(100)
    }

    private fun text(name: String) = (find(name) as TextView).text.toString()

    private fun row(name: String, index: Int) {
        val list = find(name) as RecyclerView
        settle(100)
        click(list.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    /** What the server answers a login with this password (the app's own login call). */
    private fun login(account: String, password: String): String {
        val out = ArrayList<String>()
        ControllerViewModel().obtain(IUserModule::class.java).login(account, HashUtils.hash(password)!!)
            .enqueue(object : ModuleCallback<BaseResponse<User.Login>> {
                override fun onSuccess(t: BaseResponse<User.Login>) { out.add("ok") }
                override fun onError(code: Int, message: String) { out.add("$code $message") }
            })
        val end = System.currentTimeMillis() + 5000
        while (out.isEmpty() && System.currentTimeMillis() < end) settle(50)
        assertTrue("no answer to login", out.isNotEmpty())
        return out[0]
    }
}
