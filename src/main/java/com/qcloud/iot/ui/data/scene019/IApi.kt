/*
 * Retrofit posts each request to a path under app/valvinia/stat. Each request sends its map as URL
 * query parameters, and the answer arrives as an Observable of the typed response.
 */
package com.qcloud.iot.ui.data.scene019

import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 拖车定位分析的接口（场景 valvinia 的统计接口）
 */
interface IApi {
    /**
     * This call's answer is a ResultsResponse of the root tree, unlike the BaseResponse of the
     * others.
     */
    @POST("app/valvinia/stat/showMountList")
    fun api1(@QueryMap params: HashMap<String, Any>): Observable<ResultsResponse<Data.RootTree>>

    @POST("app/valvinia/stat/elementList")
    fun api2(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    /**
     * api3x1, api3x2 and api3x3 differ only in their path, so a caller picks the report period by
     * choosing the method, and all three share the CarPresence answer.
     */
    @POST("app/valvinia/stat/elementReportByMonth")
    fun api3x1(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Data.CarPresence>>

    @POST("app/valvinia/stat/elementReportByDate")
    fun api3x2(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Data.CarPresence>>

    @POST("app/valvinia/stat/elementReportByThirtyDays")
    fun api3x3(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Data.CarPresence>>

    @POST("app/valvinia/stat/deviceWarnBing")
    fun api4(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Data.BingData>>

    /**
     * Posts to the same path as api4, but leaves the answer untyped as Any.
     */
    @POST("app/valvinia/stat/deviceWarnBing")
    fun api5(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/valvinia/stat/getDeviceMapNodes")
    fun api6(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Data.DeviceNodes>>

    /**
     * Trace points come wrapped in a ReturnDataBean.
     */
    @POST("app/valvinia/stat/getGpsNodes")
    fun api7(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Data.TracePoint>>>
}
