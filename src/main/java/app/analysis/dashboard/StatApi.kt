/*
 * Declares the Retrofit endpoints for zone statistics. Each is a POST whose map entries are sent
 * as URL query parameters rather than as a body. Every call returns an RxJava Observable of a
 * BaseResponse wrapper, so no request is made until it is subscribed.
 */
package app.analysis.dashboard

import com.qc.iot.scene.analysis.biz.n002.D1
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface StatApi {
    @POST("app/zousitoudu/stat/showMountList")
    fun getMountList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    /**
     * The payload is typed Any here and on the other untyped endpoints, so no model mapping takes
     * place and callers must inspect its shape themselves.
     */
    @POST("app/zousitoudu/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/zousitoudu/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/zousitoudu/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/zousitoudu/stat/deviceWarnBing")
    fun getDeviceWarnPie(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/zousitoudu/stat/elementList")
    fun getElementList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Only this endpoint, the mount list and the realtime percent endpoint declare a concrete
     * payload type.
     */
    @POST("app/zousitoudu/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<NoteDto>>

    @POST("app/zousitoudu/stat/getRealWarnPc")
    fun getRealWarnPercent(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<D1>>

    @POST("app/zousitoudu/stat/highLevelWarnBing")
    fun getHighLevelWarnPie(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>
}
