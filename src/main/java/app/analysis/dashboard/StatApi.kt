package app.analysis.dashboard

import com.qc.iot.scene.analysis.biz.n002.D1
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * Every call sends its parameters as a string-keyed map, and all paths share the same stat prefix.
 */
interface StatApi {
    @o("app/zousitoudu/stat/showMountList")
    fun getMountList(@u map: HashMap<String, Any>): i_2<BaseResponse<Resp.List.C<Any>>>

    @o("app/zousitoudu/stat/elementReportByDate")
    fun getElementReportByDate(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/zousitoudu/stat/elementReportByMonth")
    fun getElementReportByMonth(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/zousitoudu/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/zousitoudu/stat/deviceWarnBing")
    fun getDeviceWarnPie(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/zousitoudu/stat/elementList")
    fun getElementList(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/zousitoudu/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@u map: HashMap<String, Any>): i_2<BaseResponse<NoteDto>>

    /**
     * Only this call and getDeviceMapNodes have a typed body; the others return Any and are turned
     * into chart data by parsers.
     */
    @o("app/zousitoudu/stat/getRealWarnPc")
    fun getRealWarnPercent(@u map: HashMap<String, Any>): i_2<BaseResponse<D1>>

    @o("app/zousitoudu/stat/highLevelWarnBing")
    fun getHighLevelWarnPie(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>
}
