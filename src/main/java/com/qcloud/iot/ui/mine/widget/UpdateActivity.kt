/*
 * Shows the installed version, asks the server for newer version info, and downloads and installs
 * an update. initView fills the views and starts loadVersionInfo, and initData subscribes to three
 * LiveData streams whose results drive the UI. Tapping update calls checkForUpdate. The URL it
 * returns opens a confirm dialog, then a storage-permission check, then a DownloadDialog. Install
 * permission goes through request code 121, and on denial through the unknown-sources settings
 * screen with code 122; both paths end in installApk on the current dialog. resumeCheck carries
 * the app-settings detour across to onResume.
 */
package com.qcloud.iot.ui.mine.widget

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.iot.entity.App
import com.qc.support.permission.ActPerChecker
import com.qcloud.iot.R
import com.qcloud.iot.ui.mine.viewmodel.UpdateVMImpl
import com.qcloud.qclib.beans.ApiResult
import app.helper2.ImagePickerUtils
import app.util2.StringUtils
import app.info.AppInfo
import com.qcloud.iot.BuildConfig
import com.qcloud.iot.widgets.dialog.DownloadDialog
import timber.log.Timber
import ui.ext.createDialog

class UpdateActivity : BaseActivity<UpdateVMImpl>() {

    // Set when the user is sent to settings, so the permission check is repeated on return
    private var resumeCheck = false

    private val permChecker by lazy { ActPerChecker(this) }
    /**
     * Keeps the latest download dialog so the permission and settings callbacks can call
     * installApk on it; while it is null, those calls do nothing.
     */
    private var downloadDialog: DownloadDialog? = null

    override fun initView() {
        setupViews()
        // This spinner is dismissed by whichever of onVersionLoaded or onVersionError runs first.
        showLoadingDefault()
        viewModel?.loadVersionInfo(BuildConfig.VERSION_CODE)
    }

    override fun getLayoutId(): Int = 2131558460

    override fun getViewModelClass(): Class<UpdateVMImpl> = UpdateVMImpl::class.java

