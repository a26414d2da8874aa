/*
 * Binds the DataSourceApi getData call to Module2 through ModuleBinding as a ModuleCall. Module2
 * answers it with the first page of camera images.
 */
package com.qc.iot.scene.analysis.biz.n038

import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker, DataSourceApi{

    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
