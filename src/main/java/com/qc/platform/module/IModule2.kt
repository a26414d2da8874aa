/*
 * Declares the Module2 calls for one device: its detail and map, sensors and their options,
 * element values, SIM editing, protocol parsing rules and paged element collection data. Each call
 * returns a ModuleCall around a paged list or a BaseResponse.
 */
package com.qc.platform.module

import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det
import com.qc.platform.entity.Package
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker {
    fun getDev(id: String): ModuleCall<BaseResponse<Det.Dev>>
    fun getMap(id: String): ModuleCall<BaseResponse<Det.Dev>>
    fun getSens(devId: String, sensId: String): ModuleCall<BaseResponse<Det.Sensor>>
    fun getSensList(pageNo: Int, devId: String): ModuleCall<Resp.List.B<Cell.SensorList.Sensor>>
    /**
     * type and keyword default to null, so getSensOpts(devId) is a valid call.
     */
    fun getSensOpts(devId: String, type: String? = null,keyword:String? = null): ModuleCall<Resp.List.B<Cell.SensorOpts.Opt>>
    fun getElem(devId: String,eleId:String,type:String): ModuleCall<BaseResponse<Package.Data1>>
    fun addSens(devId: String, config: String): ModuleCall<BaseResponse<Any>>
    fun deleteSens(id: String): ModuleCall<BaseResponse<Any>>
    fun editSim(id: String, sim: String): ModuleCall<BaseResponse<Any>>
    fun getProtocolParsingRuleList(id: String): ModuleCall<BaseResponse<Cell.ProtocolParsingRules>>
    fun saveProtocolParsingRules(id: String, rules: String): ModuleCall<BaseResponse<Any>>
    /**
     * The defaulted pageNo 1 and pageSize 20 come before the required sn, name and index. A caller
     * who relies on the defaults must pass those three by name.
     */
    fun getElemColDataList(
        pageNo: Int = 1,
        pageSize: Int = 20,
        sn: String,
        name: String,
        index: String
    ): ModuleCall<Resp.List.B<Cell.ElemColData>>

}
