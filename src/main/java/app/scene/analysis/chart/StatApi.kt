package app.scene.analysis.chart

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable as i
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * Weather-station statistics calls. The parameters are passed as a map, so their keys are not
 * checked at compile time.
 */
internal interface StatApi {

    /**
     * Only this call wraps its result in ReturnDataBean. The others return raw data that the
     * caller must parse.
     */
    @o("app/person/list")
    fun getPersonList(@u map: HashMap<String, Any>): i<BaseResponse<ReturnDataBean<Any>>>

    @o("app/qixiangNew/stat/overView")
    fun getOverview(@u map: HashMap<String, Any>): i<BaseResponse<Any>>

    /**
     * 获取日数据报表
     */
    @o("app/qixiangNew/stat/elementReportByDate")
    fun getReportByDate(@u map: HashMap<String, Any>): i<BaseResponse<Any>>


    /**
     * 获取月数据报表
     */
    @o("app/qixiangNew/stat/elementReportByMonth")
    fun getReportByMonth(@u map: HashMap<String, Any>): i<BaseResponse<Any>>

    /**
     * 获取30天数据报表
     */
    @o("app/qixiangNew/stat/elementReportByThirtyDays")
    fun getReportByThirtyDays(@u map: HashMap<String, Any>): i<BaseResponse<Any>>

    /**
     * 获取能获取到的气象站要素
     */
    @o("app/qixiangNew/stat/elementList")
    fun getElementList(@u map: HashMap<String, Any>): i<BaseResponse<Any>>

}
