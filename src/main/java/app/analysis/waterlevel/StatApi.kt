/*
 * Retrofit declarations for the water-level statistics POST endpoints. Each method returns an
 * RxJava Observable of a BaseResponse, so nothing is sent until a caller subscribes.
 */
package app.analysis.waterlevel

import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Water-level statistics calls. Each sends its HashMap as the request parameters; null values
 * are not allowed, so callers leave an empty value out of the map.
 */
interface StatApi {

    @POST("app/jinggai5/stat/overView")
    fun getOverview(@QueryMap query: HashMap<String, Any?>) : Observable<BaseResponse<Any>>

    @POST("app/jinggai5/stat/deviceWarnBing")
    fun getDeviceWarnSummary(@QueryMap query: HashMap<String, Any?>) : Observable<BaseResponse<Any>>

    /**
     * This is the only call that types its payload, as Resp.List.C. The others leave the body as
     * Any for a later parser to convert.
     */
    @POST("app/jinggai5/stat/showMountList")
    fun getMountList(@QueryMap query: HashMap<String, Any?>) : Observable<BaseResponse<Resp.List.C<Any>>>

    @POST("app/jinggai5/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap query: HashMap<String, Any?>) : Observable<BaseResponse<Any>>

    @POST("app/jinggai5/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap query: HashMap<String, Any?>) : Observable<BaseResponse<Any>>

    @POST("app/jinggai5/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap query: HashMap<String, Any?>) : Observable<BaseResponse<Any>>

    @POST("app/jinggai5/stat/elementList")
    fun getElementList(@QueryMap query: HashMap<String, Any?>) : Observable<BaseResponse<Any>>
}
