/*
 * Binds Module2 as the provider of the element lookup, which returns a device serial's elements as
 * a ModuleCall.
 */
package com.qc.iot.scene.configuration.biz.n041

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker {
  fun getElement(sn: String): ModuleCall<BaseResponse<ReturnDataBean<Element>>>
}
