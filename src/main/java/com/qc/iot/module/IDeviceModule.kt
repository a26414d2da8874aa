/*
 * Declares the device operations that the annotation binds to DeviceModuleImpl: list and map
 * queries, details, streaming, options, statistics, edits and logs. Each method returns a
 * ModuleCall around its response. Most of these responses are a BaseResponse, while logs1 to logs3
 * use Resp.List.B. Most calls identify a device by sn, but getDeviceInfo takes an id.
 */
package com.qc.iot.module

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.entity.Device
import com.qc.iot.entity.HomepageData
import com.qc.iot.entity.Media
import com.qc.iot.entity.Option
import com.qc.iot.entity.ThirdSn
import com.qc.iot.entity.User
import com.qc.iot.entity.Weather
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import org.json.JSONObject

/**
 * 设备模块
 */
@ModuleBinding(DeviceModuleImpl::class)
interface IDeviceModule : ModuleMarker {
    /**
     * getListData1 and getListData2 take identical paging and filter parameters, and their
     * nullable filters can be left out. They differ only in the response shape: ListData here,
     * MapData in getListData2.
     */
    fun getListData1(
        pageNo: Int,
        keyword: String?,
        classifyId: Int?,
        typeId: String?,
        areaId: String?,
        status: String?
    ): ModuleCall<BaseResponse<HomepageData.ListData>>

    fun getListData2(
        pageNo: Int,
        keyword: String?,
        classifyId: Int?,
        typeId: String?,
        areaId: String?,
        status: String?
    ): ModuleCall<BaseResponse<HomepageData.MapData>>

    /**
     * Uses the same nullable filters as the list calls, but takes sn instead of a page number.
     */
    fun getMapData(
        sn: String?,
        classifyId: Int?,
        typeId: String?,
        areaId: String?,
        status: String?
    ): ModuleCall<BaseResponse<HomepageData.MapData>>

    /**
     * 请求摄像机推流地址
     */
    fun getRtmp(sn: String): ModuleCall<BaseResponse<String>>

    /**
     * Looks a device up by id. detail, by contrast, is keyed by sn and returns Archives.
     */
    fun getDeviceInfo(id: String): ModuleCall<BaseResponse<Device.Data2>>

    fun detail(sn: String): ModuleCall<BaseResponse<Device.Archives>>

    /**
     * 刷新设备在线状态
     */
    fun refreshWorkStatus(sn: String, status: Int): ModuleCall<BaseResponse<JSONObject>>

    fun getWorkScene(sceneId: String): ModuleCall<BaseResponse<ReturnDataBean<Option.WorkScene>>>

    /**
     * 获取推流参数
     */
    fun videoStreamOpen(sn: String): ModuleCall<BaseResponse<Media.VideoStreamOpenResp>>

    /**
     * 停止推流
     */
    fun videoStreamClose(sn: String): ModuleCall<BaseResponse<Any>>

    /**
     * 获取地区列表
     */
    fun getRegionOpt(): ModuleCall<BaseResponse<Option.Region2List>>

    fun getThirdSn(sn: String): ModuleCall<BaseResponse<ThirdSn>>

    /**
     * Takes a regionId and returns a paged list of Region1.
     */
    fun getDeviceArea(regionId: String): ModuleCall<BaseResponse<ReturnDataBean<Option.Region1>>>

    /**
     * getDeviceMode and getDeviceType declare the same return type, so a caller cannot tell their
     * results apart by type.
     */
    fun getDeviceMode(): ModuleCall<BaseResponse<ReturnDataBean<Option.O3>>>

    /**
     * Takes pageSize but no pageNo.
     */
    fun getDeviceInAlarm(pageSize: Int, sn: String): ModuleCall<BaseResponse<Device.Alarm.Info>>

    fun getDeviceWeather(regionCode: String): ModuleCall<BaseResponse<Weather>>

    /**
     * 设备统计
     */
    fun getWorkStatusCount(
        sn: String, classifyId: String, typeId: String, areaId: String
    ): ModuleCall<BaseResponse<Device.Quantity>>

    fun getDeviceType(): ModuleCall<BaseResponse<ReturnDataBean<Option.O3>>>

    fun getChargeMan(): ModuleCall<BaseResponse<ReturnDataBean<Option.ID>>>
    /**
     * add and update take the same Device.Submit payload; only the method chosen differs.
     */
    fun add(submit: Device.Submit): ModuleCall<BaseResponse<JSONObject>>

    fun update(submit: Device.Submit): ModuleCall<BaseResponse<JSONObject>>

    /**
     * Takes userName alongside userId.
     */
    fun changeChargeMan(
        deviceSn: String,
        userId: String,
        userName: String
    ): ModuleCall<BaseResponse<JSONObject>>

    /**
     * Returns User.Login, the same type as IUserModule.login.
     */
    fun changeCompany(
        userId: String,
        companyId: String,
        companyName: String
    ): ModuleCall<BaseResponse<User.Login>>

    fun saveAlarm(
        type: Int, sn: String, name: String, remark: String
    ): ModuleCall<BaseResponse<JSONObject>>

    fun unbindDevice(sn: String): ModuleCall<BaseResponse<JSONObject>>

    /**
     * Wraps Device.Logs in BaseResponse with ReturnDataBean.
     */
    fun listLogs(
        pageNo: Int,
        sn: String,
        pageSize: Int,
        startTime: String,
        endTime: String,
        type: Int,
        level: Int
    ): ModuleCall<BaseResponse<ReturnDataBean<Device.Logs>>>


    /**
     * logs1, logs2 and logs3 repeat listLogs' parameters exactly but return the Resp.List.B
     * envelope.
     */
    fun logs1(
        pageNo: Int,
        sn: String,
        pageSize: Int,
        startTime: String,
        endTime: String,
        type: Int,
        level: Int
    ): ModuleCall<Resp.List.B<Device.Logs>>

    fun logs2(
        pageNo: Int,
        sn: String,
        pageSize: Int,
        startTime: String,
        endTime: String,
        type: Int,
        level: Int
    ): ModuleCall<Resp.List.B<Device.Logs>>

    fun logs3(
        pageNo: Int,
        sn: String,
        pageSize: Int,
        startTime: String,
        endTime: String,
        type: Int,
        level: Int
    ): ModuleCall<Resp.List.B<Device.Logs>>

    /**
     * flagCameraAi is passed with the sn.
     */
    fun getDeviceClassifyBySn(
        sn: String,
        flagCameraAi: Boolean
    ): ModuleCall<BaseResponse<Device.Classify>>

    fun getDevSubTypeOptList(typeId: String): ModuleCall<BaseResponse<Option.DevSubTypeOpt.Resp>>
}
