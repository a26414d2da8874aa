/*
 * Contract bound to Module2 for fetching a device's element list by sn, with the result wrapped in
 * a ModuleCall.
 */
package com.qc.iot.scene.configuration.biz.n039

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker {

    fun getElement(sn: String): ModuleCall<BaseResponse<ReturnDataBean<Element>>>

}
