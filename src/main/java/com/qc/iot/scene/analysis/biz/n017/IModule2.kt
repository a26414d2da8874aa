/*
 * Declares a single getData call that takes the filter criteria and yields a ModuleCall of
 * BaseResponse. Its ModuleBinding annotation names Module2.
 */
package com.qc.iot.scene.analysis.biz.n017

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
