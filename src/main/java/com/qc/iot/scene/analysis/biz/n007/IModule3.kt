/*
 * Narrows DataSourceApi.getData to a ModuleCall of BaseResponse<Any> and names Module3 through
 * @ModuleBinding; Module3 answers it with a device warning request.
 */
package com.qc.iot.scene.analysis.biz.n007

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.source.DataSourceApi

@ModuleBinding(Module3::class)
interface IModule3 : ModuleMarker, DataSourceApi {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
