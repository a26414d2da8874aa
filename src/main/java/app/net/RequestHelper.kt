package app.net

import android.os.Handler
import android.os.Looper
import app.net.callback.NetListener
import com.qcloud.qclib.beans.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends a request whose answer is the server's envelope and reports it to a [NetListener]: the data of a status-200
 * answer to onSuccess, then onComplete; any other answer, or a failed request, as a message to onStart, the channel
 * the upload listeners read failures from. The listener hears on the main thread, where Retrofit hands answers on Android.
 */
object RequestHelper {

    fun <T> send(call: Call<BaseResponse<T>>, listener: NetListener<T>) {
        val main = Handler(Looper.getMainLooper())
        call.enqueue(object : Callback<BaseResponse<T>> {
            override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>) {
                main.post {
                    val body = response.body()
                    if (body != null && body.status == 200) {
                        listener.onSuccess(body.data)
                        listener.onComplete(body.message ?: "")
                    } else {
                        listener.onStart("上传失败 : ${body?.message ?: response.code()}")
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
                main.post { listener.onStart("上传失败 : ${t.message}") }
            }
        })
    }
}
