/*
 * Retrofit posts each request to a path under app/jiankangma2/stat. Each request sends its map as
 * URL query parameters, and the answer arrives as an Observable of the typed response.
 */
package com.qcloud.iot.ui.data.scene020

import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.ListDto
import com.qcloud.iot.beans.MultiLevelOpt
import com.qcloud.iot.beans.NoteDto
import com.qcloud.iot.beans.RealTimeData
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 健康码分析的接口（场景 jiankangma2 的统计接口）
 */
interface IApi {
    /**
     * The mount list is parsed as a MultiLevelOpt inside a ResultsResponse, not a BaseResponse.
     */
    @POST("app/jiankangma2/stat/showMountList")
    fun api1(@QueryMap params: HashMap<String, Any>): Observable<ResultsResponse<MultiLevelOpt>>

    @POST("app/jiankangma2/stat/elementList")
    fun api2(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    /**
     * api3x1, api3x2 and api3x3 differ only in their path and all parse into Data.I1, so the
     * report period is chosen by the method called.
     */
    @POST("app/jiankangma2/stat/elementReportByMonth")
    fun api3x1(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Data.I1>>

    @POST("app/jiankangma2/stat/elementReportByDate")
    fun api3x2(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Data.I1>>

    @POST("app/jiankangma2/stat/elementReportByThirtyDays")
    fun api3x3(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Data.I1>>

    /**
     * Real-time warnings come wrapped in RealTimeData around the Data.I3 item type.
     */
    @POST("app/jiankangma2/stat/getRealWarnPc")
    fun api4(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<RealTimeData<Data.I3>>>

    @POST("app/jiankangma2/stat/getDeviceMapNodes")
    fun api5(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<NoteDto>>

    /**
     * api6 and api7 post to the same path with the same answer type; only the query map a caller
     * passes can make their answers differ.
     */
    @POST("app/jiankangma2/stat/deviceWarnBing")
    fun api6(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<ListDto<Data.I4>>>

    @POST("app/jiankangma2/stat/deviceWarnBing")
    fun api7(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<ListDto<Data.I4>>>

    /**
     * Parses into its own type Data.I8, though this path is also a pie answer like deviceWarnBing.
     */
    @POST("app/jiankangma2/stat/highLevelWarnBing")
    fun api8(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Data.I8>>

    /**
     * api9 and api10 share the Data.I5 answer type, so the same column parsing serves both paths.
     */
    @POST("app/jiankangma2/stat/deviceHsColumn")
    fun api9(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Data.I5>>

    @POST("app/jiankangma2/stat/deviceYmColumn")
    fun api10(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Data.I5>>
}
