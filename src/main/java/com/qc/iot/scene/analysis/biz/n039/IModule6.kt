/*
 * Binds a single data source call to DeviceSnOverviewModule, which turns filter criteria into a
 * ModuleCall holding an untyped BaseResponse.
 */
package com.qc.iot.scene.analysis.biz.n039

import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(DeviceSnOverviewModule::class)
interface IModule6 : DataSourceApi, ModuleMarker {
    override fun getData(filterCriteria: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
