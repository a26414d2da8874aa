/*
 * Declares three paged alarm-record calls bound to RecordModuleImpl. Each takes pageNo and
 * pageSize and returns a ReturnDataBean page of a Device.Alarm type.
 */
package com.qcloud.iot.module

import com.qc.iot.entity.Device
import com.qcloud.iot.module.impl.RecordModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import app.module.base.ModuleBinding

@ModuleBinding(RecordModuleImpl::class)
interface IRecordModule : ModuleMarker {

    /**
     * 告警记录列表列表
     */
    fun list(type: Int,
             search_EQ_deviceClassifyId: String,
             search_EQ_deviceTypeId: String,
             search_LIKE_deviceSn: String,
             search_GTE_handleDate: String,
             search_LTE_handleDate: String,
             pageNo: Int,
             pageSize: Int
    ): ModuleCall<BaseResponse<ReturnDataBean<Device.Alarm.Record.Info>>>

    /**
     * 告警记录详情
     */
    fun detail(type: Int,
               id: String,
               pageNo: Int,
               pageSize: Int
    ): ModuleCall<BaseResponse<ReturnDataBean<Device.Alarm.Record.Detail>>>

    /**
     * Filters by serial alone, with no type or date range, unlike list.
     */
    fun listOnTimeAlarm(
      search_LIKE_deviceSn: String,
      pageNo: Int,
      pageSize: Int
    ): ModuleCall<BaseResponse<ReturnDataBean<Device.Alarm.RealTime>>>
}
