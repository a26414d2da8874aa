package app.analysis.view

import com.qc.iot.scene.analysis.biz.n022.D1
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u

/**
 * Every call takes its parameters as a single map, passed as given.
 */
interface PowerDataApi {


    /**
     * Only this call and the last two have typed bodies; the report calls return Any? for the
     * caller to parse.
     */
    @o("app/yongdian/stat/showMountList")
    fun getMountList(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Resp.List.C<Any?>>>


    @o("app/yongdian/stat/elementReportByDate")
    fun getElementReportByDate(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>


    @o("app/yongdian/stat/elementReportByMonth")
    fun getElementReportByMonth(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>


    @o("app/yongdian/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>


    @o("app/yongdian/stat/highLevelWarnBing")
    fun getHighLevelWarn(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>

    /**
     * 要素列表
     */
    @o("app/yongdian/stat/elementList")
    fun getElementList(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>

    /**
     * 获取节点关系图结构
     */
    @o("app/yongdian/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<NoteDto>>

    @o("app/yongdian/stat/getRealWarn")
    fun getRealWarn(@u params: HashMap<String, Any>): i_2<BaseResponse<D1>>


}
