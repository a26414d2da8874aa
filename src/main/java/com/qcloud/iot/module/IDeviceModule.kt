/*
 * Declares the device calls that DeviceModuleImpl carries under the same names and parameters,
 * each returning a ModuleCall over its response type. The generic types fix how each response is
 * read. Reads are mostly BaseResponse of a Device, Option or ReturnDataBean type, and writes come
 * back as JSONObject. The map call comes back as a list of MarkerData built on the client. No
 * parameter has a default here, so callers pass every filter, nulls included.
 */
package com.qcloud.iot.module

import com.qc.iot.entity.Device
import com.qc.iot.entity.GbVideo
import com.qc.iot.entity.Media
import com.qc.iot.entity.Option
import com.qc.iot.entity.ThirdSn
import com.qc.iot.entity.User
import com.qc.iot.entity.Weather
import com.qcloud.iot.beans.CountOfDeviceBean
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import app.model.MarkerData
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import app.module.base.ModuleBinding

import org.json.JSONObject

@ModuleBinding(DeviceModuleImpl::class)
interface IDeviceModule : ModuleMarker {
    /**
     * Nullable filters pass through unchanged, and the implementation treats a null statusKey as
     * 0.
     */
    fun getDevListData(pageNum:Int,
                       searchKeyword:String?,
                       statusKey:Int?,
                       regionKey:String?,
                       typeKey:String?,
                       subTypeKey:String?
    ):ModuleCall<BaseResponse<ReturnDataBean<Device.Data1>>>

    fun getDevMapData(
      searchKeyword: String?,
      statusKey: Int?,
      regionKey: String?,
      typeKey: String?,
      subTypeKey: String?
    ): ModuleCall<BaseResponse<List<MarkerData>>>

    /**
     * Typed CountOfDeviceBean, while getWorkStatusCount returns Device.Quantity from a separate
     * endpoint.
     */
    fun countDevice(): ModuleCall<BaseResponse<CountOfDeviceBean>>

    fun getWorkStatusCount(
      searchKeyword: String?, regionKey: String?,
      typeKey: String?, subTypeKey: String?
    ):ModuleCall<BaseResponse<Device.Quantity>>

    fun getDevSubTypeOptList(id:String):ModuleCall<BaseResponse<Option.DevSubTypeOpt.Resp>>

    fun getRegionOpt(): ModuleCall<BaseResponse<Option.Region2List>>

    fun getDeviceArea(userId:String): ModuleCall<BaseResponse<ReturnDataBean<Option.Region1>>>

    fun getDeviceType(): ModuleCall<BaseResponse<ReturnDataBean<Option.O3>>>

    fun getDeviceMode(): ModuleCall<BaseResponse<ReturnDataBean<Option.O3>>>

    fun getWorkScene(deviceTypeId:String) : ModuleCall<BaseResponse<ReturnDataBean<Option.WorkScene>>>

    fun detail(id:String) : ModuleCall<BaseResponse<Device.Archives>>

    fun getDeviceInfo(id:String) : ModuleCall<BaseResponse<Device.Data2>>

    fun getDeviceClassifyBySn(deviceSn:String,isAdd:Boolean) : ModuleCall<BaseResponse<Device.Classify>>

    fun getChargeMan() : ModuleCall<BaseResponse<ReturnDataBean<Option.ID>>>

    /**
     * type 1 selects the warning lookup and any other value the fixing lookup. saveAlarm instead
     * splits 1, 2 and other values into three calls.
     */
    fun getDeviceInAlarm(type:Int,deviceSn:String)
            : ModuleCall<BaseResponse<Device.Alarm.Info>>

    fun saveAlarm(type: Int,deviceSn:String,handleMark:String,handleImage:String)
            : ModuleCall<BaseResponse<JSONObject>>

    fun add(device: Device.Submit): ModuleCall<BaseResponse<JSONObject>>

    fun update(device: Device.Submit): ModuleCall<BaseResponse<JSONObject>>

    fun unbindDevice(id:String): ModuleCall<BaseResponse<JSONObject>>

    /**
     * type 0 and search_EQ_handleResult -1 leave those two filters off the request.
     */
    fun listLogs(
      type: Int,
      search_EQ_originPersonId: String,
      search_EQ_handleResult: Int,
      search_GTE_warnDate: String,
      search_LTE_warnDate: String,
      pageNo: Int,
      pageSize: Int
    ): ModuleCall<BaseResponse<ReturnDataBean<Device.Logs>>>

    fun changeCompany(
      account: String,
      password: String, loginTarget: String
    ): ModuleCall<BaseResponse<User.Login>>

    fun getDeviceWeather(deviceSn:String): ModuleCall<BaseResponse<Weather>>

    fun changeChargeMan(id:String,newUserId:String,newCommunityId:String): ModuleCall<BaseResponse<JSONObject>>

    fun refreshWorkStatus(personId:String,workStatus:Int): ModuleCall<BaseResponse<JSONObject>>

    fun getGbVideo(sn:String): ModuleCall<BaseResponse<GbVideo>>
    fun getThirdSn(sn:String): ModuleCall<BaseResponse<ThirdSn>>

    fun videoStreamOpen(videoUrl:String): ModuleCall<BaseResponse<Media.VideoStreamOpenResp>>
    /**
     * Returns BaseResponse<Any>, so its data has no fixed shape.
     */
    fun videoStreamClose(id:String): ModuleCall<BaseResponse<Any>>
}
