package app.analysis.chart

import com.qc.iot.scene.analysis.biz.n027.D1
import com.qc.iot.scene.analysis.biz.n027.D4
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u

/**
 * Every call takes its request fields from the params map. Both image-list methods target the same
 * getImages path and return the same type.
 */
interface AnalysisApi {

    @o("app/hequshijuefenxi/stat/showMountList")
    fun getMountList(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Resp.List.C<Any>>>

    /**
     * The date, month and thirty-day reports differ only by path and all return an untyped body.
     */
    @o("app/hequshijuefenxi/stat/elementReportByDate")
    fun getElementReportByDate(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>

    @o("app/hequshijuefenxi/stat/elementReportByMonth")
    fun getElementReportByMonth(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>

    @o("app/hequshijuefenxi/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>

    /**
     * 获取设备分布图
     */
    @o("app/hequshijuefenxi/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<NoteDto>>

    /**
     * 实时告警
     */
    @o("app/hequshijuefenxi/stat/getRealWarn")
    fun getRealWarn(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<D1>>

    /**
     * 获取图片列表
     */
    @o("app/hequshijuefenxi/stat/getImages")
    fun getImagesPrimary(
        @u params: HashMap<String, Any>
    ): i_2<Resp.List.A<D4>>

    /**
     * 获取图片列表2
     */
    @o("app/hequshijuefenxi/stat/getImages")
    fun getImagesSecondary(
        @u params: HashMap<String, Any>
    ): i_2<Resp.List.A<D4>>
}
