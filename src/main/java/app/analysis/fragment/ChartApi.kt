/*
 * Retrofit interface for the monitoring screen's statistics calls under app/jinggai/stat, plus a
 * person list. Each method sends its map as query parameters on a POST and returns an RxJava
 * Observable of a BaseResponse. Stat payloads stay typed as Any, so callers must parse them.
 */
package app.analysis.fragment

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 井盖监测API
 */
interface ChartApi{

    @POST("app/jinggai/stat/deviceWarnBing")
    fun getDeviceWarnBing(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * This is the one call outside the stat path, and its payload comes wrapped in a
     * ReturnDataBean.
     */
    @POST("app/person/list")
    fun getPersonList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Any>>>

    @POST("app/jinggai/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jinggai/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jinggai/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jinggai/stat/elementList")
    fun getElementList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jinggai/stat/overView")
    fun getOverView(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>
}
