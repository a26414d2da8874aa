/*
 * Declares Retrofit POST endpoints that return RxJava Observables. They sit under two path
 * prefixes, one ending in v3, and most first-prefix methods are mirrored by a V3-suffixed method.
 * Parameters travel in the URL query string via @QueryMap or @Query, with no request body, and a
 * null deviceSn makes Retrofit leave that query parameter out. Most responses are typed
 * BaseResponse<Any>, so callers must convert the payload themselves.
 */
package app.scene.analysis.device.ui

import com.qc.iot.device.entity.SFDev
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * ApiService
 */
interface StatApi {
    /**
     * Besides getControl, this is the one response typed beyond Any: a Resp.List.C wrapper whose
     * items stay untyped.
     */
    @POST("app/tianyufamen/stat/showMountList")
    fun showMountList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    //数据总览
    @POST("app/tianyufamen/stat/overView")
    fun overView(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //数据总览V3
    @POST("app/tianyufamenv3/stat/overView")
    fun overViewV3(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //获取要素数据列表
    @POST("app/tianyufamen/stat/elementList")
    fun elementList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //获取要素数据列表v3
    @POST("app/tianyufamenv3/stat/elementList3")
    fun elementList3V3(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //获取要素数据列表v5列表
    @POST("app/tianyufamenv3/stat/elementList5")
    fun elementList5V3(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Shares its last path segment with elementReportByDateV3; only the prefix differs.
     */
    @POST("app/tianyufamen/stat/elementReportByDate")
    fun elementReportByDate(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/tianyufamenv3/stat/elementReportByDate")
    fun elementReportByDateV3(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //统计30天的数据
    @POST("app/tianyufamen/stat/elementReportByThirtyDays")
    fun elementReportByThirtyDays(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //统计30天的数据V3
    @POST("app/tianyufamenv3/stat/elementReportByThirtyDays")
    fun elementReportByThirtyDaysV3(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/tianyufamen/stat/elementReportByMonth")
    fun elementReportByMonth(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/tianyufamenv3/stat/elementReportByMonth")
    fun elementReportByMonthV3(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * addTask has no V3 counterpart here, while angle control is declared only under the v3
     * prefix, in variants 3 and 5.
     */
    @POST("app/tianyufamen/stat/addTask")
    fun addTask(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/tianyufamenv3/stat/angleControl3")
    fun angleControl3V3(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/tianyufamenv3/stat/angleControl5")
    fun angleControl5V3(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //洗阀控制
    @POST("app/tianyufamen/stat/flashFamen")
    fun flashFamen(@Query("deviceSn") deviceSn: String?): Observable<BaseResponse<Any>>

    //洗阀控制V3
    @POST("app/tianyufamenv3/stat/flashFamen")
    fun flashFamenV3(@Query("deviceSn") deviceSn: String?): Observable<BaseResponse<Any>>

    /**
     * The only method here with a typed body, SFDev.Control. All others return Any and need a
     * parser.
     */
    @POST("app/tianyufamen/stat/getFamenType")
    fun getControl(@Query("deviceSn") deviceSn: String?): Observable<BaseResponse<SFDev.Control>>
}
