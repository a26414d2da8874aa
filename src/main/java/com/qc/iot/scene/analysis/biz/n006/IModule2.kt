/*
 * Declares the n006 DataSourceApi getData call as a ModuleCall. @ModuleBinding names Module2,
 * which requests the overview for the selected device.
 */
package com.qc.iot.scene.analysis.biz.n006

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker, DataSourceApi {
    override fun getData(arg: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
