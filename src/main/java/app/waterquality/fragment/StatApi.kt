/*
 * Declares Retrofit endpoints for statistics reports and a person list. Each one is a POST that
 * sends its HashMap entries as URL query parameters through @QueryMap and delivers a BaseResponse
 * through an RxJava Observable.
 */
package app.waterquality.fragment

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Payloads are untyped Any except in getPersonList, whose data is wrapped in ReturnDataBean.
 */
interface StatApi {

    @POST("app/shuizhiyuye/stat/overView")
    fun getOverview(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    /**
     * Device warning statistics; the shape of the payload is left to the caller.
     */
    @POST("app/shuizhiyuye/stat/deviceWarnBing")
    fun getDeviceWarnBing(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    /**
     * Unlike the other endpoints here, this path is outside the stat prefix.
     */
    @POST("app/person/list")
    fun getPersonList(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<ReturnDataBean<Any>>>

    // 按日期查询监测要素数值
    @POST("app/shuizhiyuye/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 按月查询监测要素数值
    @POST("app/shuizhiyuye/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 按近30天查询监测要素数值
    @POST("app/shuizhiyuye/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 获取监测要素list
    @POST("app/shuizhiyuye/stat/elementList")
    fun getElementList(@QueryMap map:HashMap<String, Any>)
            : Observable<BaseResponse<Any>>
}
