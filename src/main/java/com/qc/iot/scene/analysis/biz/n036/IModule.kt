/*
 * Module call contract bound to Module: status lookup by device serial, and command sending by
 * code, serial and payload.
 */
package com.qc.iot.scene.analysis.biz.n036

import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(value = Module::class)
interface IModule : ModuleMarker {
    fun getStatus(sn: String): ModuleCall<BaseResponse<D4>>

    fun sendCmd(code: String, sn: String, cmd: String): ModuleCall<BaseResponse<Any>>
}
