/*
 * Declares Retrofit endpoints for the xphshuifei statistics and control screens, each returning an
 * RxJava Observable. Most calls pass their parameters as a query map, while the status call takes
 * one device serial.
 */
package app.scene.analysis.device

import com.qc.iot.scene.analysis.biz.n031.Control
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

interface XphStatApi {

    //统计概览
    @POST("app/xphshuifei/stat/overView")
    fun getOverview(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Unlike the report calls, this one types its payload as Resp.List.C, so the body arrives in a
     * list wrapper instead of as Any.
     */
    @POST("app/xphshuifei/stat/showMountList")
    fun getShowMountList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    /**
     * 获取日数据报表
     */
    @POST("app/xphshuifei/stat/elementReportByDate")
    fun getReportByDate(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>


    /**
     * 获取月数据报表
     */
    @POST("app/xphshuifei/stat/elementReportByMonth")
    fun getReportByMonth(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 获取30天数据报表
     */
    @POST("app/xphshuifei/stat/elementReportByThirtyDays")
    fun getReportByThirtyDays(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 获取能获取到的要素
     */
    @POST("app/xphshuifei/stat/elementList")
    fun getElementList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Sends the serial as a single query parameter named deviceSn and decodes the reply straight
     * into Control.
     */
    @POST("app/xphshuifei/stat/getStatus")
    fun getControl(@Query("deviceSn")  value: String): Observable<BaseResponse<Control>>

    /**
     * The task fields travel in the query string through the map, like every other call here, not
     * in a request body.
     */
    @POST("app/xphshuifei/stat/addTask")
    fun addTask(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>
}
