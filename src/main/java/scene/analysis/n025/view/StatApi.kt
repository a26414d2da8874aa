/*
 * Declares Retrofit endpoints for the water level analysis screen. Each is a POST that takes its
 * parameters from a query map and returns an RxJava Observable. Most results are wrapped in
 * BaseResponse. The camera image path is declared twice, once with an untyped Resp.List.B and once
 * typed as Resp.List.A of D2.
 */
package scene.analysis.n025.view

import com.qc.iot.scene.analysis.biz.n025.D1
import com.qc.iot.scene.analysis.biz.n025.D2
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface StatApi {
    // 水位监测-水位摄像头照片列表
    @POST("app/shuijin2/stat/getCameraImages")
    fun getCameraImageList(
        @QueryMap queryMap: HashMap<String, Any>
    ): Observable<Resp.List.B<Any>>

    /**
     * Yields the overview as D1, the same type DevLocParser decodes from a raw payload.
     */
    @POST("app/shuiweifenxi/stat/overView")
    fun getOverview(
        @QueryMap queryMap: HashMap<String, Any>
    ): Observable<BaseResponse<D1>>

    /**
     * Item type is left as Any, so any typed reading of the list happens in the caller.
     */
    @POST("app/shuiweifenxi/stat/showMountList")
    fun getMountList(
        @QueryMap queryMap: HashMap<String, Any>
    ): Observable<BaseResponse<Resp.List.C<Any>>>

    // 水位监测-当前数据上报信息
    @POST("app/shuiweifenxi/stat/elementReportByDate")
    fun getElementReportByDate(
        @QueryMap queryMap: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    // 水位监测-当前数据上报信息
    @POST("app/shuiweifenxi/stat/elementReportByMonth")
    fun getElementReportByMonth(
        @QueryMap queryMap: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    // 水位监测-当前数据上报信息
    @POST("app/shuiweifenxi/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(
        @QueryMap queryMap: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Body is typed Any, so Retrofit's converter cannot map it to a model, and decoding is left to
     * the caller.
     */
    @POST("app/shuiweifenxi/stat/elementList")
    fun getElementList(
        @QueryMap queryMap: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    // 水位监测-水位预警信息
    @POST("app/shuiweifenxi/stat/deviceWarnBing")
    fun getDeviceWarnings(
        @QueryMap queryMap: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    // 水位监测-水位摄像头照片列表
    @POST("app/shuijin2/stat/getCameraImages")
    fun getCameraImageDetails(
        @QueryMap queryMap: HashMap<String, Any>
    ): Observable<Resp.List.A<D2>>

    // 地图数据
    @POST("app/shuijin/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(
        @QueryMap queryMap: HashMap<String, Any>
    ): Observable<BaseResponse<NoteDto>>
}
