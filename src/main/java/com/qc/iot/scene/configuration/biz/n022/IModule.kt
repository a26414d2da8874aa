/*
 * Declares the region-options and plate-list calls, each returning a ModuleCall that wraps a
 * BaseResponse. The ModuleBinding annotation names Module, whose methods of the same names return
 * Observables of the same response types.
 */
package com.qc.iot.scene.configuration.biz.n022

import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module::class)
interface IModule: ModuleMarker {

    fun getData(): ModuleCall<BaseResponse<RegionOpts>>

    fun getCarNumList(): ModuleCall<BaseResponse<CarNumList>>
}
