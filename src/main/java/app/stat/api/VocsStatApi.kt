/*
 * Declares Retrofit POST endpoints under the app/vocs/stat path for mount lists, element reports,
 * warnings, element lists and device map nodes. Each takes a parameter map and returns an RxJava
 * Observable wrapping a BaseResponse. Most payloads are untyped Any, so callers must parse them.
 * Retrofit builds the implementation, and a request is sent only once the Observable is
 * subscribed.
 */
package app.stat.api

import com.qc.iot.scene.analysis.biz.n023.ResultDto
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface VocsStatApi {
    @POST("app/vocs/stat/showMountList")
    fun loadMountList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    @POST("app/vocs/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/vocs/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/vocs/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/vocs/stat/highLevelWarnBing")
    fun getHighLevelWarnBing(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/vocs/stat/elementList")
    fun getElementList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/vocs/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<NoteDto>>

    /**
     * Only this endpoint and getDeviceMapNodes declare typed payloads; the rest leave decoding to
     * the caller.
     */
    @POST("app/vocs/stat/getRealWarn")
    fun getRealWarn(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ResultDto>>

}
