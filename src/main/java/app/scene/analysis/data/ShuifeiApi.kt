/*
 * Retrofit declarations for the device statistics, command and task endpoints; each call is a POST
 * whose parameters go in the URL query, and each returns an RxJava Observable of a BaseResponse.
 * Most take a free-form HashMap of query parameters, so callers decide the required keys; only
 * toggleTask and executeTask fix their query names. Only getStatus, getActionList and getMountList
 * declare typed payloads, and the rest leave the data as Any.
 */
package app.scene.analysis.data

import com.qc.iot.device.entity.SFJDev
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

interface ShuifeiApi {
    //获取设备状态
    @POST("app/qcshuifei/stat/getStatus")
    fun getStatus(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<SFJDev.Data1>>

    //设备overview
    @POST("app/qcshuifei/stat/overView")
    fun getOverview(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //单要素详情历史数据查询
    @POST("app/qcshuifei/stat/elementReportByDate")
    fun getReportByDate(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //单要素详情历史月份数据查询
    @POST("app/qcshuifei/stat/elementReportByMonth")
    fun getReportByMonth(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //单要素详情历史30天数据统计查询
    @POST("app/qcshuifei/stat/elementReportByThirtyDays")
    fun getReportByThirtyDays(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //单要素详情-查询设备监控要素列表
    @POST("app/qcshuifei/stat/elementList")
    fun getElementList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //下发控制指令
    @POST("app/qcshuifei/stat/sendCmd")
    fun sendCmd(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //获取设备任务动作列表
    @POST("app/qcshuifei/stat/getActionList")
    fun getActionList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<SFJDev.Data4>>

    //动作开关
    @POST("app/digital/scene/rule/statusOnOff")
    fun toggleTask(@Query("id") id: String, @Query("status") open: String): Observable<BaseResponse<Any>>

    //执行任务动作
    @POST("app/digital/scene/rule/manualAction")
    fun executeTask(@Query("ruleId") id: String): Observable<BaseResponse<Any>>

    /**
     * Mount list query; its payload is typed as a Resp.List.C wrapper over untyped items.
     */
    @POST("app/qcshuifei/stat/showMountList")
    fun getMountList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

}
