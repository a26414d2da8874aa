/*
 * Declares the overview data call as a ModuleCall, with ModuleBinding naming Module2, whose
 * getData returns an Observable of the same response type.
 */
package com.qc.iot.scene.analysis.biz.n004

import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module2::class)
internal interface IModule2 : ModuleMarker, DataSourceApi {

    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
