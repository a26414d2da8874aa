/*
 * Module2 fronts DeviceDetailApi for device detail, sensor, SIM and protocol-rule requests, and
 * most methods forward their arguments to a single call. getDev and getElem zip two requests and
 * merge their responses into one. The sensor list methods repackage a nested list response into
 * Resp.List.B. The fake flag switches element queries to DeviceMockRepository data.
 */
package com.qc.platform.module

import io.reactivex.functions.BiFunction
import app.device.api.DeviceDetailApi
import app.device.api.DeviceMockRepository
import app.helper2.orDefault
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det
import com.qc.platform.entity.Package
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
class Module2 : BaseModule()
{
    private val api by lazy { ApiFactory.getInstance().create(DeviceDetailApi::class.java) }

    /**
     * When true, getElem and getElemColDataList read DeviceMockRepository instead of the API.
     */
    private var fake = false

    fun addSens(id: String, json: String) = api.addSens(id, json)

    fun deleteSens(id: String) = api.deleteSens(id)

    fun editSim(sn: String, sim: String) = api.editSim(sn, sim)

    /**
     * zip waits for both the device and its newest data, then gives each sensor element the
     * collected entry whose elt equals its userArmKey, or null if none matches. The device
     * response is returned with its sensors changed in place, and an error from either source
     * fails the whole zip.
     */
    fun getDev(id: String): Observable<BaseResponse<Det.Dev>> = Observable.zip(
        api.getDev(id),
        api.getNewestData(id),
        BiFunction { t1, t2 ->
        val label = t2.data?.collectDatas ?: emptyList()
        t1.data?.apply {
            sensorElementModels?.forEach {
                it.data = label.firstOrNull { obj -> obj.elt == it.userArmKey.orDefault() }
            }
        }
        t1
    })

    fun getElem(sn: String, name: String, index: String): Observable<BaseResponse<Package.Data1>> = Observable.zip(
        if (fake) DeviceMockRepository.fetchElementDetail() else api.getEleDataHist(sn, index),
        if (fake) DeviceMockRepository.fetchElemColData() else api.getElemColDataList(pageSize = 6, sn = sn, index = index),
        BiFunction { t1, t2 ->
        BaseResponse(t1.status, t1.message, data = Package.Data1(t1.data, t2.results))
    })

    fun getElemColDataList(page: Int = 1, pageSize: Int = 20, sn: String, name: String, index: String): Observable<Resp.List.B<Cell.ElemColData>> =
        if (fake) DeviceMockRepository.fetchElemColData() else api.getElemColDataList(page, pageSize, sn, index)

    fun getMap(id: String) = api.getMap(id)

    fun getProtocolParsingRuleList(id: String) = api.getProtocolParsingRuleList(id)

    fun getSens(id: String, device: String) = api.getSens(id, device)

    fun getSensList(page: Int, id: String) = api.getSensList(pageNo = page, id = id).map {
        val b = Resp.List.B<Cell.SensorList.Sensor>()
        val list = (it.data?.list ?: emptyList())
        b.status = it.status
        b.message = it.message
        b.results = list
        // totalRow is the size of the list received, not a server total, so a page of 20 sensors
        // reports 20.
        b.totalRow = list.size
        b
    }

    fun getSensOpts(id: String, device: String? = null, index: String? = null) = api.getSensOpts(id, device, index).map {
        val b = Resp.List.B<Cell.SensorOpts.Opt>()
        val list = (it.data?.list ?: emptyList())
        b.status = it.status
        b.message = it.message
        // As in getSensList, totalRow counts only the options in this response.
        b.totalRow = list.size
        b.results = list
        b
    }

    fun saveProtocolParsingRules(id: String, json: String) = api.saveProtocolParsingRules(id, json)
}
