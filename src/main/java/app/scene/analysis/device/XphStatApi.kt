package app.scene.analysis.device

import com.qc.iot.scene.analysis.biz.n031.Control
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i
import retrofit2.http.POST as o
import retrofit2.http.Query as t
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * Mirrors the weather statistics calls under the xphshuifei path. The parameters are passed as an
 * unchecked map.
 */
interface XphStatApi {

    //统计概览
    @o("app/xphshuifei/stat/overView")
    fun getOverview(@u map: HashMap<String, Any>): i<BaseResponse<Any>>

    /**
     * Unlike the report calls, this returns a typed list wrapper instead of raw data.
     */
    @o("app/xphshuifei/stat/showMountList")
    fun getShowMountList(@u map: HashMap<String, Any>): i<BaseResponse<Resp.List.C<Any>>>

    /**
     * 获取日数据报表
     */
    @o("app/xphshuifei/stat/elementReportByDate")
    fun getReportByDate(@u map: HashMap<String, Any>): i<BaseResponse<Any>>


    /**
     * 获取月数据报表
     */
    @o("app/xphshuifei/stat/elementReportByMonth")
    fun getReportByMonth(@u map: HashMap<String, Any>): i<BaseResponse<Any>>

    /**
     * 获取30天数据报表
     */
    @o("app/xphshuifei/stat/elementReportByThirtyDays")
    fun getReportByThirtyDays(@u map: HashMap<String, Any>): i<BaseResponse<Any>>

    /**
     * 获取能获取到的要素
     */
    @o("app/xphshuifei/stat/elementList")
    fun getElementList(@u map: HashMap<String, Any>): i<BaseResponse<Any>>

    /**
     * Takes a single deviceSn value instead of a map, and returns a typed Control.
     */
    @o("app/xphshuifei/stat/getStatus")
    fun getControl(@t("deviceSn")  value: String): i<BaseResponse<Control>>

    /**
     * The task parameters are passed as a map, and the response body is untyped.
     */
    @o("app/xphshuifei/stat/addTask")
    fun addTask(@u map: HashMap<String, Any>): i<BaseResponse<Any>>
}
