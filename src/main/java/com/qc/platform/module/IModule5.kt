/*
 * Declares the Module5 calls for the device list and its per-id quantity summary, two device-model
 * option lists, a paged list of Cell.Out, protocol parsing rules, adding an Out record and editing
 * a SIM. Each call returns a ModuleCall around a paged Resp.List.B or a BaseResponse.
 */
package com.qc.platform.module

import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det
import com.qc.platform.entity.FilterParam
import com.qc.platform.entity.Opt
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module5::class)
interface IModule5 : ModuleMarker {
    fun getDeviceList(pageNo: Int, filter: FilterParam.Data10): ModuleCall<Resp.List.B<Cell.Dev>>
    fun getDeviceListQuantity(id: String): ModuleCall<BaseResponse<Det.Out.DeviceListQuantity>>
    /**
     * The two device-model option calls return different types, Opt.DevModOpts2 and
     * Opt.DevModOpts1.
     */
    fun getDeviceModelOpts2(): ModuleCall<BaseResponse<Opt.DevModOpts2>>
    fun getDeviceModelOpts1(): ModuleCall<BaseResponse<Opt.DevModOpts1>>
    fun getOutList(pageNo: Int, filter: FilterParam.Data9): ModuleCall<Resp.List.B<Cell.Out>>
    fun getProtocolParsingRuleList(id: String): ModuleCall<BaseResponse<Cell.ProtocolParsingRules>>
    /**
     * Takes an id, a name and a type, each as a non-null string.
     */
    fun addOut(id: String, name: String,type:String): ModuleCall<BaseResponse<Any>>
    fun editSim(id: String, sim: String): ModuleCall<BaseResponse<Any>>

}
