package com.qc.support.ext.rx_aty_result2

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Observable

/** A launch that HolderActivity runs for its result: the intent, an optional handler of the result, the listener told of it. */
open class ChartKeys(val intent: Intent?, val resultCallback: ResultCallback?, val resultHandler: SelectOption? = null)

/** A launch of an IntentSender for its result. */
class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int,
    val extraFlags: Int,
    val options: Bundle?,
    resultCallback: ResultCallback?,
) : ChartKeys(null, resultCallback)

/** Told of the result once the holder has finished, or of the error that kept the launch from starting. */
interface ResultCallback {
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onError(error: Throwable)
}

/** Handles a result before the holder finishes; the holder finishes when the returned work completes. */
interface SelectOption {
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): Completable
}

/** The outcome of a launch: the result code and the returned data. */
class ActivityResult(val resultCode: Int, val data: Intent?)

/**
 * Starts an intent for its result through HolderActivity, from an activity or a fragment, and emits the
 * result once, when the holder has finished.
 */
class RxActivityResult private constructor(private val activity: Activity) {

    fun startIntent(intent: Intent): Observable<ActivityResult> = Observable.create { emitter ->
        HolderActivity.setPendingRequest(ChartKeys(intent, object : ResultCallback {
            override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
                emitter.onNext(ActivityResult(resultCode, data))
                emitter.onComplete()
            }

            override fun onError(error: Throwable) = emitter.onError(error)
        }))
        activity.startActivity(Intent(activity, HolderActivity::class.java))
    }

    companion object {
        fun on(activity: Activity) = RxActivityResult(activity)

        fun on(fragment: Fragment) = RxActivityResult(fragment.requireActivity())
    }
}
