/*
 * Declares Retrofit POST endpoints under app/shuizhi/stat, plus app/person/list, each returning an
 * RxJava Observable of BaseResponse. Every method passes its HashMap through @QueryMap, so the
 * parameters travel as URL query pairs built from each value's string form rather than as a
 * request body.
 */
package app.scene.n007

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Payloads are typed Any, so callers convert them afterwards; only fetchPersonList wraps its
 * payload in ReturnDataBean. Returning Observable needs an RxJava call adapter registered on the
 * Retrofit instance, and the request is made on subscription.
 */
interface StatApi {

    /**
     * 基础概览
     */
    @POST("app/shuizhi/stat/overView")
    fun fetchOverView(@QueryMap params:HashMap<String,Any>): Observable<BaseResponse<Any>>

    /**
     * 设备告警饼状占比
     */
    @POST("app/shuizhi/stat/deviceWarnBing")
    fun fetchDeviceWarnBing(@QueryMap params:HashMap<String,Any>): Observable<BaseResponse<Any>>

    /**
     * 用户列表
     */
    @POST("app/person/list")
    fun fetchPersonList(@QueryMap params:HashMap<String,Any>): Observable<BaseResponse<ReturnDataBean<Any>>>

    /**
     * 水质日报表
     */
    @POST("app/shuizhi/stat/elementReportByDate")
    fun fetchElementReportByDate(@QueryMap params:HashMap<String,Any>): Observable<BaseResponse<Any>>

    /**
     * 水质指标月报表
     */
    @POST("app/shuizhi/stat/elementReportByMonth")
    fun fetchElementReportByMonth(@QueryMap params:HashMap<String,Any>): Observable<BaseResponse<Any>>

    /**
     * 近30天
     */
    @POST("app/shuizhi/stat/elementReportByThirtyDays")
    fun fetchElementReportByThirtyDays(@QueryMap params:HashMap<String,Any>): Observable<BaseResponse<Any>>

    /**
     * 获取水质指标列表
     */
    @POST("app/shuizhi/stat/elementList")
    fun fetchElementList(@QueryMap params:HashMap<String,Any>): Observable<BaseResponse<Any>>

    /**
     * 今年水位统计
     */
    @POST("app/shuizhi/stat/waterLevelStatThisYear")
    fun fetchWaterLevelStatThisYear(@QueryMap params:HashMap<String,Any>): Observable<BaseResponse<Any>>

    /**
     * 按日水位统计
     */
    @POST("app/shuizhi/stat/waterLevelStatByDay")
    fun fetchWaterLevelStatByDay(@QueryMap params:HashMap<String,Any>): Observable<BaseResponse<Any>>

}
