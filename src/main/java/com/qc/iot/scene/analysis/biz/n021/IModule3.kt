/*
 * Binds to Module3, whose getData takes no criteria and returns the total-count call.
 */
package com.qc.iot.scene.analysis.biz.n021

import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module3::class)
interface IModule3 : ModuleMarker {
    fun getData(): ModuleCall<BaseResponse<Data>>
}
