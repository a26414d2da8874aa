package app.scene.ground

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/** 地面气象统计接口 */
interface GroundStatApi {

    /** 要素列表 */
    @o("app/qixiang2/stat/elementList")
    fun fetchElementList(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /** 人员列表 */
    @o("app/person/list")
    fun fetchPersonList(@u params: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Any>>>

    /** 最近30天要素统计 */
    @o("app/qixiang2/stat/elementReportByThirtyDays")
    fun fetchThirtyDayReport(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /** 指定日期要素统计 */
    @o("app/qixiang2/stat/elementReportByDate")
    fun fetchDateReport(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /** 指定月份要素统计 */
    @o("app/qixiang2/stat/elementReportByMonth")
    fun fetchMonthReport(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /** 概览 */
    @o("app/qixiang2/stat/overView")
    fun fetchOverview(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>
}
