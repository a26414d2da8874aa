/*
 * Runs the launch sequence: a two-second timer, then the privacy agreement check, then tracking,
 * library setup and an update check, and finally a jump to the main or login screen. The update
 * result comes back through the view model's updateState. When an update exists, the user is led
 * through storage permission, download and install-permission steps before installation. Two flags
 * carry pending work across trips to other screens, and onResume picks that work up when the user
 * returns.
 */
package com.qcloud.iot.ui.main.widget

import androidx.lifecycle.Observer as LiveDataObserver
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import timber.log.Timber
import com.qc.iot.AppApplication
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.support.permission.ActPerChecker
import com.qcloud.iot.R
import com.qcloud.iot.ui.main.viewmodel.LauncherVMImpl
import com.qcloud.iot.ui.user.widget.LoginActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.qcloud.qclib.base.CommonDialog
import app.util2.PreferenceHelper
import com.qcloud.iot.BuildConfig
import lib.core.tracking.Tracker
import com.qcloud.iot.widgets.dialog.PrivacyDialog
import com.qcloud.iot.widgets.dialog.DownloadDialog
import ui.ext.DialogHelper
import lib.biz.support.helper.init.AppInit
import com.qcloud.qclib.beans.ApiResult
import app.helper2.ImagePickerUtils
import app.util2.StringUtils
import java.util.concurrent.TimeUnit

/**
 * @Description: App启动页面
 */
class LauncherActivity : BaseActivity<LauncherVMImpl>() {
    override fun getViewModelClass(): Class<LauncherVMImpl> = LauncherVMImpl::class.java
    override fun getLayoutId(): Int = R.layout.activity_launcher

    // 隐私协议对话框返回
    private var privacyDialogPending = false

    // 从设置页面返回后重新申请存储权限
    private var loginCheckPending = false
    /**
     * Held so onDestroy can cancel the timer if the activity goes away before it fires.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Kept so permission and settings results can resume installation on the same dialog that
     * downloaded the APK.
     */
    private var downloadDialog: DownloadDialog? = null
    /**
     * Created once and reused, so returning from the privacy page shows the same dialog again.
     */
    private var privacyDialog: PrivacyDialog? = null
    private val permissionChecker: ActPerChecker by lazy { ActPerChecker(this) }

    override fun initData() {
        super.initData()

        viewModel?.run {
            // Each value ends the launch step: a successful result opens the update dialog, and
            // any other result moves on to main or login.
            updateState.observe(this@LauncherActivity, LiveDataObserver {
                onUpdateStateChanged(it)
            })
        }
    }

