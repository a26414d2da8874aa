/*
 * Declares the calls that ModuleBinding ties to Module1. They cover device groups (listing,
 * detail, configuration, adding, editing, deleting), sending, resending and terminating commands,
 * the sent-command list with its filters, live data, the RTMP address, and the option lists these
 * screens use. Each method returns a ModuleCall wrapping either a paged Resp.List.B or a
 * BaseResponse.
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

@ModuleBinding(Module1::class)
interface IModule1 : ModuleMarker {
    fun getDevGrpList(pageNo: Int,filter : FilterParam.Data1): ModuleCall<Resp.List.B<Cell.DevGrp>>
    /**
     * A call such as getCmdList(1, data4) binds here, because the next overload's second parameter
     * is a String?, not a FilterParam.Data4.
     */
    fun getCmdList(pageNo: Int,filter : FilterParam.Data4): ModuleCall<Resp.List.B<Cell.CmdSent>>
    /**
     * getCmdList(1) alone binds here. Any of devId, cmdId, status or filter can be given by name,
     * and each omitted one defaults to null.
     */
    fun getCmdList(pageNo: Int, devId: String? = null, cmdId: String? = null, status: String? = null, filter : FilterParam.Data4? = null): ModuleCall<Resp.List.B<Cell.CmdSent>>
    fun getCmdAttrs(cmdId: String): ModuleCall<BaseResponse<Cell.CmdAttrs>>
    /**
     * devId may be left out and then defaults to null, while devCmdTerminateAll below requires
     * one.
     */
    fun cmdTerminateAll(devId: String? = null): ModuleCall<BaseResponse<Any>>
    fun devCmdTerminateAll(devId: String): ModuleCall<BaseResponse<Any>>
    fun getDevGrp(id: String): ModuleCall<BaseResponse<Det.DevGrp>>
    /**
     * Returns the same Det.DevGrp type as getDevGrp but is a separate call.
     */
    fun getDevGrpCon(id: String): ModuleCall<BaseResponse<Det.DevGrp>>
    fun getCompOpts(): ModuleCall<BaseResponse<Opt.CompOpts>>
    fun getDevTypeOpts(): ModuleCall<BaseResponse<Opt.DevModOpts1>>
    fun getDevOptsByType(type: String, devId: String, keyword: String): ModuleCall<Resp.List.B<Opt.Dev>>
    fun addDevGrp(name: String, remark: String, devices: List<Opt.Dev>): ModuleCall<BaseResponse<Any>>
    fun editDevGrp(id: String, name: String, devices: List<Opt.Dev>): ModuleCall<BaseResponse<Any>>
    fun deleteDevGrp(id: String): ModuleCall<BaseResponse<Any>>
    fun getLiveData(devId: String): ModuleCall<BaseResponse<Det.Live>>
    /**
     * The two cmdSend overloads differ only by the trailing extra string.
     */
    fun cmdSend(devId: String, cmdId: String, value: String): ModuleCall<BaseResponse<Any>>
    fun cmdSend(devId: String, cmdId: String, value: String, extra: String): ModuleCall<BaseResponse<Any>>
    fun editDevGrpCon(id: String, config: String): ModuleCall<BaseResponse<Any>>
    fun getCmdOpts(devId: String): ModuleCall<BaseResponse<Opt.CmdOpts>>
    fun getDevCmdOpts(devId: String): ModuleCall<BaseResponse<Opt.CmdOpts>>
    fun getDevGrpOpts(devId: String): ModuleCall<BaseResponse<Opt.DevGrpOpts>>
    fun getRtmp(devId: String): ModuleCall<BaseResponse<String>>
    fun getCmdSendStatusOpts(): ModuleCall<BaseResponse<Opt.CmdSendStatusOpts>>
    fun cmdResend(cmdId: String): ModuleCall<BaseResponse<Any>>
    fun cmdTerminate(cmdId: String): ModuleCall<BaseResponse<Any>>

}