    override fun initData() {
        super.initData()

        // The observers are tied to this activity's lifecycle, so a result that arrives while the
        // activity is stopped is delivered when it becomes active again.
        viewModel?.versionState?.observe(this, Observer {
            onVersionLoaded(it)
        })
        viewModel?.stringLiveData?.observe(this, Observer {
            onVersionError(it)
        })
        // The last value of updateUrlState is also read in onResume to recover the URL after
        // returning from app settings.
        viewModel?.updateUrlState?.observe(this, Observer {
            onDownloadUrlLoaded(it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the "install unknown apps" settings screen
        if (requestCode == 122) {
            // resultCode is not checked, so installApk runs again however the user left the
            // settings screen.
            downloadDialog?.installApk()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 121 is the code used in requestPermissions below, and only the first grant result is
        // read.
        if (requestCode == 121) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadDialog?.installApk()
            } else {
                // On denial, or on an empty result such as a cancelled request, this opens the
                // unknown-sources settings screen; its return arrives in onActivityResult with
                // 122.
                startActivityForResult(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES),
                    122
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumeCheck) {
            // If updateUrlState has no value yet, the URL falls back to an empty string.
            checkPermissionThenDownload(viewModel?.updateUrlState?.value?.data.orEmpty())
        }
        // Cleared on every resume, so each trip to settings triggers only one recheck.
        resumeCheck = false
    }

    private fun onVersionLoaded(it: ApiResult<App.Version>) {
        dismissLoading()
        val version = it.data
        if (it.isSuccess && version != null) {
            // The button appears only when the server reports isUpdate and supplies a url; a null
            // content shows as empty text.
            if (version.isUpdate && version.url != null) {
                findViewById<AppCompatTextView>(R.id.btn_update)!!.setVisibility(View.VISIBLE)
            } else {
                findViewById<AppCompatTextView>(R.id.btn_update)!!.setVisibility(View.GONE)
            }
            findViewById<AppCompatTextView>(R.id.tv_content)!!.text = version.content ?: ""
        } else {
            findViewById<AppCompatTextView>(R.id.btn_update)!!.setVisibility(View.GONE)
            val tip = getString(R.string.str_0225)
            showToast(tip)
        }
    }

    private fun onVersionError(it: String) {
        dismissLoading()
        findViewById<AppCompatTextView>(R.id.btn_update)!!.setVisibility(View.GONE)
        showToastMsg(it)
    }

    private fun onDownloadUrlLoaded(it: ApiResult<String>) {
        dismissLoading()
        // A null URL on success becomes an empty string before it reaches the dialog.
        if (it.isSuccess) {
            showUpdateDialog(it.data.orEmpty())
        } else {
            showToastMsg(getString(2131886692))
        }
    }

    private fun showUpdateDialog(apkUrl: String) {
        // Back and outside touches cannot dismiss this dialog; only confirm starts the permission
        // check.
        createDialog()
            .setTitle(getString(2131886659))
            .setMessage(getString(R.string.str_0227))
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
            .setConfirmText(getString(2131886176))
            .setConfirmListener { checkPermissionThenDownload(apkUrl) }
            .setCancelText(getString(2131886159))
            .show()
    }

    private fun setupViews() {
        findViewById<AppCompatImageView>(R.id.iv_logo)!!.setImageLevel(3)
        findViewById<AppCompatImageView>(R.id.iv_logo_name)!!.setImageLevel(3)
        findViewById<AppCompatTextView>(R.id.tv_version)!!.setText(
            getString(
                2131886840,
                AppInfo.getVersionName(this)
            )
        )
        findViewById<AppCompatTextView>(R.id.btn_update)!!.setOnClickListener {
            showLoadingDefault()
            // The result comes back through updateUrlState, whose observer dismisses this spinner.
            viewModel?.checkForUpdate(BuildConfig.VERSION_CODE)
        }
    }

    private fun checkPermissionThenDownload(apkUrl: String) {
        val tip = getString(2131886662)
        val requestTip = getString(2131886663)
        val perArr = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The grant callback starts the download, and the denial callback offers a route to app
        // settings; the permission array is spread with *.
        permChecker.requestPermissions({ startDownload(apkUrl) }, {
            createDialog()
                .setConfirmListener {
                    ImagePickerUtils.openAppSettings(this)
                    // Set after opening settings so that onResume repeats the permission check
                    // when the user returns.
                    resumeCheck = true
                }
                .setMessage(getString(R.string.str_0128))
                .show()
        }, tip, requestTip, *perArr)
    }

    private fun startDownload(apkUrl: String) {
        Timber.d("apkUrl = $apkUrl")
        // Each call creates a new dialog and replaces the stored reference.
        downloadDialog = DownloadDialog(this@UpdateActivity)
        downloadDialog?.setDownloadUrl(apkUrl)
        downloadDialog?.setOnDownloadListener(object : DownloadDialog.OnDownloadListener {
            override fun onStart() {
            }

            override fun onRequestPermissions(permissions: Array<String>) {
                // The dialog's permission requests pass through an explanation dialog before the
                // system prompt with code 121.
                requestPermissions(permissions)
            }
        })
        downloadDialog?.show()
    }

    private fun requestPermissions(perArr: Array<String>) {
        createDialog()
            .setTitle(getString(2131886665))
            .setMessage(getString(2131886859))
            .setConfirmText(getString(2131886170))
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
            .setConfirmListener {
                // The answer arrives in onRequestPermissionsResult under code 121.
                ActivityCompat.requestPermissions(
                    this,
                    perArr,
                    121
                )
            }
            .show()
    }

    class UpdateLauncher {
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, UpdateActivity::class.java))
        }
    }

    companion object {
        /**
         * One launcher instance is shared, and start opens this screen with an explicit intent
         * from the given context.
         */
        val launcher: UpdateLauncher =
            UpdateLauncher()
    }
}
