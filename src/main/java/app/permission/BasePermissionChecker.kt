/*
 * Requests runtime permissions through an injected RxPermissions and decides when to show an
 * explanatory TipPopup. requestPermissions first marks each permission as asked in
 * PreferenceHelper, then subscribes and sends the boolean result to the success or error callback.
 * checkPermissionState reads those marks together with the system grant and rationale state to
 * decide whether to show the popup. Subclasses supply the Activity. rxPermissions must be assigned
 * before any request, because while it is null no request is made and neither callback runs.
 */
package app.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.popup.TipPopup
import com.tbruyelle.rxpermissions2.RxPermissions
import app.util2.PreferenceHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BasePermissionChecker {
    var rxPermissions: RxPermissions? = null

    /**
     * Set in onSubscribe so that release can cancel a request still in flight.
     */
    private var disposable: Disposable? = null

    /**
     * Shared popup reused by showDialog. initDialog or createDialog creates it, and release clears
     * it.
     */
    private var loadingDialog: TipPopup? = null

    abstract fun getActivity(): Activity?

    fun initDialog(
        desc: PermissionDialogDesc?
    ) {
        // Without an activity or a description, the existing popup is left unchanged.
        val activity = getActivity() ?: return
        if (desc == null) {
            return
        }
        loadingDialog = TipPopup(activity, desc.title, desc.content)
    }

    open fun requestPermissions(
        onSuccess: () -> Unit,
        onError: () -> Unit,
        title: String? = null,
        content: String? = null,
        vararg permissions: String
    ) {
        //记录权限请求过一次
        permissions.forEach {
            // The marks are written before the activity check, so a request that ends in onError
            // because the activity is gone still counts as asked.
            PreferenceHelper
                .putBoolean(
                    getFirstCheckKey(it),
                    true
                )
        }
        val activity = getActivity()
        if (activity == null) {
            onError()
            return
        }
        // RxPermissions.request emits one boolean that is true only when every listed permission
        // is granted.
        rxPermissions?.request(*permissions)?.subscribe(object :
            Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            override fun onNext(user: Boolean) {
                if (user) {
                    onSuccess()
                } else {
                    onError.invoke()
                }
            }

            override fun onError(e: Throwable) {
                onError.invoke()
            }

            override fun onComplete() {
                // The popup is dismissed on completion only, not in onError.
                loadingDialog?.dismiss()
            }
        })
    }

    /**
     * Shows the popup when any permission was not yet marked as asked. Otherwise it stays silent
     * when all permissions are granted or no rationale is wanted. Example: CAMERA was asked
     * before, is denied, and has rationale true, so allGranted is false, noRationale is false, and
     * the popup appears.
     */
    fun checkPermissionState(
        title: String?, content: String?, page: Any, vararg permissions: String
    ) {
        val activity = getActivity() ?: return
        val isFirstRequestList = permissions.map {
            // Reads the mark that requestPermissions writes; any false result sends the flow
            // straight to showDialog.
            PreferenceHelper.getBoolean(getFirstCheckKey(it))
        }
        if (isFirstRequestList.any { !it }) {
            showDialog(title, content, page)
            return
        }
        timber.log.Timber.tag(TAG).d("checkSelfPermission")
        val checkSelfPermissions = permissions.map {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        checkSelfPermissions.forEachIndexed { index, any ->
            timber.log.Timber.tag(TAG).d("${permissions[index]} $any")
        }
        timber.log.Timber.tag(TAG).d("shouldShowRequestPermissionRationale")
        val shouldShowRequestPermissionRationale = permissions.map {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
        shouldShowRequestPermissionRationale.forEachIndexed { index, any ->
            timber.log.Timber.tag(TAG).d("${permissions[index]} $any")
        }
        val allGranted = checkSelfPermissions.all { it }
        val noRationale = !shouldShowRequestPermissionRationale.any { it }
        timber.log.Timber.tag(TAG).d("$checkSelfPermissions $shouldShowRequestPermissionRationale $allGranted $noRationale")
        if (allGranted) {
            return
        }
        // Every permission here was requested before. On Android, a false rationale after a denial
        // usually means the user chose not to be asked again, so no popup is shown.
        if (noRationale) {
            return
        }
        showDialog(title, content, page)
    }

    private fun showDialog(
        title: String?, content: String?, page: Any?
    ) {
        // On API 23 and below the popup is never shown.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return
        }
        val dialog = loadingDialog
        if (dialog != null) {
            // A non-empty title or content overrides the existing popup's text; empty values keep
            // its current text.
            if (!title.isNullOrEmpty()) {
                dialog.setTitle(title)
            }
            if (!content.isNullOrEmpty()) {
                dialog.setContent(content)
            }
            dialog.showOn(page)
        } else {
            createDialog(title, content)?.showOn(page)
        }
    }

    private fun getFirstCheckKey(key: String): String {
        // Example: android.permission.CAMERA becomes android.permission.CAMERA.FIRST_CHECK.
        return key + ".FIRST_CHECK"
    }

    private fun createDialog(
        title: String?, content: String?
    ): TipPopup? {
        // With neither a title nor content, no popup is created and showDialog shows nothing.
        if (title.isNullOrEmpty() && content.isNullOrEmpty()) {
            return null
        }
        val activity = getActivity() ?: return null
        loadingDialog =
            TipPopup(activity, title, content)
        return loadingDialog
    }

    /**
     * This also nulls rxPermissions, so later requests do nothing until a new instance is
     * assigned.
     */
    open fun release() {
        rxPermissions = null
        disposable?.dispose()
        disposable = null
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    companion object {
        private const val TAG = "\u6743\u9650\u68c0\u6d4b"
    }
}
