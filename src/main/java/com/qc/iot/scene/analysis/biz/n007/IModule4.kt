/*
 * Narrows DataSourceApi.getData to a ModuleCall of BaseResponse<Any> for a FilterCriteriaDto and
 * names Module4 as its class through @ModuleBinding.
 */
package com.qc.iot.scene.analysis.biz.n007

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.source.DataSourceApi

@ModuleBinding(Module4::class)
interface IModule4 : ModuleMarker, DataSourceApi {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
