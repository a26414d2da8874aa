/*
 * A data source contract whose getData returns a ModuleCall, and which is bound to its
 * implementation through the ModuleBinding annotation.
 */
package com.qc.iot.scene.analysis.biz.n012

import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker, DataSourceApi {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
