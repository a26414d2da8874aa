package com.qc.support.ext

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.qc.support.ext.rx_aty_result2.RxActivityResult

/**
 * Starts [intent] and passes the non-null returned data to [callback] on RESULT_OK;
 * the subscription is disposed when the activity is destroyed.
 */
fun AppCompatActivity.launchActivityForData(
    intent: Intent,
    callback: ((Intent) -> Unit)?,
){
    val disposable =
        RxActivityResult.on(this).startIntent(intent).subscribe { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@subscribe
            }
            // Unlike launchActivityForResult, the callback's parameter type is a non-null Intent.
            result.data?.let { callback?.invoke(it) }
        }
    // Disposed on ON_DESTROY so the callback never runs against a destroyed activity.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (Lifecycle.Event.ON_DESTROY == event) {
            disposable.dispose()
        }
    })
}


/**
 * Starts [intent] and passes the non-null returned data to [callback] on RESULT_OK;
 * the subscription is disposed when the fragment is destroyed.
 */
fun Fragment.launchFragmentForData(
    intent: Intent,
    callback: ((Intent) -> Unit)?,
){
    val disposable = RxActivityResult.on(this).startIntent(intent).subscribe { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@subscribe
        }
        result.data?.let { callback?.invoke(it) }
    }
    // Uses the fragment's lifecycle, so disposal follows the fragment's destruction.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (Lifecycle.Event.ON_DESTROY == event) {
            disposable.dispose()
        }
    })
}
