/*
 * Declares the Module4 calls scoped to one device. They cover the device's commands (list, detail,
 * add, edit, create, delete, status, resend and terminate), its sent commands and their
 * attributes, its sensors and sensor options, device-group options, protocol parsing rules, and
 * upgrade packages. Each call returns a ModuleCall around a paged Resp.List.B or a BaseResponse.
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

@ModuleBinding(Module4::class)
interface IModule4 : ModuleMarker {
    /**
     * getDevGrpOpts below takes the same devId and returns the same Opt.DevGrpOpts type, but it is
     * a separate call.
     */
    fun getDeviceGroupOpts(devId: String): ModuleCall<BaseResponse<Opt.DevGrpOpts>>
    fun getCmdOpts(devId: String): ModuleCall<BaseResponse<Opt.CmdOpts>>
    /**
     * Lists the device's commands as Cell.DMCmd, while getCmdSentList returns Cell.CmdSent
     * filtered by FilterParam.Data4.
     */
    fun getCmdList(pageNo: Int, devId: String, filter: FilterParam.Data7): ModuleCall<Resp.List.B<Cell.DMCmd>>
    fun getCmd(id: String): ModuleCall<BaseResponse<Det.Cmd>>
    /**
     * Takes the device id and a whole Det.Cmd. createCmd below builds a command from separate
     * name, type and value strings instead.
     */
    fun addCmd(devId: String, cmd: Det.Cmd): ModuleCall<BaseResponse<Any>>
    /**
     * Takes both the group id and the device id, each as a non-null string.
     */
    fun coverDeviceGroup(devGrpId: String, devId: String): ModuleCall<BaseResponse<Any>>
    fun editCmd(devId: String, cmd: Det.Cmd): ModuleCall<BaseResponse<Any>>
    fun createCmd(devId: String, name: String, type: String, value: String): ModuleCall<BaseResponse<Any>>
    fun getSensorList(pageNo: Int, devId: String): ModuleCall<Resp.List.B<Cell.SensorList.Sensor>>
    fun cmdTerminate(cmdId: String): ModuleCall<BaseResponse<Any>>
    fun cmdResend(cmdId: String): ModuleCall<BaseResponse<Any>>
    fun deleteCmd(id: String): ModuleCall<BaseResponse<Any>>
    fun changeCmdStatus(id: String, status: String): ModuleCall<BaseResponse<Any>>
    fun getCmdAttrs(cmdId: String): ModuleCall<BaseResponse<Cell.CmdAttrs>>
    fun getCmdSentList(pageNo: Int, devId: String, filter: FilterParam.Data4): ModuleCall<Resp.List.B<Cell.CmdSent>>
    fun getDevGrpOpts(devId: String): ModuleCall<BaseResponse<Opt.DevGrpOpts>>
    fun getSensor(id: String): ModuleCall<BaseResponse<Det.Sensor>>
    fun addSensor(devId: String, sensorId: String): ModuleCall<BaseResponse<Any>>
    fun deleteSensor(id: String): ModuleCall<BaseResponse<Any>>
    /**
     * type is the only filter besides the page number.
     */
    fun getUpgradePackageList(pageNo: Int, type: String): ModuleCall<Resp.List.B<Cell.UpgradePackage>>
    fun getSensorOpts(devId: String, type: String): ModuleCall<Resp.List.B<Cell.Sensor>>
    fun getProtocolParsingRuleList(id: String): ModuleCall<BaseResponse<Cell.ProtocolParsingRules>>
    fun saveProtocolParsingRules(id: String, rules: String): ModuleCall<BaseResponse<Any>>
    fun addUpgradePackage(name: String, version: String, type: String, url: String, remark: String): ModuleCall<BaseResponse<Any>>
    fun deleteUpgradePackage(id: String): ModuleCall<BaseResponse<Any>>
    /**
     * devId is required here, unlike the defaulted one in IModule1.cmdTerminateAll.
     */
    fun cmdTerminateAll(devId: String): ModuleCall<BaseResponse<Any>>

}
