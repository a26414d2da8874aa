package com.qc.support.ext

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import b.n.i_2
import b.n.k_2
import e.f.d.d.q.g_2

/**
 * Starts [intent] and passes the returned data to [callback] on RESULT_OK;
 * the subscription is disposed when the activity is destroyed.
 */
fun AppCompatActivity.launchActivityForResult(
    intent: Intent,
    callback: ((Intent?) -> Unit)?,
){
    val disposable =
        g_2.a(this).e(intent).U { result ->
            if (result.b() != Activity.RESULT_OK) {
                return@U
            }
            // The returned data may be null.
            callback?.invoke(result.a())
        }
    // Disposing on ON_DESTROY keeps a late result from reaching a destroyed activity.
    lifecycle.a(object: i_2{
        override fun c(source: k_2, event: b.n.g_2.b_2) {
            if (b.n.g_2.b_2.ON_DESTROY == event) {
                disposable.f()
            }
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
    val disposable =   g_2.b(this).e(intent).U { result ->
        if (result.b() != Activity.RESULT_OK) {
            return@U
        }
        callback?.invoke(result.a())
    }
    // Tied to the fragment's own lifecycle, so a result arriving after destroy is ignored.
    lifecycle.a(object: i_2{
        override fun c(source: k_2, event: b.n.g_2.b_2) {
            if (b.n.g_2.b_2.ON_DESTROY == event) {
                disposable.f()
            }
        }
    })
}
