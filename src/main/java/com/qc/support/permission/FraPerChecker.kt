/*
 * Fragment-scoped counterpart of the activity checker. It holds the fragment weakly, checks
 * permission state against it, and reads the activity from the fragment on each call. Setup only
 * happens if the fragment is already attached to an AppCompatActivity when constructed. Otherwise
 * rxPermissions, the destroy observer and the dialog are never initialised.
 */
package com.qc.support.permission

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.tbruyelle.rxpermissions2.RxPermissions
import app.permission.BasePermissionChecker
import app.permission.PermissionDialogDesc
import java.lang.ref.WeakReference

/**
 * 碎片级权限请求
 */
class FraPerChecker(fragment: Fragment,
                    desc: PermissionDialogDesc? = null) : BasePermissionChecker() {

    /**
     * 碎片的弱引用
     */
    private var fragmentRef: WeakReference<Fragment>? = WeakReference(fragment).also {
        val activity = fragment.activity
        if (activity is AppCompatActivity) {
            rxPermissions = RxPermissions(activity)
            // Only ON_DESTROY is handled, so this class has no resume or stop hooks.
            fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> release()
                    else -> {
                    }
                }
            })
            initDialog(desc)
        }
    }

    override fun requestPermissions(onSuccess: () -> Unit,
                                    onError: () -> Unit,
                                    title: String?,
                                    content: String?,
                                    vararg permissions: String) {
        // Skipped once the fragment is released or collected, but the base request still runs.
        fragmentRef?.get()?.apply {
            checkPermissionState(title, content, this, *permissions)
        }
        super.requestPermissions(onSuccess, onError, title, content, *permissions)
    }

    /**
     * Null once released, or while the fragment is detached from its activity.
     */
    override fun getActivity(): Activity? {
        return fragmentRef?.get()?.activity
    }

    override fun release() {
        super.release()
        fragmentRef?.clear()
        fragmentRef = null
    }
}
