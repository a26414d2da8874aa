/*
 * Declares Retrofit POST endpoints under the cloudcamera stat paths. Each endpoint sends its
 * parameters as a query-string map and returns an RxJava Observable of the wrapped response.
 */
package chart.click

import com.qc.iot.scene.analysis.biz.n034.Info
import com.qc.iot.scene.analysis.biz.n034.Media
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface StatApi {
    /**
     * 总览数据
     */
    @POST("app/cloudcamera/stat/overView")
    fun getOverview(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Info>>


    /**
     * 设备图片或视频列表
     */
    @POST("app/cloudcamera/stat/getDeviceImgsOrVedios ")
    fun getDeviceMediaList(@QueryMap params: HashMap<String, Any>): Observable<Resp.List.B<Media>>

    /**
     * 挂载列表
     */
    @POST("app/cloudcamera/stat/showMountList")
    fun getMountList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>


    /**
     * The payload type is Any, so only the BaseResponse wrapper is typed.
     */
    @POST("app/cloudcamera/stat/ptzOpen")
    fun openPtz(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

}
