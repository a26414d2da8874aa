/*
 * Builds paged query maps for alarm records and passes each to IRecordApi, returning its
 * Observable as it is. The type argument picks between two endpoint families for the list and the
 * detail: 1 goes to the business endpoints, any other value to the maintenance ones.
 */
package com.qcloud.iot.module.impl

import com.qc.iot.entity.Device
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import com.qcloud.iot.net.IRecordApi
import app.module.base.BaseModule
import app.network.ApiFactory

import io.reactivex.Observable

import java.util.HashMap

class RecordModuleImpl : BaseModule() {

    private val mApi: IRecordApi = ApiFactory.instance().create(IRecordApi::class.java)

    fun list(type: Int,
             search_EQ_deviceClassifyId: String,
             search_EQ_deviceTypeId: String,
             search_LIKE_deviceSn: String,
             search_GTE_handleDate: String,
             search_LTE_handleDate: String,
             pageNo: Int, pageSize: Int): Observable<BaseResponse<ReturnDataBean<Device.Alarm.Record.Info>>> {

        // Every filter is put in the map as given, empty strings included; no key is left out.
        val map = HashMap<String, Any>()
        map["search_EQ_deviceClassifyId"] = search_EQ_deviceClassifyId
        map["search_EQ_deviceTypeId"] = search_EQ_deviceTypeId
        map["search_LIKE_deviceSn"] = search_LIKE_deviceSn
        map["search_GTE_handleDate"] = search_GTE_handleDate
        map["search_LTE_handleDate"] = search_LTE_handleDate
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        return if (type == 1) mApi.listBusiness(map) else mApi.listMaintain(map)

    }

    fun detail(type: Int,
               id: String,
               pageNo: Int, pageSize: Int): Observable<BaseResponse<ReturnDataBean<Device.Alarm.Record.Detail>>> {

        val map = HashMap<String, Any>()
        map["id"] = id
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        // For example detail(1, id, 1, 10) asks businessDetail and detail(2, id, 1, 10) asks
        // maintainDetail, both with id, pageNo and pageSize.
        return if (type == 1) mApi.businessDetail(map) else mApi.maintainDetail(map)

    }

    /**
     * Real-time alarms have one endpoint and no type switch; the serial is the only filter.
     */
    fun listOnTimeAlarm(search_LIKE_deviceSn: String,
                        pageNo: Int, pageSize: Int): Observable<BaseResponse<ReturnDataBean<Device.Alarm.RealTime>>> {

        val map = HashMap<String, Any>()
        map["search_LIKE_deviceSn"] = search_LIKE_deviceSn
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        return mApi.listOnTimeAlarm(map)

    }

}
