/*
 * Declares a module interface, annotated with Module2 as its binding, that joins ModuleMarker with
 * DataSourceApi and returns getData's response wrapped in a ModuleCall.
 */
package com.qc.iot.scene.analysis.biz.n015

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.source.DataSourceApi

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker, DataSourceApi {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
