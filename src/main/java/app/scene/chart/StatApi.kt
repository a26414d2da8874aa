package app.scene.chart

import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * Every endpoint takes a free-form parameter map. Apart from the mount list, each returns an
 * untyped body that a converter such as OverviewChartConverter reparses through JSON.
 */
interface StatApi {
    /**
     * 总览统计
     */
    @o("app/kakou/stat/overView")
    fun getOverview(@u params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 设备警情统计
     */
    @o("app/kakou/stat/deviceWarnBing")
    fun getDeviceWarning(@u params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 获得挂起库列表
     */
    @o("app/person/showMountList")
    fun getMountList(@u params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Resp.List.C<Any>>>

    /**
     * 元素按日上报量
     */
    @o("app/kakou/stat/elementReportByDate")
    fun getElementReportByDate(@u params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 元素按月上报量
     */
    @o("app/kakou/stat/elementReportByMonth")
    fun getElementReportByMonth(@u params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 元素近30天上报量
     */
    @o("app/kakou/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@u params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 元素列表
     */
    @o("app/kakou/stat/elementList")
    fun getElementList(@u params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 高等级预警统计
     */
    @o("app/kakou/stat/highLevelWarnBing")
    fun getHighLevelWarning(@u params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>

    /**
     * 元素按年上报量
     */
    @o("app/kakou/stat/elementReportByYear")
    fun getElementReportByYear(@u params: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<Any>>
}
