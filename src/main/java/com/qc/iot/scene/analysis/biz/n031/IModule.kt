/*
 * Call-style counterpart of Module: it offers the same addTask and getControl requests, but each
 * returns a ModuleCall wrapping the response instead of an Observable.
 */
package com.qc.iot.scene.analysis.biz.n031

import com.qcloud.qclib.beans.BaseResponse

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module::class)
interface IModule: ModuleMarker {

    fun addTask(deviceSn: String, commCmdParams: String): ModuleCall<BaseResponse<Any>>
    fun getControl(deviceSn: String): ModuleCall<BaseResponse<Control>>
}
