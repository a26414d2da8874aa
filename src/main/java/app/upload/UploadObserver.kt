/*
 * Receives the compressed image bytes from `ImageUploader`'s stream and turns them into a
 * multipart upload through the uploader's `apiService`. The response goes to the wrapped callback.
 * Empty bytes, timeouts and other stream errors never reach the network. They are reported by
 * calling the callback's `onStart` with a message.
 */
package app.upload

import app.network.ApiFactory
import timber.log.Timber
import app.net.RequestHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.util.concurrent.TimeoutException

class UploadObserver(
    private val path: String,
    private val uploader: ImageUploader,
    private val callback: UploadCallbackWrapper
) : Observer<ByteArray> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ByteArray) {
        Timber.tag("上传图片").d("onNext ${t.size}")
        // An empty array is what `compressImage` returns when compression throws.
        if (t.isNotEmpty()) {
            val params = ApiFactory.newParams()
            // The bytes are labelled image/png whatever the source format was.
            val file = RequestBody.create(MediaType.parse("image/png"), t)
            // the part key carries the file name
            params["file\"; filename=\"${File(path).name}"] = file

            Timber.tag("上传图片").d("开始上传 ${Thread.currentThread().name}")

            RequestHelper.send(ImageUploader.resolveApi(uploader).uploadFiles(params), callback)
        } else {
            callback.onStart("上传失败")
        }
    }

    override fun onError(e: Throwable) {
        // A timeout comes from the 20-second limit set in `ImageUploader.upload`.
        if (e is TimeoutException) {
            callback.onStart("上传超时")
        } else {
            callback.onStart("上传失败 : ${e.message}")
        }
    }

    override fun onComplete() {
    }

}
