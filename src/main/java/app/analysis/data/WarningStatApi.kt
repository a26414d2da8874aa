package app.analysis.data

import com.qc.iot.scene.analysis.biz.n021.Data
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o

/**
 * The period is fixed by each path, so none of these calls sends parameters.
 */
interface WarningStatApi {
    @o("app/management/data/showWarningStatToday")
    fun getWarningStatToday(
    ): i_2<BaseResponse<Any>>

    @o("app/management/data/showWarningStatThisWeek")
    fun getWarningStatThisWeek(
    ): i_2<BaseResponse<Any>>

    @o("app/management/data/showWarningStatThisMonth")
    fun getWarningStatThisMonth(
    ): i_2<BaseResponse<Any>>

    @o("app/management/data/deviceWarnBing")
    fun getDeviceWarnBing(
    ): i_2<BaseResponse<Any>>

    /**
     * Only this call has a typed body; the others return Any? and leave parsing to the caller.
     */
    @o("app/management/data/getTotalCount")
    fun getTotalCount(
    ): i_2<BaseResponse<Data>>
}
