/*
 * rankView's data source, declaring only getData for a filter criteria. ModuleBinding links it to
 * Module3.
 */
package com.qc.iot.scene.analysis.biz.n023

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module3::class)
interface IModule3 : ModuleMarker, DataSourceApi {
    override fun getData(criteria: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
