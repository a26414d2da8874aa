/*
 * Declares Retrofit endpoints for statistics. Each is a POST whose parameters go into the URL
 * query from the given map, and each reply arrives as an RxJava Observable of BaseResponse. Most
 * payloads are typed Any, which fits the parsers here that take Any? and convert it through JSON.
 */
package analysis.scene.page

import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface StatApi {
    /**
     * Only this call types its payload, as Resp.List.C of Any items.
     */
    @POST("app/tingchechang/stat/showMountList")
    fun showMountList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    @POST("app/tingchechang/stat/elementReportByDate")
    fun elementReportByDate(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/tingchechang/stat/elementReportByMonth")
    fun elementReportByMonth(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/tingchechang/stat/elementReportByThirtyDays")
    fun elementReportByThirtyDays(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 获取设备地图点位
     */
    @POST("app/tingchechang/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<NoteDto>>

    @POST("app/tingchechang/stat/getBingData")
    fun getBingData(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/tingchechang/stat/realTimeRates")
    fun getRealTimeRates(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>
}
