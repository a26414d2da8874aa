/*
 * Module interface bound to Module6 through ModuleBinding, declaring only the chart data call for
 * the given filter criteria.
 */
package com.qc.iot.scene.analysis.biz.n040

import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module6::class)
interface IModule6 : ModuleMarker, DataSourceApi {
    override fun getData(criteria: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
