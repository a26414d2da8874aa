package app.upload

import app.api.FileApi
import app.callback.FileUploader
import app.network.ApiFactory
import app.net.RequestHelper
import app.net.callback.NetListener
import app.util2.ExtensionUtils
import com.qc.support.entity.Resp
import f.a.i_2
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody
import java.util.concurrent.TimeUnit

class ImageUploader : FileUploader {

    val apiService: FileApi by lazy {
        ApiFactory.get().create(FileApi::class.java)
    }

    private val fallbackApiService: FileApi by lazy {
        ApiFactory.get().createFallback(FileApi::class.java)
    }

    override fun upload(path: String, callback: NetListener<Resp.Files>) {
        val callbackWrapper = UploadCallbackWrapper(callback)

        // Holds the compression start time so the elapsed milliseconds can be logged after
        // compressing.
        val start = Ref.LongRef()
        k.a.a.e("上传图片").a("path : $path")

        i_2.J(path)
            .K { compressImage(start, path, it) }
            .b0(20L, TimeUnit.SECONDS)
            .Z(f.a.a0.a.b())
            .M(f.a.s.b.a.a())
            .e(UploadObserver(path, this, callbackWrapper))
    }

    /**
     * Sends already-built bytes under the given name, skipping compression.
     */
    fun uploadRequestBody(fileName: String, requestBody: RequestBody, callback: NetListener<Resp.Files>) {
        val params = ApiFactory.newParams()
        // the part key carries the file name
        params["file\"; filename=\"$fileName"] = requestBody
        // For fileName "a.png" the part key becomes file"; filename="a.png.
        RequestHelper.send(apiService.uploadFiles(params), callback)
    }

    companion object {

        fun resolveApi(self: ImageUploader) = self.apiService

        /**
         * Any compression exception yields an empty array, which UploadObserver reports as a
         * failed upload instead of sending a request.
         */
        private fun compressImage(self: Ref.LongRef, path: String, ignored: String): ByteArray {
            k.a.a.e("上传图片").a("开始压缩图片 ${Thread.currentThread().name}")
            self.element = System.currentTimeMillis()
            return try {
                ExtensionUtils.compressImage(path, 1024)
            } catch (e: Exception) {
                e.printStackTrace()
                ByteArray(0)
            }.apply {
                k.a.a.e("上传图片").a("压缩图片结束 ${System.currentTimeMillis() - self.element}")
                k.a.a.e("上传图片").a("size : $size")
            }
        }
    }

}
