package app.scene.work

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

/** 工况监测统计接口 */
interface WorkStatApi {

    /** 要素列表 */
    @POST("app/gps/stat/elementList")
    fun fetchElementList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /** 人员列表 */
    @POST("app/person/list")
    fun fetchPersonList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Any>>>

    /** 最近30天要素统计 */
    @POST("app/gps/stat/elementReportByThirtyDays")
    fun fetchThirtyDayReport(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /** 指定日期要素统计 */
    @POST("app/gps/stat/elementReportByDate")
    fun fetchDateReport(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /** 指定月份要素统计 */
    @POST("app/gps/stat/elementReportByMonth")
    fun fetchMonthReport(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /** 概览 */
    @POST("app/gps/stat/overView")
    fun fetchOverview(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /** 设备预警 */
    @POST("app/gps/stat/deviceWarnBing")
    fun fetchDeviceWarnings(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>
}
