/*
 * Runs one RxJava source (Observable, Single, Flowable or Maybe) that was stored with
 * setObservable, and reports its results to a ModuleCallback. The source is subscribed only on
 * enqueue, with work on the io scheduler and delivery on the Android main thread. Each emitted
 * item goes through handleResult and then handleResponse, which branches on status. Every error
 * goes through handleError. setObservable must be called before enqueue. cancel disposes whichever
 * handle onSubscribe stored.
 */
package app.module.base

import app.util2.TokenManager
import com.google.gson.JsonParseException
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.RxBusEvent
import org.greenrobot.eventbus.EventBus
import io.reactivex.Flowable
import io.reactivex.FlowableSubscriber
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import retrofit2.Call
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscription
import java.io.IOException

open class ModuleCall<T : BaseResponse<*>> {

    /**
     * Holds the Disposable or Subscription passed to onSubscribe, so cancel can stop the source;
     * it is null until subscription happens.
     */
    private var subscription: Any ?= null
    /**
     * Typed as Any; subscribe chooses the subscribe method from its runtime type.
     */
    private var observable: Any ?= null

    /**
     * Set by cancel and read by isDone, so a cancel from any thread stops a later enqueue from
     * subscribing.
     */
    @Volatile
    var disposed: Boolean = false
    @Volatile
    private var finished: Boolean = false

    /**
     * Checked and set under the lock in enqueue, which makes each instance single-use.
     */
    var enqueued = false
    var callback: ModuleCallback<T> ?= null

    /**
     * A second call always throws, even when the first call subscribed nothing because the call
     * was already disposed or done; in that case the callback is never stored, so it is never
     * invoked.
     */
    open fun enqueue(callback: ModuleCallback<T>) {
        synchronized(this) {
            if (enqueued) throw IllegalStateException("ModuleCall只能执行一次 enqueue 方法")
            enqueued = true
        }
        if (!this.disposed && !this.isDone()) {
            this.callback = callback
            subscribe()
        }
    }

    fun handleResponse(response: T) {
        // For example, status -400 clears the token, reports onError(-400, message) and posts an
        // EventBus event with the same message; status 200 goes to onSuccess; any other status
        // reports its own status as the code.
        when (response.status) {
            -400 -> {
                TokenManager.clearToken()
                notifyFailure(-400, response.message ?: "登录超时!请重新登录!")
                EventBus.getDefault().post(RxBusEvent.newBuilder(-400)
                        .obj(response.message ?: "登录超时!请重新登录!")
                        .build())
            }
            200 -> callback?.onSuccess(response)
            else -> notifyFailure(response.status, response.message ?: "服务器请求出错!")
        }
    }

    fun notifyFailure(code: Int, message: String) {
        callback?.onError(code, message)
    }

    /**
     * Every failure is reported with code 404; the exception type chooses only the message.
     */
    fun handleError(e: Throwable) {
        e.printStackTrace()

        if (e is IOException || e is HttpException) {
            notifyFailure(404, "网络请求失败")
        } else if (e is JsonParseException) {
            notifyFailure(404, "数据解析出错")
        } else {
            notifyFailure(404, e.message ?: "未知错误")
        }
    }

    /**
     * Becomes true after completion, or after cancel.
     */
    fun isDone(): Boolean = finished || disposed

    /**
     * A source that is not Observable, Single, Flowable or Call falls through to the Maybe cast.
     */
    open fun subscribe() {
        val observable = this.observable
        when (observable) {
            is Observable<*> -> subscribeObservable(observable)
            is Single<*> -> subscribeSingle(observable)
            is Flowable<*> -> subscribeFlowable(observable)
            // sources of this type are left unsubscribed
            is Call<*> -> {}
            else -> subscribeMaybe(observable as Maybe<*>)
        }
    }

    fun setFinished(finished: Boolean) {
        this.finished = finished
    }

    fun setSubscription(subscription: Any?) {
        this.subscription = subscription
    }

    fun setObservable(observable: Any) {
        this.observable = observable
    }

    fun getObservable(): Any? = observable

    /**
     * Sets disposed before disposing; if no subscription has arrived yet, only the flag changes.
     */
    fun cancel() {
        this.disposed = true
        val subscription = this.subscription
        when (subscription) {
            is Disposable -> subscription.dispose()
            is Subscription -> subscription.cancel()
        }
    }

    /**
     * Each onNext reaches handleResponse, so the callback can fire once per emitted item; finished
     * is set only on onComplete, not on error.
     */
    fun subscribeObservable(source: Observable<*>) {
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Any> {
            override fun onComplete() {
                setFinished(true)
            }

            override fun onError(t: Throwable) {
                forwardError(this@ModuleCall, t)
            }

            override fun onSubscribe(d: Disposable) {
                setSubscription(d)
            }

            override fun onNext(t: Any) {
                forwardResult(this@ModuleCall, t)
            }
        })
    }

    fun subscribeFlowable(flowable: Flowable<*>) {
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : FlowableSubscriber<Any> {
            override fun onComplete() {
                setFinished(true)
            }

            override fun onError(t: Throwable) {
                forwardError(this@ModuleCall, t)
            }

            override fun onSubscribe(s: Subscription) {
                setSubscription(s)
            }

            override fun onNext(t: Any) {
                forwardResult(this@ModuleCall, t)
            }
        })
    }

    /**
     * A Maybe that completes empty sets finished without calling the callback.
     */
    fun subscribeMaybe(maybe: Maybe<*>) {
        maybe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : MaybeObserver<Any> {
            override fun onComplete() {
                setFinished(true)
            }

            override fun onError(e: Throwable) {
                forwardError(this@ModuleCall, e)
            }

            override fun onSubscribe(d: Disposable) {
                setSubscription(d)
            }

            override fun onSuccess(t: Any) {
                forwardResult(this@ModuleCall, t)
            }
        })
    }

    /**
     * Here finished is set after the callback, on both success and error.
     */
    fun subscribeSingle(single: Single<*>) {
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<Any> {
            override fun onError(e: Throwable) {
                forwardError(this@ModuleCall, e)
                setFinished(true)
            }

            override fun onSubscribe(d: Disposable) {
                setSubscription(d)
            }

            override fun onSuccess(t: Any) {
                forwardResult(this@ModuleCall, t)
                setFinished(true)
            }
        })
    }

    companion object {
        private fun forwardError(c: ModuleCall<*>, t: Throwable) {
            c.handleError(t)
        }

        private fun forwardResult(c: ModuleCall<*>, t: Any) {
            c.handleResult(t)
        }
    }

    /**
     * The item is treated as the response type without a runtime check.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleResult(t: Any?) {
        handleResponse(t as T)
    }
}
