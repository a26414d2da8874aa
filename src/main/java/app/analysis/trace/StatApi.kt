/*
 * Declares Retrofit endpoints for statistics, device warnings, and GPS and map nodes. Each is a
 * POST whose parameters travel as URL query entries through @QueryMap rather than in a request
 * body. Each call returns an RxJava Observable wrapping a BaseResponse, so nothing is sent until a
 * caller subscribes.
 */
package app.analysis.trace

import com.qc.iot.scene.analysis.biz.n020.TrackPoint
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface StatApi {
    @POST("app/valvinia/stat/elementList")
    fun getElementList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Unlike the Any-typed report calls, this one types its payload as Resp.List.C.
     */
    @POST("app/valvinia/stat/showMountList")
    fun getMountList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    @POST("app/valvinia/stat/elementReportByDate")
    fun reportElementByDate(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/valvinia/stat/elementReportByMonth")
    fun reportElementByMonth(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Each report variant takes the same loose parameter map, so the server decides which keys it
     * needs.
     */
    @POST("app/valvinia/stat/elementReportByThirtyDays")
    fun reportElementByThirtyDays(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/valvinia/stat/deviceWarnBing")
    fun getDeviceWarning(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Yields TrackPoint nodes, the same point type that the trajectory screen plays and shares.
     */
    @POST("app/valvinia/stat/getGpsNodes")
    fun getGpsNodes(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<TrackPoint>>>

    @POST("app/valvinia/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<NoteDto>>

}
