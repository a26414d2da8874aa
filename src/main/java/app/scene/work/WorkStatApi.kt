package app.scene.work

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/** 工况监测统计接口 */
interface WorkStatApi {

    /** 要素列表 */
    @o("app/gps/stat/elementList")
    fun fetchElementList(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /** 人员列表 */
    @o("app/person/list")
    fun fetchPersonList(@u params: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Any>>>

    /** 最近30天要素统计 */
    @o("app/gps/stat/elementReportByThirtyDays")
    fun fetchThirtyDayReport(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /** 指定日期要素统计 */
    @o("app/gps/stat/elementReportByDate")
    fun fetchDateReport(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /** 指定月份要素统计 */
    @o("app/gps/stat/elementReportByMonth")
    fun fetchMonthReport(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /** 概览 */
    @o("app/gps/stat/overView")
    fun fetchOverview(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /** 设备预警 */
    @o("app/gps/stat/deviceWarnBing")
    fun fetchDeviceWarnings(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>
}
