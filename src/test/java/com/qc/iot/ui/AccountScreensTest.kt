package com.qc.iot.ui

import app.dialog.InputDialog
import app.device.EditNameDialog
import app.helper.HostConfig
import org.robolectric.Robolectric
import app.dialog.selector.CommonDialog
import app.dialog.selector.OptionDialog
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.ui.act.AboutAct
import com.qc.iot.ui.act.AccountAct
import com.qc.iot.ui.act.EmailAct
import com.qc.iot.ui.act.EmailModAct
import com.qc.iot.ui.act.InfoAct
import com.qc.iot.ui.act.LoginAct
import com.qc.iot.ui.act.MainAct
import com.qc.iot.ui.act.PhoneModAct
import com.qc.iot.ui.act.PrivacyAct
import com.qc.iot.ui.act.PwForget1Act
import com.qc.iot.ui.act.PwForget2Act
import com.qc.iot.ui.act.PwForget3Act
import com.qc.iot.ui.act.PwModify1Act
import com.qc.iot.ui.act.PwModify2Act
import com.qc.iot.ui.act.PwModify3Act
import com.qc.iot.ui.act.ScanLoginAct
import com.qc.iot.ui.act.UserInfoModify1Act
import com.qc.iot.ui.act.UserInfoModify2Act
import com.qc.iot.ui.act.UserInfoModify3Act
import com.qc.support.ext.rx_aty_result2.HolderActivity
import com.qc.support.ui.act.ImageSelectAct
import com.qc.iot.widget.FormView
import com.qc.iot.widget.StepView
import app.dialog.UpdateDialog
import app.push.enums.CommandType
import com.qcloud.qpush.beans.QPushCommandBean
import app.user.UserSession
import com.qcloud.iot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The account jobs as a user runs them against the stand-in server. The picture and SMS codes a user would read are
 * the data folder's codes.json (3K7P, 246810); the account demo (13800000000) logs in with 123456, newbie still has
 * its default password.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : ScreenTest() {

    /** The picture code, an SMS code sent and typed, then '下一步' (both password flows' first step). */
    private fun passCodes(step1: Activity) {
        passCodes(step1, R.id.et_code1, R.id.bn_code2, R.id.et_code2)
        tap(step1.window.decorView, "下一步")
    }

    /** The picture code typed in [code1], an SMS code sent by [send] (it counts down) and typed in [code2]. */
    private fun passCodes(page: Activity, code1: Int, send: Int, code2: Int) {
        type(page, code1, "3K7P")
        page.findViewById<View>(send)!!.performClick()
        await { page.findViewById<TextView>(send)!!.takeIf { !it.isEnabled } }
        type(page, code2, "246810")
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

    /** The account centre, opened from the mine tab's user name (the tab ignores the tap while it refreshes the user). */
    private fun accountCentre(): AccountAct {
        val main = mineTab()
        return open(await { tap(main.window.decorView, "演示用户"); shadowOf(main).nextStartedActivity })
    }

    /** A form's picture code typed once its picture shows, its code sent (the send button counts down), the code read typed. */
    private fun passForm(form: FormView) {
        await { form.findViewById<View>(R.id.iv_image)!!.takeIf { it.isShown } }
        form.code1View.setText("3K7P")
        val send = form.findViewById<TextView>(R.id.tv_send)!!
        val idle = send.text.toString()
        send.performClick()
        await { send.takeIf { it.text.toString() != idle } }
        form.code2View.setText("246810")
    }

    /** The centre's e-mail item tapped and the option at [index] of its sheet picked (0 change, 1 unbind). */
    private fun emailOption(centre: AccountAct, index: Int) {
        tap(centre.window.decorView, "安全邮箱")
        val options = dialog<OptionDialog>().findViewById<RecyclerView>(R.id.recycler_view)!!
        await { options.findViewHolderForAdapterPosition(index) }.itemView.performClick()
    }

    /** The old value checked in [first], then [value] in [second]: a two-check change, up to its last step. */
    private fun passTwoChecks(page: Activity, steps: StepView, first: FormView, second: FormView, value: String) {
        passForm(first)
        tap(page.window.decorView, "下一步")
        await { steps.takeIf { it.step == 2 } }
        second.valueView.setText(value)
        passForm(second)
        tap(page.window.decorView, "下一步")
        await { steps.takeIf { it.step == 3 } }
    }

    @Test
    fun accountCentreShowsTheUserAndOpensTheInfoPage() {
        val centre = accountCentre()
        assertTrue(shows(centre.window.decorView, "d**o@example.com"))
        assertTrue(shows(centre.window.decorView, "138****0000"))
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

    /** The phone's photos as the media store lists them. */
    class Gallery : ContentProvider() {
        companion object { var photos = listOf<String>() }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { photos.forEach { addRow(arrayOf(it)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** The info page's avatar: '相册', the photo tapped in the album is uploaded (app/file/appAdd) and becomes the user's photo. */
    @Test
    fun avatarPickedFromTheAlbumIsUploaded() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "me.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Gallery.photos = listOf(photo.path)
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        mineTab()
        val info = open<InfoAct>(Intent(app, InfoAct::class.java))
        info.findViewById<View>(R.id.linearLayout1)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_album)!!.performClick()
        val holder = Robolectric.buildActivity(HolderActivity::class.java, started(HolderActivity::class.java)).create()
        val albumIntent = shadowOf(holder.get()).nextStartedActivityForResult.intent
        val album = open<ImageSelectAct>(albumIntent)
        val grid = album.findViewById<RecyclerView>(R.id.recycler_view)!!
        await { grid.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }.run { measure(0, 0); layout(0, 0, 480, 800) }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_image)!!.performClick()
        shadowOf(holder.get()).receiveResult(albumIntent, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        holder.destroy()
        val url = await { UserSession.getInstance().getUserInfo()?.photo?.takeIf { it.endsWith("/me.jpg") } }
        assertTrue(java.net.URL(url).readBytes().isNotEmpty())
    }

    /** Editing name and phone through a phone check. Nothing in the program starts its step 1: opened as a caller would, with the user's mobile and name. */
    @Test
    fun profileIsEditedThroughAPhoneCheck() {
        login("demo", "123456")
        started(MainAct::class.java)
        val app = RuntimeEnvironment.getApplication()
        val step1 = open<UserInfoModify1Act>(Intent(app, UserInfoModify1Act::class.java).putExtra("mobile", "13800000000").putExtra("name", "演示用户"))
        passCodes(step1, R.id.first_edit, R.id.title_view, R.id.second_edit)
        tap(step1.window.decorView, "下一步")
        val step2 = open<UserInfoModify2Act>(started(UserInfoModify2Act::class.java))
        assertEquals("演示用户", step2.findViewById<TextView>(R.id.fourth_edit)!!.text.toString())
        type(step2, R.id.fourth_edit, "王工")
        type(step2, R.id.third_edit, "13700000000")
        passCodes(step2, R.id.first_edit, R.id.title_view, R.id.second_edit)
        tap(step2.window.decorView, "确定")
        started(UserInfoModify3Act::class.java)
        // the server keeps both: the mine tab reloads the user
        val main = open<MainAct>(Intent(app, MainAct::class.java).putExtra("TAB", 4))
        await { main.takeIf { shows(it.window.decorView, "王工") } }
    }

    /** Part of the user's own number is a changed number: it is checked, not saved as unchanged. */
    @Test
    fun profileEditChecksATruncatedPhone() {
        login("demo", "123456")
        started(MainAct::class.java)
        val step2 = open<UserInfoModify2Act>(Intent(RuntimeEnvironment.getApplication(), UserInfoModify2Act::class.java).putExtra("mobile", "13800000000").putExtra("name", "演示用户"))
        type(step2, R.id.third_edit, "1380000")
        tap(step2.window.decorView, "确定")
        assertEquals("请输入正确的手机号码", (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString())
    }

    @Test
    fun safeEmailIsUnboundThenBoundAgain() {
        emailOption(accountCentre(), 1)
        val unbind = open<EmailAct>(started(EmailAct::class.java))
        passForm(unbind.binding.formView)
        tap(unbind.window.decorView, "确定")
        await { unbind.takeIf { it.isFinishing } }
        // back in the centre the e-mail is unbound, and a tap binds one
        val again = open<AccountAct>(AccountAct.newIntent(RuntimeEnvironment.getApplication()))
        tap(again.window.decorView, "未绑定")
        val bind = open<EmailAct>(started(EmailAct::class.java))
        bind.binding.formView.valueView.setText("wang@example.com")
        passForm(bind.binding.formView)
        tap(bind.window.decorView, "确定")
        await { bind.takeIf { it.isFinishing } }
        assertEquals("wang@example.com", UserSession.getInstance().getUserInfo()?.email)
    }

    @Test
    fun safeEmailIsChangedInTwoChecks() {
        emailOption(accountCentre(), 0)
        val change = open<EmailModAct>(started(EmailModAct::class.java))
        change.binding.run { passTwoChecks(change, stepView, formView1, formView2, "wang@example.com") }
        assertEquals("wang@example.com", UserSession.getInstance().getUserInfo()?.email)
        tap(change.window.decorView, "完成")
        assertTrue(change.isFinishing)
    }

    @Test
    fun safePhoneIsChangedInTwoChecks() {
        val centre = accountCentre()
        tap(centre.window.decorView, "安全手机")
        val change = open<PhoneModAct>(started(PhoneModAct::class.java))
        change.binding.run { passTwoChecks(change, stepView, firstFormView, secondFormView, "13700000000") }
        assertEquals("13700000000", UserSession.getInstance().getUserInfo()?.mobile)
    }

    @Test
    fun pcLoginCodeIsConfirmedOnce() {
        login("demo", "123456")
        started(MainAct::class.java)
        val intent = ScanLoginAct.newIntent(RuntimeEnvironment.getApplication(), "PC-LOGIN-0001")
        val first = open<ScanLoginAct>(intent)
        tap(first.window.decorView, "确认登录")
        await { first.takeIf { it.isFinishing } }
        // the code is spent: a second confirmation is refused and the screen stays
        val second = open<ScanLoginAct>(intent)
        tap(second.window.decorView, "确认登录")
        val refused = await { second.viewModel.loginResult.value }
        assertFalse(refused.isSuccess || second.isFinishing)
    }

    @Test
    fun aboutOpensThePrivacyPolicy() {
        tap(mineTab().window.decorView, "关于我们")
        val about = open<AboutAct>(started(AboutAct::class.java))
        about.findViewById<View>(R.id.btn_privacy_policy)!!.performClick()
        started(PrivacyAct::class.java)
    }

    /** The policy page failing to load (offline) shows the error layout; its retry loads the page again. */
    @Test
    @Suppress("DEPRECATION")
    fun aPolicyPageThatFailsToLoadOffersItsRetry() {
        val privacy = open<PrivacyAct>(Intent(RuntimeEnvironment.getApplication(), PrivacyAct::class.java))
        val web = privacy.findViewById<WebView>(R.id.wv_policy_html)!!
        val client = shadowOf(web).webViewClient
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_INTERNET_DISCONNECTED", web.url)
        client.onPageFinished(web, web.url)
        assertTrue(shows(privacy.window.decorView, "点击重试"))
        tap(privacy.window.decorView, "点击重试")
        client.onPageFinished(web, web.url)
        assertFalse(shows(privacy.window.decorView, "点击重试"))
    }

    @Test
    fun anOlderInstallIsOfferedTheUpdate() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.8.0"
        tap(mineTab().window.decorView, "当前版本v1.8.0")
        val update = dialog<UpdateDialog>()
        assertTrue(shows(update.window!!.decorView, "v1.8.74"))
        tap(update.window!!.decorView, "立即升级")
        assertTrue(shows(update.window!!.decorView, "正在更新"))
        // the package is downloaded from the server the app talks to; at 100% the dialog closes
        await { update.takeIf { !it.isShowing } }
        assertTrue(java.io.File(app.cacheDir, "iot-apps.apk").length() > 0)
    }

    @Test
    fun logoutReturnsToTheLoginScreen() {
        val main = mineTab()
        tap(main.window.decorView, "退出登录")
        tap(dialog<CommonDialog>().window!!.decorView, "确定")
        started(LoginAct::class.java)
        // the push alias goes with the login: the push library reports the alias taken off
        await { shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.firstOrNull {
            it.action == "com.qcloud.iot.push.intent.MESSAGE" &&
                it.getParcelableExtra<QPushCommandBean>("q_push_message")?.commandType == CommandType.UNSET_ALIAS } }
    }

    /** The login screen's logo opens the server dialog: the host typed there is where the login then goes. */
    @Test
    fun hostTypedInTheServerDialogServesTheLogin() {
        val server = HostConfig.getHost()
        HostConfig.setHost("")
        val login = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        login.findViewById<View>(R.id.iv_logo)!!.performClick()
        val dialog = dialog<EditNameDialog>()
        dialog.findViewById<EditText>(R.id.etDevice)!!.setText(server)
        dialog.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals(server, HostConfig.getHost())
        type(login, R.id.edt_login_account_input, "demo")
        type(login, R.id.edt_login_password_input, "123456")
        login.findViewById<android.widget.CheckBox>(R.id.agreementCheckBox)!!.isChecked = true
        tap(login.window.decorView, "登录")
        started(MainAct::class.java)
    }
}
