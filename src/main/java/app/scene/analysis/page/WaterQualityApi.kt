/*
 * Declares the Retrofit endpoints for water quality statistics. Every call is a POST whose
 * parameters go into the query string through @QueryMap, and each returns an RxJava Observable
 * wrapping a BaseResponse.
 */
package app.scene.analysis.page

import com.qc.iot.scene.analysis.biz.n008.D1
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface WaterQualityApi {

    /**
     * This uses the same path as overview below, but this variant parses the body into D1 while
     * the other leaves it untyped.
     */
    @POST("app/jaltavan/stat/overView")
    fun overviewDetail(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<D1>>

    @POST("app/jaltavan/stat/elementReportByYear")
    fun reportByYear(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jaltavan/stat/elementReportByMonth")
    fun reportByMonth(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jaltavan/stat/elementReportByThirtyDays")
    fun reportByThirtyDays(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jaltavan/stat/elementReportByDate")
    fun reportByDate(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * This is the only endpoint whose payload is typed as a Resp.List.C list wrapper.
     */
    @POST("app/jaltavan/stat/showMountList")
    fun showMountList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    @POST("app/jaltavan/stat/deviceWarnBing")
    fun deviceWarnPie(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jaltavan/stat/overView")
    fun overview(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>
}
