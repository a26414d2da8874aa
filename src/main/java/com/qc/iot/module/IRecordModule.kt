/*
 * Declares the alarm and fault record queries bound to RecordModuleImpl, which turns the
 * parameters into query maps. In that implementation, detail and list take alarm data when their
 * selector is 1 and fault data for any other value. The camelCase parameters here correspond to
 * the search_-prefixed keys used there.
 */
package com.qc.iot.module

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.entity.Device
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * 平台报警记录/故障记录
 */
@ModuleBinding(RecordModuleImpl::class)
interface IRecordModule : ModuleMarker {
    /**
     * 1:报警详情 2:故障详情
     */
    fun detail(
        type: Int,
        id: String,
        pageNo: Int,
        pageSize: Int
    ): ModuleCall<BaseResponse<ReturnDataBean<Device.Alarm.Record.Detail>>>

    /**
     * 1:报警列表 2:故障列表
     */
    fun list(
        classifyId: Int,
        searchEqDeviceClassifyId: String,
        searchEqDeviceTypeId: String,
        searchLikeDeviceSn: String,
        searchGteHandleDate: String,
        searchLteHandleDate: String,
        pageNo: Int,
        pageSize: Int
    ): ModuleCall<BaseResponse<ReturnDataBean<Device.Alarm.Record.Info>>>

    /**
     * Takes only an sn filter and paging, with no alarm-or-fault selector.
     */
    fun listOnTimeAlarm(
        searchLikeDeviceSn: String,
        pageNo: Int,
        pageSize: Int
    ): ModuleCall<BaseResponse<ReturnDataBean<Device.Alarm.RealTime>>>
}
