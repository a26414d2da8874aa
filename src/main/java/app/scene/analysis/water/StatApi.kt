/*
 * Retrofit declarations for statistics endpoints under one path prefix; each is a POST whose
 * parameters go into the URL query string through @QueryMap rather than a request body, and each
 * returns an RxJava Observable that sends its request only once subscribed.
 */
package app.scene.analysis.water

import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface StatApi {

    @POST("app/shuizhi2/stat/overView")
    fun overView(@QueryMap queryMap:HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/shuizhi2/stat/deviceWarnBing")
    fun deviceWarnBing(@QueryMap queryMap:HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Unlike the other calls, this one declares its payload type, Resp.List.C, instead of Any; the
     * rest leave the payload shape to the caller.
     */
    @POST("app/shuizhi2/stat/showMountList")
    fun showMountList(@QueryMap queryMap:HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    @POST("app/shuizhi2/stat/elementReportByDate")
    fun elementReportByDate(@QueryMap queryMap:HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/shuizhi2/stat/elementReportByMonth")
    fun elementReportByMonth(@QueryMap queryMap:HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/shuizhi2/stat/elementReportByThirtyDays")
    fun elementReportByThirtyDays(@QueryMap queryMap:HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/shuizhi2/stat/elementList")
    fun elementList(@QueryMap queryMap:HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/shuizhi2/stat/waterLevelStatThisYear")
    fun waterLevelStatThisYear(@QueryMap queryMap:HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/shuizhi2/stat/waterLevelStatByDay")
    fun waterLevelStatByDay(@QueryMap queryMap:HashMap<String, Any>): Observable<BaseResponse<Any>>
}
