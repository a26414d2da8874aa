/*
 * Declares Retrofit endpoints for statistics overviews, mount lists and element indicators. Each
 * one POSTs its params as URL query parameters through QueryMap. It returns an RxJava Observable
 * that wraps a BaseResponse, so the request runs only once the Observable is subscribed.
 */
package scene.angle.chart

import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Only the mount list response has a typed body. The other five methods return Any, so callers
 * must convert the payload themselves.
 */
interface StatApi {

    /**
     * 获取总览
     */
    @POST("app/QC000500020602/stat/overView")
    fun getOverView(
        @QueryMap params: HashMap<String, Any>,
    ): Observable<BaseResponse<Any>>

    /**
     * 获取显示挂载列表
     */
    @POST("app/QC000500020602/stat/showMountList")
    fun getShowMountList(
        @QueryMap params: HashMap<String, Any>,
    ): Observable<BaseResponse<Resp.List.C<Any>>>

    /**
     * 查询要素统计指标(按日期)
     */
    @POST("app/QC000500020602/stat/elementReportByDate")
    fun getElementReportByDate(
        @QueryMap params: HashMap<String, Any>,
    ): Observable<BaseResponse<Any>>

    /**
     * 查询要素统计指标(按月)
     */
    @POST("app/QC000500020602/stat/elementReportByMonth")
    fun getElementReportByMonth(
        @QueryMap params: HashMap<String, Any>,
    ): Observable<BaseResponse<Any>>

    /**
     * 查询要素统计指标(30天)
     */
    @POST("app/QC000500020602/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(
        @QueryMap params: HashMap<String, Any>,
    ): Observable<BaseResponse<Any>>

    /**
     * 查询要素列表
     */
    @POST("app/QC000500020602/stat/elementList")
    fun getElementList(
        @QueryMap params: HashMap<String, Any>,
    ): Observable<BaseResponse<Any>>
}
