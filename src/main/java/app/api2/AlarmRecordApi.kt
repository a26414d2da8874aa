package app.api2

import com.qc.iot.entity.Device
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

/** 预警记录Api类 */
interface AlarmRecordApi {

    /** 预警处置列表接口 app/personWarnHandle/getWarnHandleList*/
    @POST("app/personWarnHandle/getWarnHandleList")
    fun getWarnHandleList(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Device.Alarm.Record.Info>>>

    /** 预警处置历史接口 app/fixingHandle/getFixingHandleList*/
    @POST("app/fixingHandle/getFixingHandleList")
    fun getFixingHandleList(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Device.Alarm.Record.Info>>>

    /** 预警处置历史详情 app/personWarnHandle/getHandleWarnDetail*/
    @POST("app/personWarnHandle/getHandleWarnDetail")
    fun getHandleWarnDetail(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Device.Alarm.Record.Detail>>>

    /** 处置历史详情 app/fixingHandle/getFixingWarnDetail*/
    @POST("app/fixingHandle/getFixingWarnDetail")
    fun getFixingWarnDetail(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Device.Alarm.Record.Detail>>>

    /** 预警实时数据接口 app/personWarnHandle/getRealWarn*/
    @POST("app/personWarnHandle/getRealWarn")
    fun getRealWarn(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Device.Alarm.RealTime>>>
}
