package app.api2

import com.qc.iot.entity.Device
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/** 预警记录Api类 */
interface AlarmRecordApi {

    /** 预警处置列表接口 app/personWarnHandle/getWarnHandleList*/
    @o("app/personWarnHandle/getWarnHandleList")
    fun getWarnHandleList(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Device.Alarm.Record.Info>>>

    /** 预警处置历史接口 app/fixingHandle/getFixingHandleList*/
    @o("app/fixingHandle/getFixingHandleList")
    fun getFixingHandleList(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Device.Alarm.Record.Info>>>

    /** 预警处置历史详情 app/personWarnHandle/getHandleWarnDetail*/
    @o("app/personWarnHandle/getHandleWarnDetail")
    fun getHandleWarnDetail(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Device.Alarm.Record.Detail>>>

    /** 处置历史详情 app/fixingHandle/getFixingWarnDetail*/
    @o("app/fixingHandle/getFixingWarnDetail")
    fun getFixingWarnDetail(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Device.Alarm.Record.Detail>>>

    /** 预警实时数据接口 app/personWarnHandle/getRealWarn*/
    @o("app/personWarnHandle/getRealWarn")
    fun getRealWarn(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Device.Alarm.RealTime>>>
}
