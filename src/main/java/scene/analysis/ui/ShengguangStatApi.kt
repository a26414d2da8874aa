package scene.analysis.ui

import com.qc.iot.scene.analysis.biz.n024.D1
import com.qc.iot.scene.analysis.biz.n024.D5
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

interface ShengguangStatApi {
    @o("app/shengguang1/stat/showMountList")
    fun loadMountList(@u map: HashMap<String, Any>): i_2<BaseResponse<Resp.List.C<Any>>>

    @o("app/shengguang1/stat/elementReportByDate")
    fun getElementReportByDate(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/shengguang1/stat/elementReportByMonth")
    fun getElementReportByMonth(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/shengguang1/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/shengguang1/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@u map: HashMap<String, Any>): i_2<BaseResponse<NoteDto>>

    @o("app/shengguang1/stat/getRealWarn")
    fun getRealWarn(@u map: HashMap<String, Any>): i_2<BaseResponse<D1>>

    /**
     * This and getImagesRaw post to the same path. This one types the reply as D5.
     */
    @o("app/shengguang1/stat/getImages")
    fun getImages(@u map: HashMap<String, Any>): i_2<BaseResponse<D5>>

    /**
     * Same endpoint as getImages, but the body is left as Any for callers that convert it
     * themselves.
     */
    @o("app/shengguang1/stat/getImages")
    fun getImagesRaw(@u map: HashMap<String, Any>): i_2<BaseResponse<Any>>
}
