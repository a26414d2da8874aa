/*
 * Declares Retrofit endpoints for a statistics service. Each one is a POST that sends its HashMap
 * entries as URL query parameters through @QueryMap and delivers the parsed BaseResponse through
 * an RxJava Observable, with nothing in the request body.
 */
package app.waterquality.data

import com.qc.iot.scene.analysis.biz.n036.D4
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Only getStatus (D4) and showMountList (a Resp.List.C page) declare typed payloads; the rest
 * return Any and leave the shape to whoever parses it.
 */
interface N036StatApi {

    /**
     * The overview request has the same untyped payload as the report endpoints.
     */
    @POST("app/qcshoubu/stat/overView")
    fun getOverview(@QueryMap map:HashMap<String, Any>): Observable<BaseResponse<Any>>

    // 查询状态
    @POST("app/qcshoubu/stat/getStatus")
    fun getStatus(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<D4>>

    // 挂载列表
    @POST("app/qcshoubu/stat/showMountList")
    fun showMountList(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<Resp.List.C<Any>>>

    // 按日期查询监测要素数值
    @POST("app/qcshoubu/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 按月查询监测要素数值
    @POST("app/qcshoubu/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 按近30天查询监测要素数值
    @POST("app/qcshoubu/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 获取监测要素list
    @POST("app/qcshoubu/stat/elementList")
    fun getElementList(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 发送指令
    @POST("app/qcshoubu/stat/sendCmd")
    fun sendCommand(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<Any>>
}
