package com.qc.support.ext

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.qc.support.ext.rx_aty_result2.RxActivityResult

/**
 * Starts [intent] and passes the returned data to [callback] on RESULT_OK;
 * the subscription is disposed when the activity is destroyed.
 */
fun AppCompatActivity.launchActivityForResult(
    intent: Intent,
    callback: ((Intent?) -> Unit)?,
){
    val disposable =
        RxActivityResult.on(this).startIntent(intent).subscribe { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@subscribe
            }
            // The returned data may be null.
            callback?.invoke(result.data)
        }
    // Disposing on ON_DESTROY keeps a late result from reaching a destroyed activity.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (Lifecycle.Event.ON_DESTROY == event) {
            disposable.dispose()
        }
    })
}


/**
 * Starts [intent] and passes the returned data to [callback] on RESULT_OK;
 * the subscription is disposed when the fragment is destroyed.
 */
fun Fragment.launchFragmentForResult(
    intent: Intent,
    callback: ((Intent?) -> Unit)?,
){
    val disposable =   RxActivityResult.on(this).startIntent(intent).subscribe { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@subscribe
        }
        callback?.invoke(result.data)
    }
    // Tied to the fragment's own lifecycle, so a result arriving after destroy is ignored.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (Lifecycle.Event.ON_DESTROY == event) {
            disposable.dispose()
        }
    })
}
