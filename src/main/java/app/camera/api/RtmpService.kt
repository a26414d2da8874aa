/*
 * Retrofit endpoint that POSTs a device serial number as a query parameter and emits the wrapped
 * Rtmp response as an RxJava Observable.
 */
package app.camera.api

import com.qc.live.entity.Rtmp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
interface RtmpService {

    @POST("app/cloudcamera/stat/playOpen")
    fun getRtmp(@Query("deviceSn") sn:String):Observable<BaseResponse<Rtmp>>

}
