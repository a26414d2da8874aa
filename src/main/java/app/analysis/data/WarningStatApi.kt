/*
 * Declares parameterless Retrofit POST endpoints for warning statistics, each returned as an
 * RxJava Observable.
 */
package app.analysis.data

import com.qc.iot.scene.analysis.biz.n021.Data
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST

interface WarningStatApi {
    @POST("app/management/data/showWarningStatToday")
    fun getWarningStatToday(
    ): Observable<BaseResponse<Any>>

    @POST("app/management/data/showWarningStatThisWeek")
    fun getWarningStatThisWeek(
    ): Observable<BaseResponse<Any>>

    @POST("app/management/data/showWarningStatThisMonth")
    fun getWarningStatThisMonth(
    ): Observable<BaseResponse<Any>>

    @POST("app/management/data/deviceWarnBing")
    fun getDeviceWarnBing(
    ): Observable<BaseResponse<Any>>

    /**
     * Only this endpoint declares a typed body, Data; the others return Any, so callers must
     * convert that payload themselves.
     */
    @POST("app/management/data/getTotalCount")
    fun getTotalCount(
    ): Observable<BaseResponse<Data>>
}
