/*
 * Builds the query maps for alarm and fault record requests and forwards them to AlarmRecordApi,
 * returning the observable unchanged. detail and list each choose between a warn endpoint and a
 * fixing endpoint using one int. Real-time alarms use a single endpoint.
 */
package com.qc.iot.module

import app.api2.AlarmRecordApi
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.entity.Device
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable

internal class RecordModuleImpl : BaseModule() {
    /**
     * Created eagerly with the module, unlike the lazy APIs in LiveRecModule.
     */
    private val mApi = ApiFactory.getInstance().create(AlarmRecordApi::class.java)
    fun detail(
        type: Int,
        id: String,
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<ReturnDataBean<Device.Alarm.Record.Detail>>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        // Only type 1 selects the warn detail; any other value falls through to the fixing detail.
        // For example, type 0 or 3 still calls getFixingWarnDetail.
        return if (type == 1) mApi.getHandleWarnDetail(map) else mApi.getFixingWarnDetail(
            map
        )
    }

    fun list(
        classifyId: Int,
        search_EQ_deviceClassifyId: String,
        search_EQ_deviceTypeId: String,
        search_LIKE_deviceSn: String,
        search_GTE_handleDate: String,
        search_LTE_handleDate: String,
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<ReturnDataBean<Device.Alarm.Record.Info>>> {
        val map = HashMap<String, Any>()
        // Each key repeats its parameter name exactly, including the search_ operator prefixes, so
        // renaming a key changes the request that is sent.
        map["search_EQ_deviceClassifyId"] = search_EQ_deviceClassifyId
        map["search_EQ_deviceTypeId"] = search_EQ_deviceTypeId
        map["search_LIKE_deviceSn"] = search_LIKE_deviceSn
        map["search_GTE_handleDate"] = search_GTE_handleDate
        map["search_LTE_handleDate"] = search_LTE_handleDate
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        // classifyId 1 picks the warn list, and any other value, such as 0 or 2, picks the fixing
        // list.
        return if (classifyId == 1) mApi.getWarnHandleList(map) else mApi.getFixingHandleList(
            map
        )
    }

    fun listOnTimeAlarm(
        search_LIKE_deviceSn: String,
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<ReturnDataBean<Device.Alarm.RealTime>>> {
        // Only the sn filter and paging are sent, and there is no branch.
        val map = HashMap<String, Any>()
        map["search_LIKE_deviceSn"] = search_LIKE_deviceSn
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        return mApi.getRealWarn(map)
    }

}
