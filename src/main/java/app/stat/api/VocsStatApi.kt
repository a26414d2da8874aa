package app.stat.api

import com.qc.iot.scene.analysis.biz.n023.ResultDto
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * Every call takes its parameters as one untyped HashMap, so key names and value types are not
 * checked at compile time.
 */
interface VocsStatApi {
    @o("app/vocs/stat/showMountList")
    fun loadMountList(@u map: HashMap<String, Any>): i_2<BaseResponse<Resp.List.C<Any>>>

    /**
     * Most replies here are typed Any and must be converted by the caller before use.
     */
    @o("app/vocs/stat/elementReportByDate")
    fun getElementReportByDate(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/vocs/stat/elementReportByMonth")
    fun getElementReportByMonth(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/vocs/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/vocs/stat/highLevelWarnBing")
    fun getHighLevelWarnBing(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/vocs/stat/elementList")
    fun getElementList(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/vocs/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@u map: HashMap<String, Any>): i_2<BaseResponse<NoteDto>>

    /**
     * Only this reply and the map-nodes reply come back typed.
     */
    @o("app/vocs/stat/getRealWarn")
    fun getRealWarn(@u map: HashMap<String, Any>): i_2<BaseResponse<ResultDto>>

}
