package chart.data

import com.qc.iot.scene.analysis.biz.n017.D2
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * Every endpoint takes one whole parameter map, so callers must put every request field in it. The
 * reply is wrapped in BaseResponse; only the list, node and D2 endpoints have typed bodies, while
 * the rest return Any for the caller to parse.
 */
interface StatApi {
    @o("app/brilaro/stat/showMountList")
    fun getMountList(@u params: HashMap<String, Any>): i_2<BaseResponse<Resp.List.C<Any>>>

    @o("app/brilaro/stat/elementReportByDate")
    fun getElementReportByDate(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/brilaro/stat/elementReportByMonth")
    fun getElementReportByMonth(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/brilaro/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/brilaro/stat/rllLine")
    fun getRllLine(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/brilaro/stat/elementList")
    fun getElementList(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/brilaro/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@u params: HashMap<String, Any>): i_2<BaseResponse<NoteDto>>

    @o("app/brilaro/stat/getRealWarnPc")
    fun getRealWarnPc(@u params: HashMap<String, Any>): i_2<BaseResponse<D2>>

    @o("app/brilaro/stat/highLevelWarnBing")
    fun getHighLevelWarnBing(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

}
