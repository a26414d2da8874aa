/*
 * Combines the module marker with the data source API and fixes getData's return to a ModuleCall
 * of BaseResponse; the annotation names Module2.
 */
package com.qc.iot.scene.analysis.biz.n032

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.source.DataSourceApi

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker, DataSourceApi {
    override fun getData(criteria: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
