package app.analysis.waterlevel

import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * Water-level statistics calls. Each sends its HashMap as the request parameters, and null values
 * are allowed.
 */
interface StatApi {

    @o("app/jinggai5/stat/overView")
    fun getOverview(@u query: HashMap<String, Any?>) : i_2<BaseResponse<Any>>

    @o("app/jinggai5/stat/deviceWarnBing")
    fun getDeviceWarnSummary(@u query: HashMap<String, Any?>) : i_2<BaseResponse<Any>>

    /**
     * Only this call types its body as a list; the others leave it as Any.
     */
    @o("app/jinggai5/stat/showMountList")
    fun getMountList(@u query: HashMap<String, Any?>) : i_2<BaseResponse<Resp.List.C<Any>>>

    @o("app/jinggai5/stat/elementReportByDate")
    fun getElementReportByDate(@u query: HashMap<String, Any?>) : i_2<BaseResponse<Any>>

    @o("app/jinggai5/stat/elementReportByMonth")
    fun getElementReportByMonth(@u query: HashMap<String, Any?>) : i_2<BaseResponse<Any>>

    @o("app/jinggai5/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@u query: HashMap<String, Any?>) : i_2<BaseResponse<Any>>

    @o("app/jinggai5/stat/elementList")
    fun getElementList(@u query: HashMap<String, Any?>) : i_2<BaseResponse<Any>>
}
