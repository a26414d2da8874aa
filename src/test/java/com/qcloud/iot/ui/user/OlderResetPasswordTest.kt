/*
 * Follows the forgot-password screens in order. VerifyMobileActivity, opened with TYPE 1, takes
 * the phone number, has an account picked from the AccountPicker popup, sends the picture code to
 * get an SMS code and moves on. ResetPasswordActivity refuses a password with no capital letter
 * and then accepts one. A final login with the new password that reaches MainAct shows the change
 * took effect.
 */
package com.qcloud.iot.ui.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.ui.ScreenTest
import com.qc.iot.ui.act.MainAct
import com.qcloud.iot.R
import com.qcloud.iot.ui.user.widget.ResetPasswordActivity
import com.qcloud.iot.ui.user.widget.ResetSuccessActivity
import com.qcloud.iot.ui.user.widget.VerifyMobileActivity
import com.qcloud.iot.widgets.pop.AccountPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The older forgot-password path against the stand-in server: VerifyMobileActivity (phone, its account picked, the
 * picture and SMS codes of codes.json) leads to the reset-password screen, which keeps the server's password rule and
 * sets the new password; the account then logs in with it.
 */
@RunWith(RobolectricTestRunner::class)
class OlderResetPasswordTest : ScreenTest() {

    private fun toast() = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    @Test
    fun forgotPasswordThroughTheOlderScreensSetsANewPassword() {
        val app = RuntimeEnvironment.getApplication()
        val verify = open<VerifyMobileActivity>(Intent(app, VerifyMobileActivity::class.java).putExtra("TYPE", 1))
        type(verify, R.id.et_mobile, "13800000000")
        verify.findViewById<View>(R.id.tv_account)!!.performClick()
        // The account picker is a PopupWindow, so it is found through the application shadow's
        // latest popup; the cast gives null until an AccountPicker is shown.
        val picker = await { shadowOf(app).latestPopupWindow as? AccountPicker }
        val list = picker.contentView.findViewById<RecyclerView>(R.id.list_key)!!
        // The first row's view holder is null until the list binds it, so await waits for it
        // before the click.
        await { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        assertEquals("demo", verify.findViewById<TextView>(R.id.tv_account)!!.text.toString())
        type(verify, R.id.et_pic_code, "3K7P")
        verify.findViewById<View>(R.id.btn_get_code)!!.performClick()
        // The get-code button turning disabled is what this test waits for as the sign that the
        // code request was accepted.
        await { verify.findViewById<TextView>(R.id.btn_get_code)!!.takeIf { !it.isEnabled } }
        type(verify, R.id.et_verify_code, "246810")
        verify.findViewById<View>(R.id.btn_next)!!.performClick()

        val reset = open<ResetPasswordActivity>(started(ResetPasswordActivity::class.java))
        type(reset, R.id.et_password, "abcdefg1")
        type(reset, R.id.et_password_again, "abcdefg1")
        reset.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // the served rule wants a capital letter: refused before any request
        assertEquals("新密码需含有大写字母", toast())
        // No started activity shows the refused password did not move on to the success screen.
        assertNull(shadowOf(app).nextStartedActivity)
        type(reset, R.id.et_password, "Abcdefg1")
        type(reset, R.id.et_password_again, "Abcdefg1")
        reset.findViewById<View>(R.id.btn_confirm)!!.performClick()
        open<ResetSuccessActivity>(started(ResetSuccessActivity::class.java))

        login("demo", "Abcdefg1")
        started(MainAct::class.java)
    }
}
