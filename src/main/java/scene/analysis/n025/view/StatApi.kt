package scene.analysis.n025.view

import com.qc.iot.scene.analysis.biz.n025.D1
import com.qc.iot.scene.analysis.biz.n025.D2
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * getCameraImageList and getCameraImageDetails use the same path and differ only in the response
 * type they map to. Every call takes its parameters from one mutable HashMap.
 */
interface StatApi {
    // 水位监测-水位摄像头照片列表
    @o("app/shuijin2/stat/getCameraImages")
    fun getCameraImageList(
        @u queryMap: HashMap<String, Any>
    ): i_2<Resp.List.B<Any>>

    /**
     * Both the call result and the payload are nullable, so callers must check each level.
     */
    @o("app/shuiweifenxi/stat/overView")
    fun getOverview(
        @u queryMap: HashMap<String, Any>
    ): i_2<BaseResponse<D1>>

    @o("app/shuiweifenxi/stat/showMountList")
    fun getMountList(
        @u queryMap: HashMap<String, Any>
    ): i_2<BaseResponse<Resp.List.C<Any>>>

    // 水位监测-当前数据上报信息
    @o("app/shuiweifenxi/stat/elementReportByDate")
    fun getElementReportByDate(
        @u queryMap: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>

    // 水位监测-当前数据上报信息
    @o("app/shuiweifenxi/stat/elementReportByMonth")
    fun getElementReportByMonth(
        @u queryMap: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>

    // 水位监测-当前数据上报信息
    @o("app/shuiweifenxi/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(
        @u queryMap: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>

    /**
     * This and the element report calls return untyped payloads, left for a DataParser to map
     * through Gson.
     */
    @o("app/shuiweifenxi/stat/elementList")
    fun getElementList(
        @u queryMap: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>

    // 水位监测-水位预警信息
    @o("app/shuiweifenxi/stat/deviceWarnBing")
    fun getDeviceWarnings(
        @u queryMap: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>

    // 水位监测-水位摄像头照片列表
    @o("app/shuijin2/stat/getCameraImages")
    fun getCameraImageDetails(
        @u queryMap: HashMap<String, Any>
    ): i_2<Resp.List.A<D2>>

    // 地图数据
    @o("app/shuijin/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(
        @u queryMap: HashMap<String, Any>
    ): i_2<BaseResponse<NoteDto>>
}
