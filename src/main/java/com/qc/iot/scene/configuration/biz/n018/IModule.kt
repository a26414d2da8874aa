/*
 * Declares the region-option request, and its annotation names Module as the class bound to this
 * interface.
 */
package com.qc.iot.scene.configuration.biz.n018

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module::class)
interface IModule : ModuleMarker {
    fun getData(): ModuleCall<BaseResponse<RegionOpts>>
}
