/*
 * Activity-scoped permission checker. It builds RxPermissions for the activity, routes the
 * activity's resume, stop and destroy events to onResume, onStop and release, and checks
 * permission state against the activity before the base class handles the request. The activity is
 * held weakly and cleared on destroy. After that, requests go straight to the base logic and
 * getActivity returns null.
 */
package com.qc.support.permission

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.tbruyelle.rxpermissions2.RxPermissions
import app.permission.BasePermissionChecker
import app.permission.PermissionDialogDesc
import java.lang.ref.WeakReference

/**
 * 页面级权限请求
 */
open class ActPerChecker(
    activity: AppCompatActivity,
    desc: PermissionDialogDesc? = null)
    : BasePermissionChecker() {

    /**
     * 页面对象弱引用
     */
    private var activityRef: WeakReference<AppCompatActivity>? = WeakReference(activity).also {
        // This runs in the property initializer, which comes before the init block, so
        // rxPermissions and the observer exist before initDialog runs.
        rxPermissions = RxPermissions(activity)
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_STOP -> onStop()
                Lifecycle.Event.ON_DESTROY -> release()
                else -> {
                }
            }
        })
    }

    init {
        initDialog(desc)
    }

    override fun requestPermissions(onSuccess: () -> Unit,
                                    onError: () -> Unit,
                                    title: String?,
                                    content: String?,
                                    vararg permissions: String) {
        // Skipped once the activity is collected or released, but the base request below still
        // runs.
        activityRef?.get()?.apply {
            checkPermissionState(title, content, this, *permissions)
        }
        super.requestPermissions(onSuccess, onError, title, content, *permissions)
    }

    override fun getActivity(): Activity? {
        return activityRef?.get()
    }

    override fun release() {
        super.release()
        activityRef?.clear()
        activityRef = null
    }

    open fun onResume() {}

    open fun onStop() {}
}
