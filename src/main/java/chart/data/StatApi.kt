/*
 * Declares Retrofit endpoints for statistics. Every call is a POST that sends its parameters as a
 * query map and returns an RxJava Observable wrapping a BaseResponse.
 */
package chart.data

import com.qc.iot.scene.analysis.biz.n017.D2
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface StatApi {
    /**
     * Only this call, getDeviceMapNodes and getRealWarnPc declare a typed body. The calls typed
     * Any leave the parsing to the caller, for example through a Gson round-trip like the one the
     * converters use.
     */
    @POST("app/brilaro/stat/showMountList")
    fun getMountList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    @POST("app/brilaro/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/brilaro/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/brilaro/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/brilaro/stat/rllLine")
    fun getRllLine(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/brilaro/stat/elementList")
    fun getElementList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/brilaro/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<NoteDto>>

    @POST("app/brilaro/stat/getRealWarnPc")
    fun getRealWarnPc(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<D2>>

    @POST("app/brilaro/stat/highLevelWarnBing")
    fun getHighLevelWarnBing(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

}
