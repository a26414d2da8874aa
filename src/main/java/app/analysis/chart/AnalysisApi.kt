/*
 * Declares the Retrofit POST endpoints for the statistics screen. Each method takes its parameters
 * as a query map and returns an RxJava Observable of the parsed response. Six of the eight wrap
 * their payload in BaseResponse, while the two image methods return Resp.List.A of D4 directly.
 * getImagesPrimary and getImagesSecondary post to the same path with the same return type, so they
 * differ only in name.
 */
package app.analysis.chart

import com.qc.iot.scene.analysis.biz.n027.D1
import com.qc.iot.scene.analysis.biz.n027.D4
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AnalysisApi {

    @POST("app/hequshijuefenxi/stat/showMountList")
    fun getMountList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Resp.List.C<Any>>>

    /**
     * The three element-report calls are typed BaseResponse<Any>, so callers must map the untyped
     * payload into chart data themselves.
     */
    @POST("app/hequshijuefenxi/stat/elementReportByDate")
    fun getElementReportByDate(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("app/hequshijuefenxi/stat/elementReportByMonth")
    fun getElementReportByMonth(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * This and the date and month variants differ only by path.
     */
    @POST("app/hequshijuefenxi/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * 获取设备分布图
     */
    @POST("app/hequshijuefenxi/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<NoteDto>>

    /**
     * 实时告警
     */
    @POST("app/hequshijuefenxi/stat/getRealWarn")
    fun getRealWarn(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<D1>>

    /**
     * 获取图片列表
     */
    @POST("app/hequshijuefenxi/stat/getImages")
    fun getImagesPrimary(
        @QueryMap params: HashMap<String, Any>
    ): Observable<Resp.List.A<D4>>

    /**
     * 获取图片列表2
     */
    @POST("app/hequshijuefenxi/stat/getImages")
    fun getImagesSecondary(
        @QueryMap params: HashMap<String, Any>
    ): Observable<Resp.List.A<D4>>
}
