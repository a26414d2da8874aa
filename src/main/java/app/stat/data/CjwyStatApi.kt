package app.stat.data

import com.qc.iot.scene.analysis.biz.n028.D1
import com.qc.iot.scene.analysis.biz.n028.D2
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u

/**
 * Path strings must match the server exactly, including its spelling such as "reflash"; every call
 * sends its parameters as one map.
 */
internal interface CjwyStatApi {
    @o("app/chenjiangweiyi/stat/overView")
    fun getOverView(@u params: HashMap<String, Any?>): i_2<BaseResponse<D1>>

    @o("app/chenjiangweiyi/stat/showMountList")
    fun getMountList(@u params: HashMap<String, Any?>): i_2<BaseResponse<Resp.List.C<Any>>>

    @o("app/chenjiangweiyi/stat/elementReportByDate")
    fun getElementReportByDate(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    @o("app/chenjiangweiyi/stat/elementReportByMonth")
    fun getElementReportByMonth(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    @o("app/chenjiangweiyi/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    @o("app/chenjiangweiyi/stat/reflashCjwyTime")
    fun refreshCjwyTime(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    @o("app/chenjiangweiyi/stat/deviceWarnBing")
    fun getDeviceWarnBing(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    //图片 有缩略图的数据
    @o("app/chenjiangweiyi/stat/getCameraImages")
    fun queryCameraImageList(@u params: HashMap<String, Any?>):
            i_2<Resp.List.A<D2>>

    /**
     * Same path as queryCameraImageList, but untyped items in a different wrapper.
     */
    @o("app/chenjiangweiyi/stat/getCameraImages")
    fun queryCameraImages(@u params: HashMap<String, Any?>):
            i_2<Resp.List.B<Any>>

    //地图的点
    @o("app/chenjiangweiyi/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@u params: HashMap<String, Any?>):
            i_2<BaseResponse<NoteDto>>

    //地图的线
    @o("app/chenjiangweiyi/stat/getContinuePoints")
    fun getContinuePoints(@u params: HashMap<String, Any?>):
            i_2<BaseResponse<Any>>

}
