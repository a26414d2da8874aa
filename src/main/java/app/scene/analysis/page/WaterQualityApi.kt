package app.scene.analysis.page

import com.qc.iot.scene.analysis.biz.n008.D1
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

interface WaterQualityApi {

    /**
     * This path is the same one overview uses. This call types the body as D1, while overview
     * leaves it as Any for callers that parse it themselves.
     */
    @o("app/jaltavan/stat/overView")
    fun overviewDetail(@u params: HashMap<String, Any>): i_2<BaseResponse<D1>>

    @o("app/jaltavan/stat/elementReportByYear")
    fun reportByYear(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/jaltavan/stat/elementReportByMonth")
    fun reportByMonth(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/jaltavan/stat/elementReportByThirtyDays")
    fun reportByThirtyDays(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/jaltavan/stat/elementReportByDate")
    fun reportByDate(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * The only endpoint here whose body is typed as a list wrapper. The others return D1 or an
     * untyped Any.
     */
    @o("app/jaltavan/stat/showMountList")
    fun showMountList(@u params: HashMap<String, Any>): i_2<BaseResponse<Resp.List.C<Any>>>

    @o("app/jaltavan/stat/deviceWarnBing")
    fun deviceWarnPie(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/jaltavan/stat/overView")
    fun overview(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>
}
