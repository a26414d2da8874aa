package app.upload

import app.net.callback.NetListener
import com.google.gson.Gson
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.ProgressBean

/**
 * Forwards every callback to listener unchanged and in the same order, adding a log line with the
 * current thread name.
 */
class UploadCallbackWrapper(
    private val listener: NetListener<Resp.Files>
) : NetListener<Resp.Files> {

    override fun onStart(message: String) {
        k.a.a.e("上传图片").a("onError ${Thread.currentThread().name} $message")
        listener.onStart(message)
    }

    override fun onError(acceptStr: String) {
        k.a.a.e("上传图片").a("onAccept ${Thread.currentThread().name} $acceptStr")
        listener.onError(acceptStr)
    }

    override fun onProgress(bean: ProgressBean) {
        listener.onProgress(bean)
    }

    override fun onComplete(completeMsg: String) {
        k.a.a.e("上传图片").a("onComplete ${Thread.currentThread().name} $completeMsg")
        listener.onComplete(completeMsg)
    }

    override fun onSuccess(data: Resp.Files?) {
        // Data is serialized only for logging; null data logs as "null" and is still forwarded.
        k.a.a.e("上传图片").a("onSuccess ${Thread.currentThread().name} ${data?.let { Gson().toJson(it) }}")
        listener.onSuccess(data)
    }

}
