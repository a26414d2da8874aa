/*
 * Turns a Retrofit callback for BaseResponse-wrapped results into success and error hooks, and on
 * construction subscribes to LoadBus progress events. The progress subscription is disposed once
 * the call fails or returns, so onProgress fires only between construction and the response.
 * onStart and onComplete are driven by that bus subscription, not by the Retrofit call.
 */
package app.net.callback

import android.annotation.SuppressLint
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.network.LoadBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 *
 * 网络回调接口
 */
abstract class ApiCallback<T>: Callback<BaseResponse<T>> {

    private var disposable: Disposable? = null

    init {
        // Runs in the base constructor, so progress is already subscribed before the object can be
        // handed to enqueue.
        subscribeProgress()
    }

    override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
        //请求失败
        disposable?.dispose()
        Timber.d("")
        onError(t.message ?: "")
    }

    override fun onResponse(
        call: Call<BaseResponse<T>>,
        response: Response<BaseResponse<T>>?
    ) {
        //请求完成
        disposable?.dispose()
        // The let block evaluates to Unit for any response, so the == null branch runs only when
        // response itself is null.
        if (response?.let {
                val body = it.body()
                if(body != null){
                    when (body.status ) {
                        200 -> {
                            // The cast is unchecked because of type erasure, so a mismatched or
                            // missing data value surfaces only in the subclass.
                            onSuccess(body.data as T)
                        }
                        -400,500 -> {
                            // Status -400 and 500 share one fixed message and ignore body.message.
                            onError("\u767b\u5f55\u8fc7\u65f6\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
                        }
                        404 -> {
                            onError(body.message ?: "\u670d\u52a1\u5668\u8bf7\u6c42\u51fa\u9519!")
                        }
                        else -> {
                            onError(body.message ?: "\u670d\u52a1\u5668\u8bf7\u6c42\u51fa\u9519!")
                        }
                    }
                }else{
                    Timber.d("")
                    onError("")
                }
            } == null) {
            Timber.d("")
            onError("")
        }
    }


    abstract fun onStart(msg: String)
    abstract fun onComplete(msg: String)
    abstract fun onError(msg: String)
    abstract fun onSuccess(data : T)
    abstract fun onProgress(progressBean: ProgressBean)
    @SuppressLint("CheckResult")
    fun subscribeProgress() {
        // onBackpressureBuffer holds progress events that arrive faster than they are handled, and
        // observeOn delivers progress, error and completion on the main thread.
        disposable = LoadBus.getInstance().register(ProgressBean::class.java).onBackpressureBuffer().doOnSubscribe { onStart("") }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                onProgress(it)
            },{
                Timber.d("")
                onError(it.message ?: "")
            },{
                onComplete("")
            })
    }

}
