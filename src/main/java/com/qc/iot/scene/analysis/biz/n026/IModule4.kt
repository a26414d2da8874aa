/*
 * Contract bound to Module4 by ModuleBinding, exposing its filter-driven getData as a ModuleCall
 * source of real-time rates.
 */
package com.qc.iot.scene.analysis.biz.n026

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import com.qc.iot.scene.analysis.source.DataSourceApi

@ModuleBinding(Module4::class)
interface IModule4 : ModuleMarker, DataSourceApi {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
