/*
 * Declares the call that `Vm.loadOptions` enqueues to fetch the option lists. The `@ModuleBinding`
 * annotation ties it to `Module`.
 */
package com.qc.iot.scene.configuration.biz.n017

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module::class)
interface IModule : ModuleMarker {
    val data: ModuleCall<BaseResponse<Option>>
}
