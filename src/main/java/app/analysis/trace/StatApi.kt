package app.analysis.trace

import com.qc.iot.scene.analysis.biz.n020.TrackPoint
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * Each call sends its parameters as one mutable map of names to values under the stat path.
 */
interface StatApi {
    @o("app/valvinia/stat/elementList")
    fun getElementList(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/valvinia/stat/showMountList")
    fun getMountList(@u params: HashMap<String, Any>): i_2<BaseResponse<Resp.List.C<Any>>>

    @o("app/valvinia/stat/elementReportByDate")
    fun reportElementByDate(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/valvinia/stat/elementReportByMonth")
    fun reportElementByMonth(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/valvinia/stat/elementReportByThirtyDays")
    fun reportElementByThirtyDays(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/valvinia/stat/deviceWarnBing")
    fun getDeviceWarning(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * Yields TrackPoint nodes, the same point type that the trajectory screen plays and shares.
     */
    @o("app/valvinia/stat/getGpsNodes")
    fun getGpsNodes(@u params: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<TrackPoint>>>

    @o("app/valvinia/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@u params: HashMap<String, Any>): i_2<BaseResponse<NoteDto>>

}
