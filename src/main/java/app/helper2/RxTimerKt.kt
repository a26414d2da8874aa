/*
 * Schedules work with RxJava: a one-shot delay and a countdown both deliver on the Android main
 * thread and return a Disposable for cancelling.
 */
package app.helper2

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 延时后在主线程执行
 */
fun Any.timer2(
    time: Long = 500,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    block: () -> Unit,
) = Observable.timer(time, timeUnit).observeOn(AndroidSchedulers.mainThread())
    .subscribe { block() }

fun Disposable?.dispose() {
    // A null or already disposed handle is ignored.
    if (this != null && !isDisposed) dispose()
}

/**
 * 倒计时工具函数
 * @param count 总倒计时次数 (秒)
 * @param period 间隔时间
 * @param timeUnit 时间单位 (默认秒)
 * @param onTick 每秒回调 (参数为剩余秒数)
 * @param onFinish 倒计时结束回调
 */
fun Any.intervalCountdown(
    count: Long = 60,
    period: Long = 1,
    timeUnit: TimeUnit = TimeUnit.SECONDS,
    onTick: ((Long) -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
) = Observable.intervalRange(0, count + 1L, 0L, period, timeUnit)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe { remaining ->
        val countDown = abs(count - remaining)
        // intervalRange emits 0..count, the first at once, so with count 60 onTick gets 60 through
        // 1 and onFinish fires one period after the last tick.
        when {
            countDown == 0L -> onFinish?.invoke()
            else -> onTick?.invoke(countDown)
        }
    }
