/*
 * Binds the DataSourceApi getData call to Module3 through ModuleBinding as a ModuleCall. Module3
 * answers it with merged overview and map-node responses.
 */
package com.qc.iot.scene.analysis.biz.n038

import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module3::class)
interface IModule3 : ModuleMarker, DataSourceApi {

    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
