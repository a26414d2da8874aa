/*
 * Ties Module4 to a ModuleCall-typed getData contract through @ModuleBinding. It overrides the
 * DataSourceApi method to give it this return type.
 */
package com.qc.iot.scene.analysis.biz.n030

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.source.DataSourceApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module4::class)
interface IModule4 : ModuleMarker, DataSourceApi {

    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
