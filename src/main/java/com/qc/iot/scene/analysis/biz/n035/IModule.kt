/*
 * Module contract bound to Module through ModuleBinding. It exposes device status, command
 * sending, action-list lookup and task execute or toggle calls as ModuleCall results. Each method
 * matches the Module method of the same name, which returns an Observable from ShuifeiApi.
 */
package com.qc.iot.scene.analysis.biz.n035

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.device.entity.SFJDev
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module::class)
interface IModule : ModuleMarker {

    fun getStatus(sn: String): ModuleCall<BaseResponse<SFJDev.Data1>>

    fun sendCmd(
        code: String,
        sn: String,
        cmd: String,
    ): ModuleCall<BaseResponse<Any>>

    fun getActionList(sn: String): ModuleCall<BaseResponse<SFJDev.Data4>>

    fun executeTask(
        id: String,
    ): ModuleCall<BaseResponse<Any>>

    fun toggleTask(
        id: String, status: String,
    ): ModuleCall<BaseResponse<Any>>
}
