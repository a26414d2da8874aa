/*
 * Declares the Retrofit endpoints for weather-station statistics. Each is a POST whose parameters
 * go in the query string from a map, and each reply arrives as an RxJava Observable.
 */
package app.scene.analysis.chart

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

internal interface StatApi {

    /**
     * This is the only call here whose payload is typed as ReturnDataBean. The others leave the
     * body as Any, so callers must convert it themselves.
     */
    @POST("app/person/list")
    fun getPersonList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Any>>>

    @POST("app/qixiangNew/stat/overView")
    fun getOverview(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 获取日数据报表
     */
    @POST("app/qixiangNew/stat/elementReportByDate")
    fun getReportByDate(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>


    /**
     * 获取月数据报表
     */
    @POST("app/qixiangNew/stat/elementReportByMonth")
    fun getReportByMonth(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 获取30天数据报表
     */
    @POST("app/qixiangNew/stat/elementReportByThirtyDays")
    fun getReportByThirtyDays(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 获取能获取到的气象站要素
     */
    @POST("app/qixiangNew/stat/elementList")
    fun getElementList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

}
