package app.analysis.report.chart

import com.qc.iot.scene.analysis.biz.n011.D1
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

// 场景分析接口
interface ReportStatApi {

    // 查询二维码列表
    @POST("app/jiankangma2/stat/showMountList")
    fun queryMountList(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<Resp.List.C<Any>>>

    // 按照日期分析
    @POST("app/jiankangma2/stat/elementReportByDate")
    fun queryElementReportByDate(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 按照月份分析
    @POST("app/jiankangma2/stat/elementReportByMonth")
    fun queryElementReportByMonth(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 按照30天分析
    @POST("app/jiankangma2/stat/elementReportByThirtyDays")
    fun queryElementReportByThirtyDays(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 各园区二维码启用数
    @POST("app/jiankangma2/stat/deviceYmColumn")
    fun queryDeviceYmColumn(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 各园区二维码活跃数
    @POST("app/jiankangma2/stat/deviceHsColumn")
    fun queryDeviceHsColumn(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 园区二维码分布
    @POST("app/jiankangma2/stat/getDeviceMapNodes")
    fun queryDeviceMapNodes(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<NoteDto>>

    // 实时预警
    @POST("app/jiankangma2/stat/highLevelWarnBing")
    fun queryHighLevelWarn(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 设备状况
    @POST("app/jiankangma2/stat/getRealWarnPc")
    fun queryRealWarnPc(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<D1>>

}
