/*
 * Retrofit interface for the statistics endpoints under app/QC000400200601/stat. Each call POSTs
 * its map as query parameters and returns an RxJava Observable. Response wrappers vary per call: a
 * Resp list type, a BaseResponse, or both nested.
 */
package app.analysis.fragment.data

import com.qc.iot.scene.analysis.biz.n039.D1
import com.qc.iot.scene.analysis.biz.n039.D2
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 统计相关API
 */
interface StatApi {

    /**
     * This path is declared twice. Here the items stay untyped inside Resp.List.B, while
     * getCameraImageList reads the same response as Resp.List.A of D2.
     */
    @POST("app/QC000400200601/stat/getCameraImages")
    fun getCameraImages(@QueryMap params: HashMap<String, Any>): Observable<Resp.List.B<Any>>

    @POST("app/QC000400200601/stat/getCameraImages")
    fun getCameraImageList(@QueryMap params: HashMap<String, Any>): Observable<Resp.List.A<D2>>

    /**
     * Unlike the others, this payload is typed directly as D1.
     */
    @POST("app/QC000400200601/stat/overView")
    fun getOverView(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<D1>>

    /**
     * Here a Resp.List.C is nested inside BaseResponse, so callers unwrap two layers.
     */
    @POST("app/QC000400200601/stat/showMountList")
    fun showMountList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    @POST("app/QC000400200601/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/QC000400200601/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/QC000400200601/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/QC000400200601/stat/reflashCjwyTime")
    fun reflashCjwyTime(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/QC000400200601/stat/deviceWarnBing")
    fun getDeviceWarnBing(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>
}
