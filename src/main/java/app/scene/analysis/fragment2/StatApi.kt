package app.scene.analysis.fragment2

import com.qc.iot.scene.analysis.biz.n012.D5
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u

/**
 * Every call takes its parameters as one map. Most results are typed Any and converted by parsers
 * later. getXiaofangImages is typed as D5, the same type MediaThumbResponseParser reads.
 */
interface StatApi {
    @o("app/xiaofangshuan1/stat/overView")
    fun getOverView(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/xiaofangshuan1/stat/deviceWarnBing")
    fun getDeviceWarnPie(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/xiaofangshuan1/stat/showMountList")
    fun getMountList(@u params: HashMap<String, Any>): i_2<BaseResponse<Resp.List.C<Any>>>

    // 报表统计
    @o("app/xiaofangshuan1/stat/elementReportByDate")
    fun getElementReportByDate(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/xiaofangshuan1/stat/elementReportByMonth")
    fun getElementReportByMonth(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/xiaofangshuan1/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/xiaofangshuan1/stat/elementList")
    fun getElementList(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    // 图片
    @o("app/xiaofangshuan1/stat/getImages")
    fun getXiaofangImages(@u params: HashMap<String, Any>): i_2<BaseResponse<D5>>

    /**
     * This path uses a different prefix from the rest of the interface.
     */
    @o("app/shengguang1/stat/getImages")
    fun getShengguangImages(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

}
