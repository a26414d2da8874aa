/*
 * Runs a list of requests one after another through Observable.concat and reports each response to
 * a Callback with its position, collecting results for a final onComplete. Each emission goes
 * through onResp, and the shared counter num is raised only after that, so positions follow
 * emission order. A -400 status reports once, clears the token, posts a bus event, cancels the
 * chain and sets flagLoginTimeout, so later responses and errors are not reported. Callers must
 * use the Callback overload of enqueue, because the plain ModuleCallback overload does nothing.
 */
package com.qcloud.qclib.base.module

import com.google.gson.JsonParseException
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.RxBusEvent
import app.util2.TokenManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

@Suppress("MemberVisibilityCanBePrivate")
class ConcatModuleCall<T : BaseResponse<*>>(mRequestList: List<Observable<*>>) : ModuleCall<T>() {
    /**
     * Filled in emission order with successful responses, or null for other non-(-400) statuses,
     * observer errors and responses after a login timeout.
     */
    private val resultList by lazy { ArrayList<T?>(0) }
    /**
     * Zero-based position of the emission being handled; passed as pos to onNext and onNextError.
     */
    private var num: Int = 0
    /**
     * Once set by a -400 status, responses add only null and onError reports nothing.
     */
    private var flagLoginTimeout: Boolean = false

    init {
        val observable :Observable<*> = Observable.concat(mRequestList)
        setObservable(observable)
    }

    /**
     * If t is not a BaseResponse the cast throws, and the catch reports code 400 with the
     * exception text at the current position.
     */
    private fun onResp(t: Any?) {
        if (flagLoginTimeout) {
            resultList.add(null)
            return
        }
        try {
            @Suppress("UNCHECKED_CAST")
            val result = t as T
            val msg = result.message
            when (result.status) {
                200 -> {
                    resultList.add(result)
                    val nextCallback = mModuleCallback
                    if (nextCallback is Callback<*>) @Suppress("UNCHECKED_CAST") {
                        (nextCallback as Callback<T>).onNext(num, result)
                    }
                }
                -400 -> {
                    // Reported before the flag is set, since onError stays silent once
                    // flagLoginTimeout is true.
                    onError(-400, msg ?: "登录超时!请重新登录!")
                    flagLoginTimeout = true
                    TokenManager.clearToken()
                    EventBus.getDefault().post(RxBusEvent.newBuilder(-400).obj(msg
                            ?: "登录超时!请重新登录!").build())
                    cancel()
                }
                else -> {
                    resultList.add(null)
                    onError(result.status, msg ?: "服务器请求出错!")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError(400, e.toString())
        }
    }

    private fun onError(errorCode: Int, errorMsg: String) {
        if (flagLoginTimeout) return
        val nextCallback = mModuleCallback
        if (nextCallback is Callback<*>) @Suppress("UNCHECKED_CAST") {
            (nextCallback as Callback<T>).onNextError(num, errorCode, errorMsg)
        }
    }

    /**
     * Replaces the base dispatch: only an Observable is subscribed, and each emission is handled
     * by onResp before num is advanced.
     */
    override fun classify() {
        val observable = mObservable
        if (observable is Observable<*>) {
            @Suppress("UNCHECKED_CAST") (observable as Observable<Any>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Any> {
                        override fun onSubscribe(d: Disposable) {
                            mCancelHandle = d
                        }

                        override fun onNext(t: Any) = onResp(t).also { num++ }

                        override fun onError(e: Throwable) {
                            if (e is IOException || e is HttpException) {
                                this@ConcatModuleCall.onError(404, "网络请求失败")
                            } else if (e is JsonParseException) {
                                this@ConcatModuleCall.onError(404, "数据解析出错")
                            } else {
                                this@ConcatModuleCall.onError(404, e.message ?: "未知错误")
                            }
                            // An observer error still adds a null slot and advances num, as a
                            // failed response does.
                            resultList.add(null)
                            num++
                        }

                        // Hands the collected list to the callback after marking the call done.
                        override fun onComplete() {
                            isDone = true
                            val nextCallback = mModuleCallback
                            if (nextCallback is Callback<*>) @Suppress("UNCHECKED_CAST") {
                                (nextCallback as Callback<T>).onComplete(resultList)
                            }
                        }

                    })
        }
    }

    /**
     * Returns this so the caller can keep the call for cancel(); the base enqueue enforces the
     * single-use rule.
     */
    fun enqueue(mCallback: Callback<T>): ConcatModuleCall<T> {
        super.enqueue(mCallback)
        return this
    }

    @Deprecated("useless")
    override fun enqueue(callback: ModuleCallback<T>) {
    }

    /**
     * Per-position callback: the single-result onSuccess and onError are final no-ops, so
     * subclasses receive results only through onNext, onNextError and onComplete.
     */
    abstract class Callback<T> : ModuleCallback<T>() {
        abstract fun onNext(pos: Int, t: T)

        /**
         * 不再回调, 结果通过 onNext 返回
         */
        final override fun onSuccess(t: T) {}

        abstract fun onNextError(pos: Int, errorCode: Int, errorMsg: String)

        /**
         * 不再回调, 错误通过 onNextError 返回
         */
        final override fun onError(status: Int, message: String) {}

        abstract fun onComplete(resultList: ArrayList<T?>)
    }
}
