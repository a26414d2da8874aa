/*
 * Declares the alarm-handling record calls: list and detail for person handling (personWarnHandle)
 * and device handling (fixingHandle), plus the real-time alarm list. Both families share the Info
 * list entity and the Detail entity. The detail calls also return a paged ReturnDataBean, so
 * detail replies come in the same list wrapper as the lists.
 */
package com.qcloud.iot.net

import com.qc.iot.entity.Device.Alarm.RealTime
import com.qc.iot.entity.Device.Alarm.Record.Info
import com.qc.iot.entity.Device.Alarm.Record.Detail
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IRecordApi {
    //人员布防
    @POST("app/personWarnHandle/getWarnHandleList")
    fun listBusiness( @QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Info>>>

    //人员布防详情
    @POST("app/personWarnHandle/getHandleWarnDetail")
    fun businessDetail(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Detail>>>

    //设备布防
    @POST("app/fixingHandle/getFixingHandleList")
    fun listMaintain(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Info>>>

    //设备布防详情
    @POST("app/fixingHandle/getFixingWarnDetail")
    fun maintainDetail(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Detail>>>

    //实时告警列表
    @POST("app/personWarnHandle/getRealWarn")
    fun listOnTimeAlarm( @QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<RealTime>>>


}
