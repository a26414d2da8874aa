package com.qcloud.iot.widgets.dialog

import android.Manifest
import android.app.Activity
import android.os.Build
import app.dialog.UpdateDialog
import com.qcloud.iot.R
import com.qcloud.qclib.utils.IntentUtil
import java.io.File

/**
 * The older app's apk download dialog (existed nowhere: written from UpdateActivity's and LauncherActivity's calls).
 * It shows the program's update dialog with the download's progress, fetches the apk through the update library's
 * download manager (e.a.a.d.a) and, once it is complete, installs it, asking the caller for the install permission
 * first when the app may not install packages yet.
 */
class DownloadDialog(private val activity: Activity) {

    interface OnDownloadListener {
        fun onStart() {}
        fun onCancel() {}
        fun onRequestPermissions(permissions: Array<String>)
    }

    private var url = ""
    private var listener: OnDownloadListener? = null
    private var manager: e.a.a.d.a? = null
    private val apk = File(activity.cacheDir, "qc-apps.apk")
    private val dialog = UpdateDialog(activity, true).apply {
        setContent(activity.getString(R.string.str_0227))
        onUpdateListener = { download() }
        onLaterListener = {
            manager?.d()
            listener?.onCancel()
        }
    }

    fun setDownloadUrl(url: String) {
        this.url = url
    }

    fun setOnDownloadListener(listener: OnDownloadListener) {
        this.listener = listener
    }

    fun show() = dialog.show()

    private fun download() {
        listener?.onStart()
        manager = e.a.a.d.a.b_2(activity).b(url).a(apk.name).F(R.mipmap.app_icon).C(object : e.a.a.c.d_2() {
            override fun l(total: Int, current: Int) {
                if (total > 0 && current >= total) {
                    dialog.dismiss()
                    installApk()
                } else if (total > 0) {
                    dialog.setProgress(current * 100 / total)
                }
            }
        }).E(false).D(false).c()
        manager?.i()
    }

    /** Installs the downloaded apk; without the install permission the caller is asked to request it. */
    fun installApk() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.packageManager.canRequestPackageInstalls()) {
            listener?.onRequestPermissions(arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES))
            return
        }
        IntentUtil.getInstallAppIntent(activity, apk, activity.packageName)?.let { activity.startActivity(it) }
    }
}
