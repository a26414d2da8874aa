/*
 * Uploads an image by first compressing it off the main thread and then sending it as a multipart
 * request. `upload` wraps the caller's listener in a logging `UploadCallbackWrapper` and runs
 * compression on the io scheduler with a 20-second limit. It hands the bytes, or an error, to an
 * `UploadObserver` on the main thread, which builds the request and sends it through `apiService`.
 * `uploadRequestBody` skips compression and sends a body the caller already built.
 */
package app.upload

import app.api.FileApi
import app.callback.FileUploader
import app.network.ApiFactory
import app.net.RequestHelper
import app.net.callback.NetListener
import timber.log.Timber
import app.util2.ExtensionUtils
import com.qc.support.entity.Resp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody
import java.util.concurrent.TimeUnit

class ImageUploader : FileUploader {

    /**
     * Created on first access; `UploadObserver` reaches it through `resolveApi`.
     */
    val apiService: FileApi by lazy {
        ApiFactory.get().create(FileApi::class.java)
    }

    private val fallbackApiService: FileApi by lazy {
        ApiFactory.get().createFallback(FileApi::class.java)
    }

    override fun upload(path: String, callback: NetListener<Resp.Files>) {
        val callbackWrapper = UploadCallbackWrapper(callback)

        // Holds the compression start time so `compressImage` can log the elapsed milliseconds.
        val start = Ref.LongRef()
        Timber.tag("上传图片").d("path : $path")

        // Compression runs on the io scheduler and results arrive on the main thread; if no item
        // arrives within 20 seconds, a `TimeoutException` goes to `UploadObserver.onError`.
        Observable.just(path)
            .map { compressImage(start, path, it) }
            .timeout(20L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UploadObserver(path, this, callbackWrapper))
    }

    /**
     * Passes the callback straight to `RequestHelper`, without the logging wrapper, compression or
     * timeout.
     */
    fun uploadRequestBody(fileName: String, requestBody: RequestBody, callback: NetListener<Resp.Files>) {
        val params = ApiFactory.newParams()
        // the part key carries the file name
        params["file\"; filename=\"$fileName"] = requestBody
        RequestHelper.send(apiService.uploadFiles(params), callback)
    }

    companion object {

        fun resolveApi(self: ImageUploader) = self.apiService

        /**
         * The third argument is unused; any exception during compression yields an empty array,
         * which `UploadObserver` reports as a failure instead of uploading.
         */
        private fun compressImage(self: Ref.LongRef, path: String, ignored: String): ByteArray {
            Timber.tag("上传图片").d("开始压缩图片 ${Thread.currentThread().name}")
            self.element = System.currentTimeMillis()
            return try {
                ExtensionUtils.compressToMaxKb(path, 1024)
            } catch (e: Exception) {
                e.printStackTrace()
                ByteArray(0)
            }.apply {
                Timber.tag("上传图片").d("压缩图片结束 ${System.currentTimeMillis() - self.element}")
                Timber.tag("上传图片").d("size : $size")
            }
        }
    }

}
