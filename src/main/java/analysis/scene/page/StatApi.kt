package analysis.scene.page

import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * All endpoints share the same stat path prefix and take a parameter map. Most return Any, which
 * parsers such as ChartDataParser convert with a Gson round trip.
 */
interface StatApi {
    @o("app/tingchechang/stat/showMountList")
    fun showMountList(@u params: HashMap<String, Any>): i_2<BaseResponse<Resp.List.C<Any>>>

    @o("app/tingchechang/stat/elementReportByDate")
    fun elementReportByDate(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/tingchechang/stat/elementReportByMonth")
    fun elementReportByMonth(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/tingchechang/stat/elementReportByThirtyDays")
    fun elementReportByThirtyDays(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 获取设备地图点位
     */
    @o("app/tingchechang/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@u params: HashMap<String, Any>): i_2<BaseResponse<NoteDto>>

    @o("app/tingchechang/stat/getBingData")
    fun getBingData(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/tingchechang/stat/realTimeRates")
    fun getRealTimeRates(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>
}
