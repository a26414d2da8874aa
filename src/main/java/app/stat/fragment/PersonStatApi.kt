package app.stat.fragment

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u

/**
 * Apart from the person list, these endpoints sit under app/menci/stat and share the element,
 * warning and overview names used by CjwyStatApi.
 */
interface PersonStatApi {
    //人员列表
    @o("app/person/list")
    fun getPersonList(@u params: HashMap<String, Any?>):
            i_2<BaseResponse<ReturnDataBean<Any>>>

    //根据日期查询元件数据
    @o("app/menci/stat/elementReportByDate")
    fun getMenciElementByDate(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    //根据月份汇总元件数据
    @o("app/menci/stat/elementReportByMonth")
    fun getMenciElementByMonth(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    //查询元件最近30天数据
    @o("app/menci/stat/elementReportByThirtyDays")
    fun getMenciElementByThirtyDays(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    //查询设备预警情况数据
    @o("app/menci/stat/deviceWarnBing")
    fun getMenciDeviceWarn(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    //查询所有的元件列表
    @o("app/menci/stat/elementList")
    fun getMenciElementList(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    //查询概览所有数据
    @o("app/menci/stat/overView")
    fun getMenciOverView(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>


}
