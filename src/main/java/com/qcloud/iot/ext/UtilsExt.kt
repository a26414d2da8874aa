/*
 * easyDispose disposes a subscription only if it is non-null and still active. delay runs a block
 * on the Android main thread after a set time (500 ms by default) and returns a Disposable that
 * can cancel it before it fires.
 */
package com.qcloud.iot.ext

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

inline fun Disposable?.easyDispose() {
    this?.run {
        if (!isDisposed) {
            dispose()
        }
    }
}

/**
 * 任意bean使用延时
 */
inline fun Any.delay(time: Long = 500L, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, crossinline block: () -> Unit): Disposable {
    // The timer emits once after the delay, so the block runs a single time.
    return Observable.timer(time, timeUnit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(l: Long?) {
                    block()
                }
            })
}
