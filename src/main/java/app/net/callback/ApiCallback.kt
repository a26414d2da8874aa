package app.net.callback

import android.annotation.SuppressLint
import app.bus.ServiceFactory
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import j.b_2
import j.d_2
import j.m
import k.a.a

/**
 *
 * 网络回调接口
 */
abstract class ApiCallback<T>: d_2<BaseResponse<T>> {


    init {
        subscribeProgress()
    }

    override fun a(call: b_2<BaseResponse<T>>?, t: Throwable?) {
        //请求失败
        a.b( "")
        onError(t?.message ?: "")
    }

    override fun b(
        call: b_2<BaseResponse<T>>?,
        response: m<BaseResponse<T>>?
    ) {
        //请求完成
        if (response?.let {
                val body = it.a()
                if(body != null){
                    when (body.status ) {
                        200 -> {
                            onSuccess(body.data)
                        }
                        -400,500 -> {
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
                    a.b( "")
                    onError("")
                }
            } == null) {
            a.b( "")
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
        ServiceFactory.instance.toObservable(ProgressBean::class.java)?.r()?.j { onStart("") }
            ?.z(f.a.a0.a.b())?.o(f.a.s.b.a.a())?.v({
                onProgress(it)
            },{
                a.b( "")
                onError(it.message ?: "")
            },{
                onComplete("")
            })
    }

}
