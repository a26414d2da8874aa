/*
 * Call-style counterpart of Module2: it exposes DataSourceApi's getData as a ModuleCall, and
 * Module2 fills that request from the device filter alone, through the overview request.
 */
package com.qc.iot.scene.analysis.biz.n031

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker, DataSourceApi {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
