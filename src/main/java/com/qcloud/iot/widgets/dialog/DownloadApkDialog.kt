/*
 * Shows a fixed, centred dialog that downloads an APK through FileModuleImpl and shows progress in
 * a bar and two text views. The download callback keeps the file on success and starts
 * installation at once. From Android O, installation first checks canRequestPackageInstalls.
 * Without that permission it closes the dialog and asks the listener to request
 * REQUEST_INSTALL_PACKAGES, so the caller must later call install or installApkWithPermission to
 * retry with the stored file. Errors close the dialog and notify the listener.
 */
package com.qcloud.iot.widgets.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.iot.R
import com.qcloud.iot.module.impl.FileModuleImpl
import com.qcloud.qclib.callback.DownloadCallback
import app.toast.ToastManager
import com.qcloud.qclib.utils.IntentUtil
import app.util2.ScreenUtils
import com.qcloud.qclib.widget.customview.CustomProgressBar
import java.io.File
import timber.log.Timber

class DownloadApkDialog @JvmOverloads constructor(private val mContext: Context, themeResId: Int = R.style.UpdateDialog) : Dialog(mContext, themeResId) {

    /**
     * Last total seen. The bar maximum and size label are rebuilt only when it changes, and since
     * it starts at 0, the first positive total always sets them.
     */
    private var mTotal: Long = 0
    /**
     * Set only in onSuccess. Until then install() passes null to installApp.
     */
    private var mFile: File? = null

    init {
        initDialog()
    }

    private fun initDialog() {
        setContentView(R.layout.dialog_download_apk)
        window!!.attributes.apply {
            // Width is four fifths of the screen, e.g. 1080 px gives 864. The attributes are
            // assigned back to the window so the changes take effect.
            width = ScreenUtils.getScreenWidth(mContext) * 4 / 5
            gravity = Gravity.CENTER
            window!!.attributes = this
        }
        // Neither back nor an outside touch closes it, so only the download callbacks dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun downloadApk(apkUrl: String) {
        FileModuleImpl().downloadApk("waapp.apk", apkUrl, object : DownloadCallback {
            override fun onAccept(acceptStr: String) {
                Timber.e("onAccept: $acceptStr")
            }

            override fun onProgress(progress: Long, total: Long) {
                // Unknown or zero totals are skipped, which also keeps the percent division from
                // dividing by zero.
                if (total > 0) {
                    if (mTotal != total) {
                        mTotal = total
                        findViewById<CustomProgressBar>(R.id.pb_download)!!.max = total.toInt()
                        findViewById<AppCompatTextView>(R.id.tv_progress)!!
                            .text = String.format("%.2fM", total / 1024 / 1024f)
                    }
                    findViewById<CustomProgressBar>(R.id.pb_download)!!.progress = progress.toInt()
                    // Whole-number percent, e.g. 1310720 of 5242880 gives 131072000 / 5242880 =
                    // 25, so "25%".
                    val percent = "${progress * 100 / total}%"
                    findViewById<AppCompatTextView>(R.id.tv_percent)!!.text = percent
                }
            }

            override fun onError(errMsg: String) {
                ToastManager.show(mContext, R.string.tip_download_error)
                dismiss()
                Timber.e("onError: $errMsg")
                onDownloadListener?.onError()
            }

            override fun onComplete(completeMsg: String) {
                // Closes the dialog whatever the outcome was.
                dismiss()
                Timber.e("onComplete: $completeMsg")
            }

            override fun onSuccess(file: File) {
                Timber.e("onSuccess: ${file.name}")
                ToastManager.show(mContext, R.string.tip_download_success)
                mFile = file
                installApp(file)
            }
        })
    }

    /**
     * Android8.0需要用到未知应用安装权限,因此需要进行权限校验
     * 需要申请未知应用安装权限
     */
    private fun installApp(file: File?) {
        // Below Android O there is no runtime check, so it installs straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val haveInstallPermission = mContext.packageManager.canRequestPackageInstalls()
            if (haveInstallPermission) {
                installApk(file)
            } else {
                // Closes first, then hands the permission request to the caller.
                dismiss()
                onDownloadListener?.onRequestPermission(arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES))
            }
        } else {
            installApk(file)
        }
    }

    private fun installApk(file: File?) {
        val intent: Intent? =
            IntentUtil.getInstallAppIntent(mContext, file, mContext.packageName)
        // If IntentUtil returns no intent, nothing is started.
        intent?.let { mContext.startActivity(it) }
    }

    interface OnDownloadListener {
        fun onError()
        fun onRequestPermission(permissions: Array<String>)
    }
    var onDownloadListener: OnDownloadListener? = null


    /**
     * Retries installation with the file kept from onSuccess.
     */
    fun install() {
        installApp(mFile)
    }


    /**
     * Does the same as install(). Both go back through the permission check.
     */
    fun installApkWithPermission() {
        installApp(mFile)
    }

}
