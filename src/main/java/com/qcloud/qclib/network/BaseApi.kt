package com.qcloud.qclib.network

import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.net.RequestHelper
import com.qc.iot.AppApplication
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.callback.DataCallback
import com.qcloud.qclib.callback.DownloadCallback
import com.qcloud.qclib.callback.UploadCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.File
import java.io.IOException

/**
 * The older framework's request runner (existed nowhere: written from the older modules' calls). A request goes
 * through the program's runners (ModuleCall for an observable, RequestHelper for an upload); a download is saved
 * under its name in the app's cache folder, its progress told on the main thread.
 */
object BaseApi {

    fun <T> dispose(observable: Observable<BaseResponse<T>>, callback: DataCallback<T>) {
        ModuleCall<BaseResponse<T>>().apply { setObservable(observable) }.enqueue(object : ModuleCallback<BaseResponse<T>> {
            override fun onSuccess(t: BaseResponse<T>) = callback.onSuccess(t.data)

            override fun onError(code: Int, message: String) = callback.onError(code, message)
        })
    }

    fun <T> disposeUpload(call: Call<BaseResponse<T>>, callback: UploadCallback<T>) = RequestHelper.send(call, callback)

    fun disposeDownload(call: Call<ResponseBody>, fileName: String, callback: DownloadCallback) {
        val file = File(AppApplication.instance.cacheDir, fileName)
        var total = 0L
        Observable.create<Long> { emitter ->
            val response = call.execute()
            val body = response.body() ?: throw IOException("下载失败 : ${response.code()}")
            total = body.contentLength()
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var written = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        written += n
                        emitter.onNext(written)
                    }
                }
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { callback.onAccept(fileName) }
            .subscribe({ callback.onProgress(it, total) }, { callback.onError(it.message ?: "") }, {
                callback.onSuccess(file)
                callback.onComplete(file.path)
            })
    }
}
