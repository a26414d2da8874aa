/*
 * Declares the Retrofit endpoints for the statistics screens. Each is a POST whose params map is
 * sent as query parameters, and each returns an RxJava Observable of a BaseResponse. Most payloads
 * are typed Any, so the screen's parsers have to convert them. getMountList wraps its payload in
 * Resp.List.C, and getXiaofangImages returns D5, the type that MediaThumbResponseParser reads.
 */
package app.scene.analysis.fragment2

import com.qc.iot.scene.analysis.biz.n012.D5
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface StatApi {
    @POST("app/xiaofangshuan1/stat/overView")
    fun getOverView(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/xiaofangshuan1/stat/deviceWarnBing")
    fun getDeviceWarnPie(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/xiaofangshuan1/stat/showMountList")
    fun getMountList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    // 报表统计
    @POST("app/xiaofangshuan1/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/xiaofangshuan1/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/xiaofangshuan1/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/xiaofangshuan1/stat/elementList")
    fun getElementList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    // 图片
    @POST("app/xiaofangshuan1/stat/getImages")
    fun getXiaofangImages(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<D5>>

    /**
     * This call shares its shape with getXiaofangImages but uses a different path prefix, and its
     * payload is typed Any instead of D5.
     */
    @POST("app/shengguang1/stat/getImages")
    fun getShengguangImages(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

}
