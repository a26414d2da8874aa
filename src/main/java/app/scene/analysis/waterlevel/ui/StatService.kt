/*
 * Declares Retrofit POST endpoints for the statistics screens; every call sends its arguments as
 * URL query parameters through @QueryMap and returns an RxJava Observable of a response wrapper.
 */
package app.scene.analysis.waterlevel.ui

import com.qc.iot.scene.analysis.biz.n018.D1
import com.qc.iot.scene.analysis.biz.n018.D2
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface StatService {

    // 统计模块-获取图像信息列表-1
    @POST("app/hequshijuefenxi/stat/getImages")
    fun fetchHequImages(@QueryMap params: HashMap<String, Any>):
            Observable<Resp.List.B<Any>>

    @POST("app/shuijin/stat/overView")
    fun fetchOverview(@QueryMap params: HashMap<String, Any>):
            Observable<BaseResponse<D1>>

    @POST("app/shuijin/stat/showMountList")
    fun fetchMountList(@QueryMap params: HashMap<String, Any>):
            Observable<BaseResponse<Resp.List.C<Any>>>

    /**
     * This and the next four endpoints declare BaseResponse<Any>, leaving the payload untyped for
     * the caller to parse.
     */
    @POST("app/shuijin/stat/elementReportByDate")
    fun fetchElementReportByDate(@QueryMap params: HashMap<String, Any>):
            Observable<BaseResponse<Any>>

    @POST("app/shuijin/stat/elementReportByMonth")
    fun fetchElementReportByMonth(@QueryMap params: HashMap<String, Any>):
            Observable<BaseResponse<Any>>

    @POST("app/shuijin/stat/elementReportByThirtyDays")
    fun fetchElementReportByThirtyDays(@QueryMap params: HashMap<String, Any>):
            Observable<BaseResponse<Any>>

    @POST("app/shuijin/stat/elementList")
    fun fetchElementList(@QueryMap params: HashMap<String, Any>):
            Observable<BaseResponse<Any>>

    @POST("app/shuijin/stat/deviceWarnBing")
    fun fetchDeviceWarn(@QueryMap params: HashMap<String, Any>):
            Observable<BaseResponse<Any>>

    /**
     * Same path as fetchHequImages, but the list elements are declared as D2 instead of Any, so
     * callers get typed entries.
     */
    @POST("app/hequshijuefenxi/stat/getImages")
    fun fetchImageList(@QueryMap params: HashMap<String, Any>):
            Observable<Resp.List.A<D2>>

    @POST("app/shuijin/stat/getDeviceMapNodes")
    fun fetchDeviceMapNodes(@QueryMap params: HashMap<String, Any>):
            Observable<BaseResponse<NoteDto>>
}
