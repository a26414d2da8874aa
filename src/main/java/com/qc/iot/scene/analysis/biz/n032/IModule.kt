/*
 * Declares device control calls addressed by sn, each returning a ModuleCall. The annotation names
 * Module, which has methods with the same names and parameters.
 */
package com.qc.iot.scene.analysis.biz.n032

import com.qc.iot.device.entity.SFDev
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module::class)
interface IModule : ModuleMarker {
    fun getControl(sn: String): ModuleCall<BaseResponse<SFDev.Control>>

    /**
     * Every parameter after sn defaults to null, and Module sends only the ones its chosen
     * endpoint reads.
     */
    fun addTask(
        sn: String,
        ctrModel: Int? = null,
        famenNo: Int? = null,
        fineTuningAngle: Int? = null,
        famenNoV3: Int? = null,
        valve: SFDev.D2? = null,
    ): ModuleCall<BaseResponse<Any>>

    fun push(sn: String): ModuleCall<BaseResponse<Any>>
}
