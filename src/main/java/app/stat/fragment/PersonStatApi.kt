/*
 * Public Retrofit service for the person list and for the element, warning and overview stat
 * endpoints under the menci path. Each endpoint posts its map as query parameters and returns an
 * Observable.
 */
package app.stat.fragment

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Only the person list has a typed ReturnDataBean wrapper. The other replies stay Any inside
 * BaseResponse, so each caller must convert the payload, for example with a DataParser.
 */
interface PersonStatApi {
    //人员列表
    @POST("app/person/list")
    fun getPersonList(@QueryMap params: HashMap<String, Any?>):
            Observable<BaseResponse<ReturnDataBean<Any>>>

    //根据日期查询元件数据
    @POST("app/menci/stat/elementReportByDate")
    fun getMenciElementByDate(@QueryMap params: HashMap<String, Any?>): Observable<BaseResponse<Any>>

    //根据月份汇总元件数据
    @POST("app/menci/stat/elementReportByMonth")
    fun getMenciElementByMonth(@QueryMap params: HashMap<String, Any?>): Observable<BaseResponse<Any>>

    //查询元件最近30天数据
    @POST("app/menci/stat/elementReportByThirtyDays")
    fun getMenciElementByThirtyDays(@QueryMap params: HashMap<String, Any?>): Observable<BaseResponse<Any>>

    //查询设备预警情况数据
    @POST("app/menci/stat/deviceWarnBing")
    fun getMenciDeviceWarn(@QueryMap params: HashMap<String, Any?>): Observable<BaseResponse<Any>>

    //查询所有的元件列表
    @POST("app/menci/stat/elementList")
    fun getMenciElementList(@QueryMap params: HashMap<String, Any?>): Observable<BaseResponse<Any>>

    //查询概览所有数据
    @POST("app/menci/stat/overView")
    fun getMenciOverView(@QueryMap params: HashMap<String, Any?>): Observable<BaseResponse<Any>>


}
