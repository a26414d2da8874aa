/*
 * Declares a Retrofit multipart POST to app/file/appAdd; each map entry is sent as one part, and
 * the reply wraps Resp.Files.
 */
package app.api

import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

interface FileApi {
	//文件上传
	@JvmSuppressWildcards
	@Multipart
	@POST("app/file/appAdd")
	fun uploadFiles(
		@PartMap param: HashMap<String, RequestBody>
	): Call<BaseResponse<Resp.Files>>

}
