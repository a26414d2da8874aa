/*
 * Declares the picture upload and APK download calls. Both return a plain Retrofit Call rather
 * than an Observable, so callers run them with execute or enqueue.
 */
package com.qcloud.iot.net

import com.qcloud.iot.beans.UploadPicBean
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import java.util.HashMap
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

interface IFileApi {
    @POST("app/file/add")
    @Multipart
    fun uploadPicture(@PartMap partMap: HashMap<String, RequestBody>): Call<BaseResponse<ReturnDataBean<UploadPicBean>>>

    @GET
    fun downloadApk(@Url apkUrl: String): Call<ResponseBody>
}
