/*
 * Decorates a `NetListener` for file responses, forwarding every event unchanged to the wrapped
 * listener. Most events are first logged under the upload tag with the current thread name.
 * Because `UploadObserver` reports its local failures through `onStart`, those messages also pass
 * through here.
 */
package app.upload

import app.net.callback.NetListener
import timber.log.Timber
import com.google.gson.Gson
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.ProgressBean

class UploadCallbackWrapper(
    private val listener: NetListener<Resp.Files>
) : NetListener<Resp.Files> {

    override fun onStart(message: String) {
        Timber.tag("上传图片").d("onError ${Thread.currentThread().name} $message")
        listener.onStart(message)
    }

    override fun onError(acceptStr: String) {
        Timber.tag("上传图片").d("onAccept ${Thread.currentThread().name} $acceptStr")
        listener.onError(acceptStr)
    }

    /**
     * Progress events are forwarded without logging.
     */
    override fun onProgress(bean: ProgressBean) {
        listener.onProgress(bean)
    }

    override fun onComplete(completeMsg: String) {
        Timber.tag("上传图片").d("onComplete ${Thread.currentThread().name} $completeMsg")
        listener.onComplete(completeMsg)
    }

    override fun onSuccess(data: Resp.Files?) {
        // Gson serialization happens only for non-null data; a null result logs "null".
        Timber.tag("上传图片").d("onSuccess ${Thread.currentThread().name} ${data?.let { Gson().toJson(it) }}")
        listener.onSuccess(data)
    }

}
