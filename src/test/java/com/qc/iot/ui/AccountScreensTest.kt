package com.qc.iot.ui

import app.dialog.InputDialog
import app.dialog.selector.CommonDialog
import app.dialog.selector.OptionDialog
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.ui.act.AccountAct
import com.qc.iot.ui.act.InfoAct
import com.qc.iot.ui.act.LoginAct
import com.qc.iot.ui.act.MainAct
import com.qc.iot.ui.act.PwForget1Act
import com.qc.iot.ui.act.PwForget2Act
import com.qc.iot.ui.act.PwForget3Act
import com.qc.iot.ui.act.PwModify1Act
import com.qc.iot.ui.act.PwModify2Act
import com.qc.iot.ui.act.PwModify3Act
import com.qcloud.iot.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The account jobs as a user runs them against the stand-in server. The picture and SMS codes a user would read are
 * the data folder's codes.json (3K7P, 246810); the account demo (13800000000) logs in with 123456, newbie still has
 * its default password.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : ScreenTest() {

    /** The picture code, an SMS code sent and typed, then '下一步' (both password flows' first step). */
    private fun passCodes(step1: Activity) {
        type(step1, R.id.et_code1, "3K7P")
        step1.findViewById<View>(R.id.bn_code2)!!.performClick()
        await { step1.findViewById<TextView>(R.id.bn_code2)!!.takeIf { !it.isEnabled } }
        type(step1, R.id.et_code2, "246810")
        tap(step1.window.decorView, "下一步")
    }

    @Test
    fun forgotPasswordInThreeStepsSetsANewPassword() {
        val step1 = open<PwForget1Act>(Intent(RuntimeEnvironment.getApplication(), PwForget1Act::class.java))
        type(step1, R.id.et_mobile, "13800000000")
        step1.findViewById<View>(R.id.tv_account)!!.performClick()
        // the accounts of that phone, to choose from
        val list = dialog<OptionDialog>().findViewById<RecyclerView>(R.id.recycler_view)!!
        await { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        passCodes(step1)
        val step2 = open<PwForget2Act>(started(PwForget2Act::class.java))
        type(step2, R.id.et_password1, "Abcdefg1")
        type(step2, R.id.et_password2, "Abcdefg1")
        tap(step2.window.decorView, "下一步")
        val step3 = open<PwForget3Act>(started(PwForget3Act::class.java))
        tap(step3.window.decorView, "去登录")
        started(LoginAct::class.java)
        login("demo", "Abcdefg1")
        started(MainAct::class.java)
    }

    @Test
    fun defaultPasswordLoginLeadsThroughThePasswordChange() {
        login("newbie", "123456")
        tap(dialog<CommonDialog>().window!!.decorView, "确定")
        val step1 = open<PwModify1Act>(started(PwModify1Act::class.java))
        passCodes(step1)
        val step2 = open<PwModify2Act>(started(PwModify2Act::class.java))
        type(step2, R.id.et_pw1, "Newpass99")
        type(step2, R.id.et_pw2, "Newpass99")
        tap(step2.window.decorView, "下一步")
        val step3 = open<PwModify3Act>(started(PwModify3Act::class.java))
        tap(step3.window.decorView, "去登录")
        started(LoginAct::class.java)
        login("newbie", "Newpass99")
        started(MainAct::class.java)
    }

    /** The mine tab after a login as demo, its user loaded from the server. */
    private fun mineTab(): MainAct {
        login("demo", "123456")
        val main = open<MainAct>(started(MainAct::class.java).putExtra("TAB", 4))
        await { main.takeIf { shows(it.window.decorView, "演示用户") } }
        return main
    }

    @Test
    fun accountCentreShowsTheUserAndOpensTheInfoPage() {
        tap(mineTab().window.decorView, "演示用户")
        val centre = open<AccountAct>(started(AccountAct::class.java))
        assertTrue(shows(centre.window.decorView, "demo@example.com"))
        tap(centre.window.decorView, "演示用户")
        started(InfoAct::class.java)
    }

    @Test
    fun profileNameEditIsSavedAtTheServer() {
        mineTab()
        val info = open<InfoAct>(Intent(RuntimeEnvironment.getApplication(), InfoAct::class.java))
        info.findViewById<View>(R.id.linearLayout2)!!.performClick()
        val input = dialog<InputDialog>()
        views(input.window!!.decorView).filterIsInstance<EditText>().first().setText("王工")
        tap(input.window!!.decorView, "确定")
        await { info.findViewById<TextView>(R.id.textView2)!!.takeIf { it.text.toString() == "王工" } }
    }

    @Test
    fun logoutReturnsToTheLoginScreen() {
        val main = mineTab()
        tap(main.window.decorView, "退出登录")
        tap(dialog<CommonDialog>().window!!.decorView, "确定")
        started(LoginAct::class.java)
    }
}
