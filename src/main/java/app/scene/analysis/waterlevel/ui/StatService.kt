package app.scene.analysis.waterlevel.ui

import com.qc.iot.scene.analysis.biz.n018.D1
import com.qc.iot.scene.analysis.biz.n018.D2
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * Parameter values may be null, as the map type allows.
 */
interface StatService {

    // 统计模块-获取图像信息列表-1
    @o("app/hequshijuefenxi/stat/getImages")
    fun fetchHequImages(@u params: HashMap<String, Any>):
            i<Resp.List.B<Any>>

    @o("app/shuijin/stat/overView")
    fun fetchOverview(@u params: HashMap<String, Any>):
            i<BaseResponse<D1>>

    @o("app/shuijin/stat/showMountList")
    fun fetchMountList(@u params: HashMap<String, Any>):
            i<BaseResponse<Resp.List.C<Any>>>

    /**
     * Bodies typed as Any, here and in the reports below, are left for the caller to parse.
     */
    @o("app/shuijin/stat/elementReportByDate")
    fun fetchElementReportByDate(@u params: HashMap<String, Any>):
            i<BaseResponse<Any>>

    @o("app/shuijin/stat/elementReportByMonth")
    fun fetchElementReportByMonth(@u params: HashMap<String, Any>):
            i<BaseResponse<Any>>

    @o("app/shuijin/stat/elementReportByThirtyDays")
    fun fetchElementReportByThirtyDays(@u params: HashMap<String, Any>):
            i<BaseResponse<Any>>

    @o("app/shuijin/stat/elementList")
    fun fetchElementList(@u params: HashMap<String, Any>):
            i<BaseResponse<Any>>

    @o("app/shuijin/stat/deviceWarnBing")
    fun fetchDeviceWarn(@u params: HashMap<String, Any>):
            i<BaseResponse<Any>>

    /**
     * Same path as fetchHequImages; only the response type differs, so changing the path affects
     * both.
     */
    @o("app/hequshijuefenxi/stat/getImages")
    fun fetchImageList(@u params: HashMap<String, Any>):
            i<Resp.List.A<D2>>

    @o("app/shuijin/stat/getDeviceMapNodes")
    fun fetchDeviceMapNodes(@u params: HashMap<String, Any>):
            i<BaseResponse<NoteDto>>
}
