/*
 * Declares the Retrofit endpoints for the person list and the rainfall statistics. Every method
 * issues a POST whose parameters are sent in the URL query string through @QueryMap, not in a
 * request body. Each returns an RxJava Observable that emits the wrapped BaseResponse once it is
 * subscribed to.
 */
package app.analysis.rainfall

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface RainfallApi {

    /**
     * Only this endpoint nests its payload in ReturnDataBean<Any>, so its result has a different
     * shape from the statistics calls below.
     */
    @POST("app/person/list")
    fun fetchPersonList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Any>>>

    /**
     * The remaining endpoints type their payload as Any, so callers parse the raw data
     * themselves.
     */
    @POST("app/jiangyu/stat/elementReportByDate")
    fun fetchElementReportByDate(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jiangyu/stat/elementReportByMonth")
    fun fetchElementReportByMonth(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jiangyu/stat/deviceWarnBing")
    fun fetchDeviceWarn(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jiangyu/stat/elementList")
    fun fetchElementList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jiangyu/stat/overView")
    fun fetchOverView(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jiangyu/stat/elementReportByHour")
    fun fetchElementReportByHour(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jiangyu/stat/elementReportByWeek")
    fun fetchElementReportByWeek(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

}
