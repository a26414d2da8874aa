/*
 * Declares the manager and element lookups, bound to Module2 through ModuleBinding, with each
 * result wrapped in a ModuleCall.
 */
package com.qc.iot.scene.configuration.biz.n037

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker {

	fun getManager(): ModuleCall<BaseResponse<ReturnDataBean<Manager>>>

	fun getElement(sn: String?): ModuleCall<BaseResponse<Element>>
}
