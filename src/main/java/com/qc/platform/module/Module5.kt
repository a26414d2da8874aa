/*
 * Wraps DeviceOutApi for outbound device management: adding outbound devices, editing SIM numbers,
 * paged device and outbound lists with optional filters, and option and statistics lookups. Most
 * methods forward their arguments unchanged and return the api's Observable. addOut alone builds a
 * HashMap body and logs it with Timber first. The api instance is created lazily on the first call
 * and shared by every method.
 */
package com.qc.platform.module

import app.module.base.BaseModule
import app.network.ApiFactory
import app.device.api.DeviceOutApi
import app.helper2.putIfNotEmpty
import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det
import com.qc.platform.entity.FilterParam
import com.qc.platform.entity.Opt
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import timber.log.Timber
class Module5 : BaseModule() {
    private val api by lazy { ApiFactory.getInstance().create(DeviceOutApi::class.java) }

    /** 出库管理：添加设备 */
    fun addOut(
        deviceModel: String,
        devices: String? = null,
        outboundStyle: String
    ): Observable<BaseResponse<Any>> {
        // devices defaults to null but is still handed to putIfNotEmpty, which decides whether the
        // devices key is written into the body.
        return api.addDevice(HashMap<String, Any>().apply {
            putIfNotEmpty("deviceModel", deviceModel)
            putIfNotEmpty("devices", devices)
            putIfNotEmpty("outboundStyle", outboundStyle)
            Timber.d(this.toString())
        })
    }

    /** 修改sim卡 */
    fun editSim(sn: String, sim: String): Observable<BaseResponse<Any>> {
        return api.editSim(sn, sim)
    }

    /** 获取设备列表 */
    fun getDeviceList(
        pageNo: Int, data: FilterParam.Data10? = null
    ): Observable<Resp.List.B<Cell.Dev>> {
        // Each filter field maps to one query parameter: sn, sim and license as LIKE searches, and
        // keyStatus as an exact isConnect match. A null data sends all four as null.
        return api.getDeviceList(
            pageNo = pageNo,
            search_LIKE_deviceSn = data?.sn,
            search_LIKE_sim = data?.sim,
            search_LIKE_license = data?.license,
            search_EQ_isConnect = data?.keyStatus
        )
    }

    /** 查询设备数量统计 */
    fun getDeviceListQuantity(
        id: String
    ): Observable<BaseResponse<Det.Out.DeviceListQuantity>> {
        return api.getDeviceListQuantity(id)
    }

    /** 获取设备型号选项数据 */
    fun getDeviceModelOpts1(): Observable<BaseResponse<Opt.DevModOpts1>> {
        return api.getDeviceModelOpts1()
    }

    /** 获取设备型号选项数据 */
    fun getDeviceModelOpts2(): Observable<BaseResponse<Opt.DevModOpts2>> {
        return api.getDeviceModelOpts2()
    }

    /** 出库列表 */
    fun getOutList(pageNo: Int, data: FilterParam.Data9? = null): Observable<Resp.List.B<Cell.Out>> {
        // pageNo is passed by position while the filters are named: keyFrom goes as dataType,
        // keyDeviceModel as deviceTypeId, and startDate and endDate as start and end.
        return api.getOutList(
            pageNo, dataType = data?.keyFrom, deviceTypeId = data?.keyDeviceModel,
            start = data?.startDate, end = data?.endDate
        )
    }

    /** 查询协议解析规则 */
    fun getProtocolParsingRuleList(id: String): Observable<BaseResponse<Cell.ProtocolParsingRules>> {
        return api.getProtocolParsingRuleList(id)
    }
}
