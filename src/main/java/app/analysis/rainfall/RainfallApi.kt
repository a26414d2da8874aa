package app.analysis.rainfall

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u

/**
 * Rainfall statistics endpoints. Every call takes a single parameter map, so the keys each
 * endpoint expects are set by the caller.
 */
interface RainfallApi {

    /**
     * This is the only call typed with a ReturnDataBean wrapper.
     */
    @o("app/person/list")
    fun fetchPersonList(@u params: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Any>>>

    /**
     * The remaining endpoints type their payload as Any, so callers parse the raw data
     * themselves.
     */
    @o("app/jiangyu/stat/elementReportByDate")
    fun fetchElementReportByDate(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/jiangyu/stat/elementReportByMonth")
    fun fetchElementReportByMonth(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/jiangyu/stat/deviceWarnBing")
    fun fetchDeviceWarn(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/jiangyu/stat/elementList")
    fun fetchElementList(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/jiangyu/stat/overView")
    fun fetchOverView(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/jiangyu/stat/elementReportByHour")
    fun fetchElementReportByHour(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/jiangyu/stat/elementReportByWeek")
    fun fetchElementReportByWeek(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

}
