/*
 * Declares Retrofit endpoints for the statistics screens. Each one sends a POST to a relative path
 * and puts its parameters into the query string through @QueryMap, not into a body. Every call
 * returns an RxJava Observable wrapping a BaseResponse. Most payloads are left untyped as Any, so
 * callers must convert them; only the mount list is typed as Resp.List.C<Any>.
 */
package app.scene.chart

import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Each method returns a cold Observable, so no request is sent until it is subscribed, and each
 * subscription sends the request again.
 */
interface StatApi {
    /**
     * 总览统计
     */
    @POST("app/kakou/stat/overView")
    fun getOverview(@QueryMap params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 设备警情统计
     */
    @POST("app/kakou/stat/deviceWarnBing")
    fun getDeviceWarning(@QueryMap params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 获得挂起库列表
     */
    @POST("app/person/showMountList")
    fun getMountList(@QueryMap params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Resp.List.C<Any>>>

    /**
     * 元素按日上报量
     */
    @POST("app/kakou/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 元素按月上报量
     */
    @POST("app/kakou/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 元素近30天上报量
     */
    @POST("app/kakou/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 元素列表
     */
    @POST("app/kakou/stat/elementList")
    fun getElementList(@QueryMap params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 高等级预警统计
     */
    @POST("app/kakou/stat/highLevelWarnBing")
    fun getHighLevelWarning(@QueryMap params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 元素按年上报量
     */
    @POST("app/kakou/stat/elementReportByYear")
    fun getElementReportByYear(@QueryMap params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>
}
