/*
 * Wraps one RxJava source (Observable, Single, Flowable or Maybe) held as Any. It subscribes on
 * the io scheduler, delivers results on the Android main thread and routes each result to a
 * ModuleCallback by its status. enqueue may run once; it stores the callback and calls classify,
 * which picks the subscriber by the source's runtime type. Each subscriber stores its Disposable
 * or Subscription in mCancelHandle so cancel() can stop it. Emissions go through dispose, and
 * failures go through onErrorAction to the same error path.
 */
package com.qcloud.qclib.base.module

import com.google.gson.JsonParseException
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.RxBusEvent
import app.util2.TokenManager
import io.reactivex.Flowable
import io.reactivex.FlowableSubscriber
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.reactivestreams.Subscription
import retrofit2.Call
import retrofit2.HttpException

@Suppress(
        "UNCHECKED_CAST",
        "MemberVisibilityCanBePrivate",
        "unused",
        "OverridingDeprecatedMember",
        "DeprecatedCallableAddReplaceWith",
        "CanBeParameter"
)
open class ModuleCall<T : BaseResponse<*>> {
    /**
     * Typed Any because it may hold an Observable, Single, Flowable, Maybe or retrofit Call;
     * classify decides by runtime type.
     */
    protected var mObservable: Any? = null
    /**
     * Disposable from Observable, Single and Maybe subscriptions, Subscription from Flowable ones;
     * null until subscribed.
     */
    protected var mCancelHandle: Any? = null
    protected var mModuleCallback: ModuleCallback<T>? = null

    //任务已完成
    @Volatile
    var isDone = false
        get() = field || isCanceled

    //任务被取消
    @Volatile
    var isCanceled = false
        /**
         * Only cancel() sets this, and isDone also reads true once it is set.
         */
        private set

    /**
     * Checked and set inside synchronized(this) in enqueue, so a second enqueue from any thread
     * throws.
     */
    private var executed = false
    protected fun isExecuted(): Boolean {
        return executed
    }

    //可供子类修改
    protected fun setExecuted(isExecuted: Boolean) {
        executed = isExecuted
    }

    fun setObservable(observable: Any) {
        mObservable = observable
    }

    fun getObservable(): Any? = mObservable

    /**
     * Marks the call cancelled first, so an enqueue that has not subscribed yet returns early; a
     * stored handle is then disposed or cancelled by its type.
     */
    fun cancel() {
        isCanceled = true
        when (val mCancelHandle = mCancelHandle) {
            null -> return
            is Disposable -> mCancelHandle.dispose()
            is org.reactivestreams.Subscription -> mCancelHandle.cancel()
        }
    }

    /**
     * A second call throws even if the first was cancelled; a call already cancelled or done
     * leaves the callback unset and subscribes nothing.
     */
    open fun enqueue(callback: ModuleCallback<T>) {
        synchronized(this) {
            if (executed) throw IllegalStateException("ModuleCall只能执行一次 enqueue 方法")
            executed = true
        }
        if (isCanceled || isDone) return
        mModuleCallback = callback
        classify()
    }

    /**
     * A retrofit Call gets no subscription, so its callback is never invoked from here.
     */
    protected open fun classify() {
        when (val observable = mObservable) {
            is Observable<*> -> subscribeObservable(observable as Observable<Any>)
            is Single<*> -> subscribeSingle(observable as Single<Any>)
            is Flowable<*> -> subscribeFlowable(observable as Flowable<Any>)
            // Call 类型不做处理
            is Call<*> -> {
            }
            else -> subscribeMaybe(observable as Maybe<Any>)
        }
    }

    /**
     * Casts each emission to T and passes it to the status dispatch.
     */
    private fun onNextAction(t: Any) = dispose(t as T)

    /**
     * Prints the stack trace, then maps the failure. IO, HTTP and JSON parse errors get fixed
     * messages, and anything else uses its own message or a default; every case reports code 404.
     */
    private fun onErrorAction(e: Throwable) = e.let { it.printStackTrace();it }.let { e ->
        if (e is IOException || e is HttpException) {
            doError(404, "网络请求失败")
        } else if (e is JsonParseException) {
            doError(404, "数据解析出错")
        } else {
            doError(404, e.message ?: "未知错误")
        }
    }

    /**
     * Here isDone is set only on completion, not on error.
     */
    private fun subscribeObservable(observable: Observable<Any>) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onComplete() {
                        isDone = true
                    }

                    override fun onSubscribe(d: Disposable) {
                        mCancelHandle = d
                    }

                    override fun onNext(t: Any) {
                        onNextAction(t)
                    }

                    override fun onError(e: Throwable) {
                        onErrorAction(e)
                    }

                })
    }

    /**
     * A Single ends with exactly one value or one error, so both paths set isDone.
     */
    private fun subscribeSingle(single: Single<Any>) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Any> {
                    override fun onSubscribe(d: Disposable) {
                        mCancelHandle = d
                    }

                    override fun onSuccess(t: Any) {
                        onNextAction(t)
                        isDone = true
                    }

                    override fun onError(e: Throwable) {
                        onErrorAction(e)
                        isDone = true
                    }

                })
    }

    private fun subscribeFlowable(flowable: Flowable<Any>) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : FlowableSubscriber<Any> {
                    override fun onComplete() {
                        isDone = true
                    }

                    override fun onSubscribe(s: Subscription) {
                        mCancelHandle = s
                    }

                    override fun onNext(t: Any) {
                        onNextAction(t)
                    }

                    override fun onError(t: Throwable) {
                        onErrorAction(t)
                    }

                })

    }

    /**
     * A Maybe may complete without a value, and then only isDone is set and the callback is not
     * invoked.
     */
    private fun subscribeMaybe(maybe: Maybe<Any>) {
        maybe.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MaybeObserver<Any> {
                    override fun onComplete() {
                        isDone = true
                    }

                    override fun onSubscribe(d: Disposable) {
                        mCancelHandle = d
                    }

                    override fun onSuccess(t: Any) {
                        onNextAction(t)
                    }

                    override fun onError(e: Throwable) {
                        onErrorAction(e)
                    }
                })
    }

    /**
     * Example: status 200 calls onSuccess. For -400 the token is cleared, onError(-400, message or
     * the default text) runs and a -400 bus event with the same text is posted. For 500,
     * onError(500, message or the default text) runs.
     */
    private fun dispose(result: T) {
        when (result.status) {
            200 -> {
                if (mModuleCallback != null) {
                    mModuleCallback?.onSuccess(result)
                }
            }
            -400 -> {
                TokenManager.clearToken()
                doError(-400, result.message ?: "登录超时!请重新登录!")
                EventBus.getDefault().post(RxBusEvent.newBuilder(-400).obj(result.message
                        ?: "登录超时!请重新登录!").build())
            }
            else -> doError(result.status, result.message ?: "服务器请求出错!")
        }
    }

    /**
     * Does nothing when no callback has been set.
     */
    private fun doError(status: Int, errMsg: String) {
        if (null != mModuleCallback)
            mModuleCallback?.onError(status, errMsg)
    }
}
