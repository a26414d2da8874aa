/*
 * Retrofit declarations for the weather statistics endpoints and a person list. Every method is a
 * POST whose HashMap entries are sent as URL query parameters, and each returns an RxJava
 * Observable of a BaseResponse; callers decide the required keys. The report and element endpoints
 * leave their payload as Any, while getPersonList wraps its items in ReturnDataBean.
 */
package app.scene.analysis.fragment

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface StatApi {
    //气象服务overview
    @POST("app/qixiang/stat/overView")
    fun getOverview(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //单要素详情历史数据查询
    @POST("app/qixiang/stat/elementReportByDate")
    fun getReportByDate(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //单要素详情历史月份数据查询
    @POST("app/qixiang/stat/elementReportByMonth")
    fun getReportByMonth(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //单要素详情历史30天数据统计查询
    @POST("app/qixiang/stat/elementReportByThirtyDays")
    fun getReportByThirtyDays(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //单要素详情-查询设备监控要素列表
    @POST("app/qixiang/stat/elementList")
    fun getElementList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //人员列表
    @POST("app/person/list")
    fun getPersonList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Any>>>
}
