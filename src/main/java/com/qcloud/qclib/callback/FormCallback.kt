/*
 * Maps a Retrofit BaseResponse to the abstract onSuccess or onError hooks, reporting failures by
 * message only. It also forwards ProgressBean events from LoadBus to onAccept, onLoading and
 * onComplete. The progress Disposable taken at construction is disposed first in onResponse and
 * onFailure. Unlike in AbsCallback, onResponse calls its hooks directly on the thread Retrofit
 * calls it on, and an expired login only produces a message.
 */
package com.qcloud.qclib.callback

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.network.LoadBus
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

abstract class FormCallback<T> : Callback<BaseResponse<T>> {

    private var disposable: Disposable? = null

    init {
        subscribeLoadProgress()
    }

    override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>?) {
        disposable?.dispose()
        if (null == response) {
            Timber.e("出错2")
            onError("上传出错了.")
        } else {
            val body: BaseResponse<T> = response.body() ?: kotlin.run {
                Timber.e("出错1")
                onError("上传出错了.")
                // kotlin.run is inlined, so this return leaves onResponse itself and no status
                // check runs on a missing body.
                return
            }

            // Statuses 500 and -400 only report a message here. No token is cleared and no event
            // is posted.
            when (body.status) {
                // 登陆过期
                500, -400 -> {
                    onError("登录过时，请重新登录")
                }
                200 -> {
                    onSuccess(body.data as T)
                }
                else -> {  // error
                    body.message?.let {
                        onError(it)
                    } ?: kotlin.run {
                        onError("服务器请求出错!")
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable?) {
        disposable?.dispose()
        Timber.e("出错3")
        onError(t?.message ?: "上传出错了")
    }


    private fun subscribeLoadProgress() {
        LoadBus.getInstance()?.register(ProgressBean::class.java)?.let {
            // Buffers progress events without bound while the main thread lags behind the emitter.
            disposable = it.onBackpressureBuffer()?.doOnSubscribe {
                onAccept("开始上传")
            }?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(Consumer<ProgressBean> {
                onLoading(it)
            }, Consumer<Throwable> {
                Timber.e("出错4")
                onError(it.message ?: "上传出错")
            }, Action {
                onComplete("上传完成")
            })

        }
    }

    /**
     * 获取成功后的回调
     */
    abstract fun onSuccess(t: T)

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
    abstract fun onError(errorMsg: String)
}
