/*
 * Turns a Retrofit response wrapped in BaseResponse into calls to the abstract hooks, and relays
 * ProgressBean events from LoadBus to onAccept, onLoading and onComplete. Construction subscribes
 * to that progress stream, and onResponse and onFailure cancel it first, so progress stops once
 * the call ends. The body is unwrapped on the io scheduler, and its status picks the hook on the
 * main thread. Transport failures are mapped to fixed messages, each reported with status 404.
 */
package com.qcloud.qclib.callback

import android.util.Log
import com.google.gson.JsonParseException
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.network.LoadBus
import app.util2.TokenManager
import io.reactivex.FlowableSubscriber
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.reactivestreams.Subscription
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

abstract class AbsCallback<T> : Callback<BaseResponse<T>> {

    /**
     * Set in the progress subscriber's onSubscribe. It stays null if LoadBus or its register call
     * yields null, and then both cancel calls do nothing.
     */
    private var loadSubscription: Subscription? = null

    init {
        subscribeLoadProgress()
    }

    override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>?) {
        Log.e("BaseApi", "onNext, BaseResponse = $response")
        loadSubscription?.cancel()
        val defaultErrorMsg = "未知错误."
        try {
            if (null == response) {
                onError(404, defaultErrorMsg)
            } else {
                // A null body makes this cast throw inside map, so the error reaches the
                // observer's onError below and is reported as status 404 with the exception
                // message.
                Observable.just(response).map {
                    response.body() as BaseResponse<T>
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<BaseResponse<T>> {
                    override fun onNext(t: BaseResponse<T>) {
                        // Statuses other than 200, 404, 500 and -400 match no branch and call no
                        // hook at all.
                        when (t.status) {
                            200 -> { // success

                                onSuccess(t.data, t.message)
                            }

                            404 -> { // server error

                                onError(t.status, t.message ?: "服务器请求出错!")
                            }

                            // Both codes reach onError as -400, so a server 500 is reported as
                            // -400. The token is cleared before the hook runs, and the bus event
                            // is posted after it.
                            500, -400 -> { // login expired

                                TokenManager.clearToken()
                                onError(-400, "登录过时，请重新登录.")
                                EventBus.getDefault().post(RxBusEvent.newBuilder(-400).build())
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        onError(404, e.message ?: defaultErrorMsg)
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })
            }
        } catch (e: Exception) {
            // Only catches what is thrown while building the chain. Failures inside the chain
            // arrive through the observer's onError instead.
            onError(404, e.message ?: defaultErrorMsg)
        }
    }

    override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable?) {
        loadSubscription?.cancel()
        // Every failure is reported as status 404, and only the message differs by exception type.
        // A null throwable falls to the else branch.
        when(t) {
            is IOException, is HttpException -> {
                onError(404, "网络请求失败.")
            }
            is JsonParseException -> {
                onError(404, "数据解析出错.")
            }
            else -> {
                onError(404, t?.message ?: "未知错误.")
            }
        }
    }

    private fun subscribeLoadProgress() {
        LoadBus.getInstance()?.register(ProgressBean::class.java)?.let {
            // This sits upstream of subscribeOn, so onAccept runs on the io thread, while
            // observeOn moves onLoading and onComplete to the main thread.
            it.doOnSubscribe {
                onAccept("开始加载.")
            }?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : FlowableSubscriber<ProgressBean> {
                override fun onNext(t: ProgressBean) {
                    onLoading(t)
                }

                override fun onError(e: Throwable) {
                    onError(404, e.message ?: "加载出错.")
                }

                override fun onComplete() {
                    onComplete("加载完成.")
                }

                override fun onSubscribe(s: Subscription) {
                    loadSubscription = s
                    s.request(Long.MAX_VALUE)
                }
            })
        }
    }

    /**
     * 获取成功后的回调
     */
    abstract fun onSuccess(t: T?, errorMsg: String?)

    /**
     * 加载实时状态
     */
    abstract fun onLoading(progress: ProgressBean)

    /**
     * 订阅
     */
    abstract fun onAccept(acceptStr: String)

    /**
     * 获取完成后的回调
     */
    abstract fun onComplete(message: String)

    /**
     * 获取异常后的回调
     */
    abstract fun onError(status: Int, errorMsg: String)
}