    override fun initView() {
        startCountdown()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 121 is the code used by requestInstallPermission; only the first grant result is
        // checked.
        if (requestCode == 121) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadDialog?.installApk()
            } else {
                // When refused, the system page for allowing unknown app sources is opened, and
                // its result comes back as 122 in onActivityResult.
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                startActivityForResult(intent, 122)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (privacyDialogPending) {
            privacyDialogPending = false
            showPrivacyDialog()
        }

        // Set after the user was sent to app settings for storage access. The URL comes from the
        // last update result, or an empty string when there is none.
        if (loginCheckPending) {
            requestStoragePermission(viewModel?.updateState?.value?.data.orEmpty())
        }
        // Cleared on every resume, so the retry runs at most once per trip to settings.
        loginCheckPending = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code other than 122 navigates on to main or login.
        if (requestCode == 122) {
            downloadDialog?.installApk()
        } else {
            navigateNext()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }


    //***********************
    // 方法
    //***********************

    private fun goMain() {
        MainActivity.start(this, 0)
        finish()
    }

    private fun goLogin() {
        LoginActivity.start(this)
        finish()
    }

    private fun navigateNext() {
        if (AppApplication.isLoggedIn) {
            goMain()
        } else {
            goLogin()
        }
    }

    private fun startCountdown() {
        // The timer emits one value after two seconds on the main thread. An error takes the same
        // path, so start-up still reaches the privacy check.
        Observable.timer(
            2L,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {
            override fun onError(e: Throwable) {
                checkPrivacyAndStart()
            }

            override fun onSubscribe(d: Disposable) {
                countdownDisposable = d
            }

            override fun onNext(t: Long) {
                checkPrivacyAndStart()
            }

            override fun onComplete() {}
        })
    }

    private fun onUpdateStateChanged(state: ApiResult<String>) {
        dismissLoading()
        if (state.isSuccess) {
            showUpdateDialog(state.data.orEmpty())
        } else {
            navigateNext()
        }
    }

    private fun checkPrivacyAndStart() {
        // Only the privacy dialog's confirm button writes this flag, so the dialog returns on
        // every launch until the user agrees.
        val isAgree = PreferenceHelper.getBoolean("is_agree_privacy", false)
        if (!isAgree) {
            showPrivacyDialog()
        } else {
            startApp()
        }
    }


    private fun initTracking() {
        Tracker.getInstance().register(this)
    }

    private fun showUpdateDialog(url: String) {
        // The dialog can't be dismissed by back or an outside touch; confirming starts the storage
        // permission request.
        DialogHelper.createDialog(this)
            .setTitle(getString(R.string.str_0123))
            .setMessage(getString(R.string.str_0124))
            .setConfirmText(getString(R.string.str_0125))
            .setConfirmListener { requestStoragePermission(url) }
            .setCancelableFlag(false).setCanceledOnTouchOutsideFlag(false).show()
    }

    private fun downloadApk(apkUrl: String) {
        Timber.d("apkUrl = $apkUrl")
        downloadDialog = DownloadDialog(this)
        downloadDialog?.setDownloadUrl(apkUrl)
        downloadDialog?.setOnDownloadListener(object : DownloadDialog.OnDownloadListener {
            // Cancelling the download skips the update and continues to main or login.
            override fun onCancel() = navigateNext()

            override fun onRequestPermissions(permissions: Array<String>) {
                requestInstallPermission(permissions)
            }
        })
        downloadDialog?.show()
    }

    private fun requestInstallPermission(permissions: Array<String>) {
        // This explaining dialog comes first; only its confirm button issues the system request
        // with code 121.
        DialogHelper.createDialog(this)
            .setTitle(getString(R.string.str_0129))
            .setMessage(getString(R.string.str_0130))
            .setCancelableFlag(false).setCanceledOnTouchOutsideFlag(false)
            .setConfirmText(getString(R.string.str_0139))
            .setConfirmListener {
                ActivityCompat.requestPermissions(this@LauncherActivity, permissions,
                    121)
            }
            .show()
    }

    private fun requestStoragePermission(apkUrl: String) {
        val title = getString(R.string.str_0126)
        val message = getString(R.string.str_0127)
        // 请求读取内存卡权限
        permissionChecker.requestPermissions({
            // 同意授权，下载安装包
            downloadApk(apkUrl)
        }, {
            // On refusal the user is offered the app settings page. loginCheckPending then makes
            // onResume repeat this request when they come back.
            DialogHelper.createDialog(this).setConfirmListener {
                ImagePickerUtils.openAppSettings(this@LauncherActivity)
                loginCheckPending = true
            }.setMessage(getString(R.string.str_0128))
                .show()
        }, title, message,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun startApp() {
        // Tracking registration happens only here, after consent. The update check comes last
        // because its result drives navigation.
        initTracking()

        AppInit.init(AppApplication.instance)
        // 检查更新
        checkUpdate()
    }

    private fun checkUpdate() {
        viewModel?.checkUpdate(BuildConfig.VERSION_CODE)
    }

    private fun showPrivacyDialog() {
        // The click listener is attached only when the dialog is first created.
        if (privacyDialog == null) {
            privacyDialog = PrivacyDialog(this)
            privacyDialog?.onDialogBtnClickListener = object : CommonDialog.OnDialogBtnClickListener {
                override fun onBtnClick(view: View) {
                    when (view.id) {
                        // Consent is stored first, so later launches skip the dialog and go
                        // straight to startApp.
                        R.id.btn_confirm -> {
                            PreferenceHelper.putBoolean("is_agree_privacy",
                                true)
                            AppApplication.instance.initLibraries()
                            startApp()

                            AppInit.init(AppApplication.instance)
                        }
                        R.id.tv_tip -> {
                            // The flag makes onResume show this dialog again when the user returns
                            // from the privacy page.
                            privacyDialogPending = true
                            PrivacyActivity.start(this@LauncherActivity)
                        }
                        else -> {
                            // Any other button closes the launcher without starting the app.
                            finish()
                        }
                    }
                }
            }
        }
        privacyDialog?.show()
    }
}
