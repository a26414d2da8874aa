/*
 * Declares Retrofit POST endpoints for power statistics, each returning an RxJava Observable of
 * the wrapped response. Every method takes its arguments as a map that Retrofit sends as URL query
 * parameters rather than as a request body.
 */
package app.analysis.view

import com.qc.iot.scene.analysis.biz.n022.D1
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PowerDataApi {


    @POST("app/yongdian/stat/showMountList")
    fun getMountList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Resp.List.C<Any?>>>


    /**
     * This endpoint and the next two take the same map and differ only in path: by date, by month
     * and by thirty days.
     */
    @POST("app/yongdian/stat/elementReportByDate")
    fun getElementReportByDate(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>


    @POST("app/yongdian/stat/elementReportByMonth")
    fun getElementReportByMonth(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>


    @POST("app/yongdian/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>


    @POST("app/yongdian/stat/highLevelWarnBing")
    fun getHighLevelWarn(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * 要素列表
     */
    @POST("app/yongdian/stat/elementList")
    fun getElementList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * 获取节点关系图结构
     */
    @POST("app/yongdian/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<NoteDto>>

    /**
     * getMountList, getDeviceMapNodes and this endpoint declare typed bodies; the rest return Any,
     * so callers must convert those payloads themselves.
     */
    @POST("app/yongdian/stat/getRealWarn")
    fun getRealWarn(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<D1>>


}
